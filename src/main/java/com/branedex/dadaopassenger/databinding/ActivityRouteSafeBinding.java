/*
 * Binds the route-safety settings screen to a RouteSafeActivityViewMode. Two SuperTextView rows
 * each get their own OnClickListener. A shared callback method tells them apart by source id, with
 * 1 for tvRouteShare and 2 for tvUrgentHelp, and calls the matching view model method. Listeners
 * are attached only during a full rebind (bit 0x2). setViewmode marks bit 0x1 and requests a
 * rebind. Each click reads mViewmode at that moment, so the current view model is the one called.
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
import android.widget.LinearLayout;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.routesafe.RouteSafeActivityViewMode;

public class ActivityRouteSafeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every mapped view is tagged, and each gets its slot from its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout; private because callers reach it through the binding's root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SuperTextView tvRouteShare;
    @NonNull
    public final SuperTextView tvUrgentHelp;
    /**
     * Nullable; each click branch checks it first.
     */
    @Nullable
    private RouteSafeActivityViewMode mViewmode;
    /**
     * Source id 2; goes to tvUrgentHelp and leads to urgenthelpClick.
     */
    @Nullable
    private final View.OnClickListener mCallback104;
    /**
     * Source id 1; goes to tvRouteShare and leads to routeshareClick.
     */
    @Nullable
    private final View.OnClickListener mCallback103;

    // bit 0x1: viewmode changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Three slots: root, tvRouteShare, tvUrgentHelp. The super argument 0 means nothing is
     * observed.
     */
    public ActivityRouteSafeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each of these tags existed only so mapBindings could assign the slot.
        this.mboundView0.setTag(null);
        this.tvRouteShare = (SuperTextView) bindings[1];
        this.tvRouteShare.setTag(null);
        this.tvUrgentHelp = (SuperTextView) bindings[2];
        this.tvUrgentHelp.setTag(null);
        setRootTag(root);
        mCallback104 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 1);
        // The first full pass attaches both listeners.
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
            setViewmode((RouteSafeActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a pass. The pass skips the listeners since only 0x2 attaches
     * them, and the callbacks already read mViewmode per click.
     */
    public void setViewmode(@Nullable RouteSafeActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public RouteSafeActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so changes during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branedex.dadaopassenger.menu.setting.routesafe.RouteSafeActivityViewMode viewmode = mViewmode;
        // Both listeners are set together; a 0x1-only pass leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvRouteShare.setOnClickListener(mCallback103);
            this.tvUrgentHelp.setOnClickListener(mCallback104);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;
        // viewmode
        com.branedex.dadaopassenger.menu.setting.routesafe.RouteSafeActivityViewMode viewmode = mViewmode;

        switch(sourceId) {
            case 2: {
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.urgenthelpClick();
                }
                break;
            }
            case 1: {
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.routeshareClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityRouteSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouteSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRouteSafeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_route_safe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRouteSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouteSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_route_safe, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRouteSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouteSafeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException showing the
        // tag it had.
        if (!"layout/activity_route_safe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityRouteSafeBinding(bindingComponent, view);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
