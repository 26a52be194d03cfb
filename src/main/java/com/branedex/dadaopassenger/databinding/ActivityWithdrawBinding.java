/*
 * Connects the withdraw screen layout to a WithdrawActivityViewMode: a LinearLayout root holds one
 * SuperTextView whose click goes to the view mode's addbankClick. mDirtyFlags carries bit 0x1 for
 * a new view mode and bit 0x2 for a full refresh. Setters raise bits and request a rebind,
 * executeBindings consumes them, and only a full refresh attaches the click listener.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.menu.wallet.withdraw.WithdrawActivityViewMode;

public class ActivityWithdrawBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because there are no included layouts and no views found only by id, so both
     * views come from tagged slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final SuperTextView tvBankCardAdd;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private WithdrawActivityViewMode mViewmode;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are two slots: 0 is the root LinearLayout and 1 is tvBankCardAdd.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankCardAdd = (SuperTextView) bindings[1];
        this.tvBankCardAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs the first pass, so the listener is attached even before any view mode is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, replacing the initial all-ones value with only
                // the full-refresh bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 288 selects the viewmode variable. Other ids return false and the object is ignored.
        if (288 == variableId) {
            setViewmode((WithdrawActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes the click do nothing. Bit 0x1 alone does not re-attach the
     * listener.
     */
    public void setViewmode(@Nullable WithdrawActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public WithdrawActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a bit set at the same time survives to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawActivityViewMode viewmode = mViewmode;
        //android:onClick
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvBankCardAdd.setOnClickListener(mCallback25);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        WithdrawActivityViewMode viewmode = mViewmode;
        // viewmode.addbankClick()
        boolean viewmodeJavaLangObjectNull = false;
        viewmodeJavaLangObjectNull = (viewmode) != (null);
        // The view mode is read at click time, so a later setViewmode takes effect without a
        // rebind. While it is null, the click does nothing.
        if (viewmodeJavaLangObjectNull) {



            viewmode.addbankClick();
        }
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWithdrawBinding)android.databinding.DataBindingUtil.<ActivityWithdrawBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.activity_withdraw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout throws instead of being cast.
        if (!"layout/activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
