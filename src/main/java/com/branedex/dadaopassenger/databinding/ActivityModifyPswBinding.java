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

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.modify.ModifyPswActivityViewModel;

/**
 * Binds the password change screen: the rule text, the old and new password fields, the
 * "forgot password" text (forgetpswClick) and the confirm button (ordersureClick).
 */
public class ActivityModifyPswBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_modify_info, 3);
        sViewsWithIds.put(R.id.login_old_psw, 4);
        sViewsWithIds.put(R.id.login_new_psw, 5);
    }
    // views
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText loginNewPsw;
    @NonNull
    public final EditText loginOldPsw;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvForgetPsw;
    @NonNull
    public final TextView tvModifyInfo;
    // variables
    @Nullable
    private ModifyPswActivityViewModel mViewmode;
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

    /**
     * Wraps a root already inflated from activity_modify_psw. The casts below throw
     * ClassCastException if a view in the layout changes type without this class changing too.
     */
    public ActivityModifyPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // 6 = the root, 2 tagged views (slots 1 and 2) and 3 views found by id (slots 3 to 5). An
        // id slot in the static block must stay below the count passed to mapBindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding_N tag was only needed to find the slot, and clearing it leaves the view's
        // tag free. Slots 3 to 5 were found by id, so their tags are left as they are.
        this.mboundView0.setTag(null);
        this.tvForgetPsw = (TextView) bindings[1];
        this.tvForgetPsw.setTag(null);
        this.btnSure = (Button) bindings[2];
        this.btnSure.setTag(null);
        this.tvModifyInfo = (TextView) bindings[3];
        this.loginOldPsw = (EditText) bindings[4];
        this.loginNewPsw = (EditText) bindings[5];
        // Links the root to this binding, so DataBindingUtil.getBinding on the root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewmode((ModifyPswActivityViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a rebind that sees 0x1 also sees the new
     * value. executeBindings reads nothing from it, so the new value takes effect on the next
     * click.
     */
    public void setViewmode(@Nullable ModifyPswActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public ModifyPswActivityViewModel getViewmode() {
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
        ModifyPswActivityViewModel viewmode = mViewmode;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvForgetPsw.setOnClickListener(mCallback1);
            this.btnSure.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once, so the null check and the call use the same reference even if setViewmode
        // runs in between. Case numbers equal the ones given to the listeners in the constructor;
        // an unknown id does nothing.
        ModifyPswActivityViewModel viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // tvForgetPsw
                if (viewmode != null) {
                    viewmode.forgetpswClick();
                }
                break;
            }
            case 2: {
                // btnSure
                if (viewmode != null) {
                    viewmode.ordersureClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout id. With attachToRoot true,
        // the root is added to the given parent.
        return DataBindingUtil.<ActivityModifyPswBinding>inflate(inflater, R.layout.activity_modify_psw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from one; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_modify_psw, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_modify_psw_0".equals(view.getTag())) {
            // getTag() is null for an untagged view, and the message then shows "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // bindingComponent may be null and is passed on unchanged.
        return new ActivityModifyPswBinding(bindingComponent, view);
    }
}
