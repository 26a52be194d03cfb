package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.vefify.VerificationCodeView;
import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.withdraw.WithdrawActivityViewMode;

/**
 * Binds the pay password popup of the withdraw screen: the close icon (backClick), the
 * six-digit password boxes (R.id.verify_pay_psw, read by the popup) and the "forgot password" text
 * (forgetpswClick).
 */
public class DialogInputPayPswBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        // The id-found view takes slot 3, after the root (0), ivBack (1) and tvForgetPsw (2); the
        // count of 4 given to mapBindings must cover it.
        sViewsWithIds.put(R.id.verify_pay_psw, 3);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvForgetPsw;
    @NonNull
    public final VerificationCodeView verifyPayPsw;
    // variables
    @Nullable
    private WithdrawActivityViewMode mViewmode;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * 0x1: viewmode, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public DialogInputPayPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is 0 because no observable fields are registered, so onFieldChange
        // never gets a slot to handle.
        super(bindingComponent, root, 0);
        // 4 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tagged views have their binding tag cleared once mapped; verifyPayPsw, found by id,
        // keeps its own tag.
        this.mboundView0.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvForgetPsw = (TextView) bindings[2];
        this.tvForgetPsw.setTag(null);
        this.verifyPayPsw = (VerificationCodeView) bindings[3];
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last, after every field is assigned, because the rebind it schedules uses ivBack,
        // tvForgetPsw and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 may be dropped because 0x2 does all the work
            // there is.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. A viewmode change alone still reports pending work, although
            // executeBindings acts on 0x2 only.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmode == variableId) {
            // The cast throws ClassCastException if the object given for BR.viewmode is another
            // type; null is accepted and clears the viewmode.
            setViewmode((WithdrawActivityViewMode) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable WithdrawActivityViewMode Viewmode) {
        // Written outside the lock. Clicks read this field when they fire, so the new value
        // applies from the next click.
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that viewmode changed.
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public WithdrawActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock; a change made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawActivityViewMode viewmode = mViewmode;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvForgetPsw.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once, so the null check and the call use the same object.
        WithdrawActivityViewMode viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // ivBack
                if (viewmode != null) {
                    viewmode.backClick();
                }
                break;
            }
            case 2: {
                // tvForgetPsw
                if (viewmode != null) {
                    viewmode.forgetpswClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogInputPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root lets the inflater take layout parameters from it even when attachToRoot is
        // false.
        return DataBindingUtil.<DialogInputPayPswBinding>inflate(inflater, R.layout.dialog_input_pay_psw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInputPayPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root where it is needed.
        return bind(inflater.inflate(R.layout.dialog_input_pay_psw, null, false), bindingComponent);
    }

    @NonNull
    public static DialogInputPayPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputPayPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/dialog_input_pay_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInputPayPswBinding(bindingComponent, view);
    }
}
