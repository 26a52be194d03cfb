/*
 * Binds the msg string variable of dialog_progress to the text view under the spinner. setMsg or
 * setVariable stores the value, sets the msg dirty bit and schedules a rebind. executeBindings
 * then copies and clears the bits under the lock and, if the msg bit or the full-rebind bit is
 * set, writes the text and hides the view when msg is null or empty. No observable fields are
 * involved, so onFieldChange never reports a change. The static inflate and bind methods build the
 * binding from a root tagged for dialog_progress.
 */
package com.branedex.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branedex.common.BR;
import com.branedex.common.R;

/**
 * Binding for dialog_progress, the content of LoadingDialog: a spinner (pbLoading) and the msg
 * variable under it, hidden while msg is empty.
 */
public class DialogProgressBinding extends ViewDataBinding {

    /**
     * This layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // pb_loading has an id but no expression, so it is mapped to slot 2 by id.
        sViewsWithIds.put(R.id.pb_loading, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text view in slot 1, the only view with an expression.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ProgressBar pbLoading;
    // variables
    @Nullable
    private String mMsg;
    /**
     * Bits: 0x1 msg, 0x2 everything.
     */
    private long mDirtyFlags = -1L;

    public DialogProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: msg is a plain String variable.
        super(bindingComponent, root, 0);
        // Three slots: 0 root, 1 message view, 2 spinner.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pbLoading = (ProgressBar) bindings[2];
        setRootTag(root);
        // Sets only the full-rebind bit and schedules the first bind, so msg, null at first, hides
        // the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which executeBindings treats
                // as covering msg.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.msg is the id the compiler gave the msg variable; any other id makes this return
        // false to the caller.
        if (BR.msg == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable String Msg) {
        // Stored before the bit is set, so executeBindings reads this value or a newer one.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that msg changed.
        notifyPropertyChanged(BR.msg);
        // Schedules a rebind; the text does not change until executeBindings runs, from that
        // schedule or from executePendingBindings.
        super.requestRebind();
    }
    @Nullable
    public String getMsg() {
        return mMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so every change arrives through setMsg.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setMsg that lands during the bind is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock, so both calls below use the same value.
        String msg = mMsg;
        // Mask 0x3 covers both bits: setMsg gives 0x1 and invalidateAll gives 0x2; with neither
        // set, the views keep their state.
        if ((dirtyFlags & 0x3L) != 0) {
            // read msg, and TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE
            TextViewBindingAdapter.setText(this.mboundView1, msg);
            // Example: msg "Loading" shows the view; "" or null gives GONE, leaving the spinner
            // alone.
            this.mboundView1.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (DialogProgressBinding)DataBindingUtil.<DialogProgressBinding>inflate(layoutInflater, com.branedex.dadaopassenger.R.layout.dialog_progress, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and checks the tag in bind.
        return bind(layoutInflater.inflate(com.branedex.dadaopassenger.R.layout.dialog_progress, null, false), bindingComponent);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from dialog_progress carries this tag; anything else throws before
        // the casts.
        if (!"layout/dialog_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProgressBinding(bindingComponent, view);
    }
}
