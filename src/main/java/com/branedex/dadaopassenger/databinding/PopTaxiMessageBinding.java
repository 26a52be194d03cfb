/*
 * Holds typed references to the views of pop_taxi_message and binds no data. With no variables and
 * no observed fields, executeBindings only clears the dirty flag. The title, hint, cancel, confirm
 * and message list are reached through the public fields by the code that shows the popup.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.dadaopassenger.R;

/**
 * Binding for pop_taxi_message, the "捎句话" popup (taxi and ride-share): title, hint, a grid of
 * messages to pick, and cancel/confirm, all set up by the screens that show it.
 */
public class PopTaxiMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id fixes its view's slot, from tv_cancel at 1 to xrv at 5; slot 0 is the root,
        // found by its layout tag.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.xrv, 5);
    }

    // views
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final XRecyclerView xrv;
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    public PopTaxiMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag below then puts this binding in it.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvSure = (TextView) bindings[3];
        this.tvTip = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.xrv = (XRecyclerView) bindings[5];
        setRootTag(root);
        // Turns the all-ones starting value into the single invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, yet every id is answered with true while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered (the super call passes 0), so field changes never reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Consuming the flag is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static PopTaxiMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTaxiMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the inflated root.
        return DataBindingUtil.<PopTaxiMessageBinding>inflate(inflater, R.layout.pop_taxi_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopTaxiMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTaxiMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.pop_taxi_message, null, false), bindingComponent);
    }

    @NonNull
    public static PopTaxiMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTaxiMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of pop_taxi_message carries this tag; any other view is refused.
        if (!"layout/pop_taxi_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopTaxiMessageBinding(bindingComponent, view);
    }
}
