/*
 * Holds the views of the registration verification screen: a phone label, a code-entry view and a
 * countdown view. It also keeps a RegisterVerifyActivityViewModel reference. Nothing in the layout
 * is bound to the view model, so setViewmode only stores it and executeBindings only clears the
 * dirty flags. Callers work with the public view fields directly. Instances come from the static
 * inflate and bind methods, and bind checks the root tag first.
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

import com.branedex.common.ui.widget.vefify.CountDownTextView;
import com.branedex.common.ui.widget.vefify.VerificationCodeView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivityViewModel;

public class ActivityRegisterVerifyBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The three id-only views take slots 1 to 3, and slot 0 is loginLinear.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verify_phone, 1);
        sViewsWithIds.put(R.id.verify_code, 2);
        sViewsWithIds.put(R.id.count_down, 3);
    }
    @NonNull
    public final CountDownTextView countDown;
    @NonNull
    public final LinearLayout loginLinear;
    @NonNull
    public final VerificationCodeView verifyCode;
    @NonNull
    public final TextView verifyPhone;
    /**
     * Stored by setViewmode and returned by getViewmode; no view reads it.
     */
    @Nullable
    private RegisterVerifyActivityViewModel mViewmode;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Four slots in total. The super argument 0 means no observable fields are tracked.
     */
    public ActivityRegisterVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.countDown = (CountDownTextView) bindings[3];
        this.loginLinear = (LinearLayout) bindings[0];
        // Its tag was needed only for slot lookup during mapBindings.
        this.loginLinear.setTag(null);
        this.verifyCode = (VerificationCodeView) bindings[2];
        this.verifyPhone = (TextView) bindings[1];
        setRootTag(root);
        // Requests the first pass, whose only effect is to zero mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (288 == variableId) {
            setViewmode((RegisterVerifyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither marks dirty bits nor requests a rebind, and no view reflects the new value.
     */
    public void setViewmode(@Nullable RegisterVerifyActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
    }
    @Nullable
    public RegisterVerifyActivityViewModel getViewmode() {
        return mViewmode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears pending flags under the lock, which is what makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterVerifyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register_verify, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; otherwise this throws with the tag found.
        if (!"layout/activity_register_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityRegisterVerifyBinding(bindingComponent, view);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
