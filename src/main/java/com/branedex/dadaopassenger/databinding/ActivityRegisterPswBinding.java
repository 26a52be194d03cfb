/*
 * Binds the password step of registration to a RegisterPswActivityViewModel. The constructor maps
 * the layout's views into public fields, and the next button is wired to call the view model's
 * nextClick. executeBindings sets no view content. It only attaches the click listener on a full
 * pass (bit 0x2), so both password fields are left for other code to read directly. setViewmode
 * records the change in mDirtyFlags and requests a rebind, and the listener's callback reads
 * mViewmode when the click happens.
 */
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.register.RegisterPswActivityViewModel;

public class ActivityRegisterPswBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with an id but no expression get slots 2 to 5. Slots 0 and 1 hold loginLinear and
     * registerNext, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.tv_login_info, 3);
        sViewsWithIds.put(R.id.login_psw, 4);
        sViewsWithIds.put(R.id.login_psw_confirm, 5);
    }
    @NonNull
    public final LinearLayout loginLinear;
    @NonNull
    public final EditText loginPsw;
    @NonNull
    public final EditText loginPswConfirm;
    @NonNull
    public final Button registerNext;
    @NonNull
    public final TextView tvLoginInfo;
    @NonNull
    public final TextView tvLoginTitle;
    /**
     * Nullable; the click callback checks it before use.
     */
    @Nullable
    private RegisterPswActivityViewModel mViewmode;
    /**
     * Source id 1, attached to registerNext in the first full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback159;

    // bit 0x1: viewmode changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Six slots: loginLinear, registerNext and the four id-only views. The super argument 0 means
     * no observable fields are tracked.
     */
    public ActivityRegisterPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loginLinear = (LinearLayout) bindings[0];
        this.loginLinear.setTag(null);
        this.loginPsw = (EditText) bindings[4];
        this.loginPswConfirm = (EditText) bindings[5];
        this.registerNext = (Button) bindings[1];
        // Its tag only served to place the view in the bindings array.
        this.registerNext.setTag(null);
        this.tvLoginInfo = (TextView) bindings[3];
        this.tvLoginTitle = (TextView) bindings[2];
        setRootTag(root);
        mCallback159 = new OnClickListener(this, 1);
        // Queues the first full pass, which is when the click listener gets attached.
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
            setViewmode((RegisterPswActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind. No view depends on that bit, so the pass that follows
     * changes nothing visible.
     */
    public void setViewmode(@Nullable RegisterPswActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public RegisterPswActivityViewModel getViewmode() {
        return mViewmode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so concurrent setViewmode calls start a fresh
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branedex.dadaopassenger.login.register.RegisterPswActivityViewModel viewmode = mViewmode;
        // Attached only on a full pass. Swapping the view model needs no re-wiring because the
        // callback looks up mViewmode per click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.registerNext.setOnClickListener(mCallback159);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmode
        com.branedex.dadaopassenger.login.register.RegisterPswActivityViewModel viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;

        viewmodeJavaLangObjectNull = (viewmode) != (null);
        if (viewmodeJavaLangObjectNull) {
            viewmode.nextClick();
        }
    }

    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterPswBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register_psw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register_psw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, reporting the tag it saw.
        if (!"layout/activity_register_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityRegisterPswBinding(bindingComponent, view);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
