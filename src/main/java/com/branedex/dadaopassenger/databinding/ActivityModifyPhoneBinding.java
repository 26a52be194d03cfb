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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.modify.ModifyPhoneActivityViewModel;

/**
 * Binds the phone change screen: the current phone text and the button that starts the
 * change (modifyphoneClick).
 */
public class ActivityModifyPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the index read in the constructor and stay below 3. The tagged views
        // take 0 and 1.
        sViewsWithIds.put(R.id.tv_modify_info2, 2);
    }
    // views
    @NonNull
    public final Button btnModifyPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvModifyInfo2;
    // variables
    @Nullable
    private ModifyPhoneActivityViewModel mViewmode;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * 0x1: viewmode, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnModifyPhone = (Button) bindings[1];
        this.btnModifyPhone.setTag(null);
        // tvModifyInfo2 was found by id and has no binding tag to clear. No expression sets its
        // text, so code must fill it through this field.
        this.tvModifyInfo2 = (TextView) bindings[2];
        // This records the binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll comes last so mCallback1 is assigned before a rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: a full rebind covers everything, so a pending 0x1 is
            // dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a change has not yet been consumed by executeBindings.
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
            // Passing a non-ModifyPhoneActivityViewModel under this id throws ClassCastException
            // at the cast.
            setViewmode((ModifyPhoneActivityViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        // A false result means the id names no variable of this layout.
        return variableSet;
    }

    public void setViewmode(@Nullable ModifyPhoneActivityViewModel Viewmode) {
        // Null is accepted; a click on the button then does nothing.
        this.mViewmode = Viewmode;
        synchronized (this) {
            // Nothing in executeBindings reads 0x1. The new viewmode is used at the next click,
            // because the click reads mViewmode at that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public ModifyPhoneActivityViewModel getViewmode() {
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
        ModifyPhoneActivityViewModel viewmode = mViewmode;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // The flags are 0x2 only after invalidateAll, so the listener is attached once. A
            // later setViewmode leaves 0x1, and 0x1 & 0x2 is 0.
            this.btnModifyPhone.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ModifyPhoneActivityViewModel viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            // Source id 1 is the only one created in the constructor. Any other id matches no case
            // and does nothing.
            case 1: {
                // btnModifyPhone
                if (viewmode != null) {
                    viewmode.modifyphoneClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the top view, and with attachToRoot it also becomes its
        // parent.
        return DataBindingUtil.<ActivityModifyPhoneBinding>inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout_ attributes are not turned into layout params
        // here.
        return bind(inflater.inflate(R.layout.activity_modify_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            // The message carries the tag found, or null for a view from no data-bound layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPhoneBinding(bindingComponent, view);
    }
}
