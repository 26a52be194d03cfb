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

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.CarManagerActivityViewMode;

/**
 * Binds the car management screen: a short note and the add-car button, whose click goes
 * to the view model's addcarClick.
 */
public class ActivityCarManagerBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Button btnAddCar;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private CarManagerActivityViewMode mViewmode;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * 0x1: viewmode, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 2 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // found. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.btnAddCar = (Button) bindings[1];
        this.btnAddCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 0x2 also drops a pending 0x1, because a full rebind covers
            // everything.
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
            setViewmode((CarManagerActivityViewMode) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable CarManagerActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // The flag is ORed in so that a pending full rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public CarManagerActivityViewMode getViewmode() {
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
        CarManagerActivityViewMode viewmode = mViewmode;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddCar.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The variable is read into a local once, so the null check and the call use the same
        // reference even if setViewmode runs in between.
        CarManagerActivityViewMode viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // btnAddCar
                if (viewmode != null) {
                    viewmode.addcarClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCarManagerBinding>inflate(inflater, R.layout.activity_car_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent's layout params are applied to the
        // root.
        return bind(inflater.inflate(R.layout.activity_car_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_car_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarManagerBinding(bindingComponent, view);
    }
}
