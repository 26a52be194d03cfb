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
import android.widget.TextView;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.RouteShareAutoActivityViewMode;

/**
 * Binds the automatic route sharing screen: the on/off switch row, the time range row
 * (settimeClick), the contact management text (urgentcontactmanageClick) and, below them, the
 * urgent contact fragment (R.id.frg_urgent_contact), which the view model finds by id.
 */
public class ActivityRouteShareAutoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_route_share_auto, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SuperTextView tvRouteShareAuto;
    @NonNull
    public final SuperTextView tvSetTime;
    @NonNull
    public final TextView tvUrgentContactManage;
    // variables
    @Nullable
    private RouteShareAutoActivityViewMode mViewmode;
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
     * Wraps a root already inflated from activity_route_share_auto. The casts below throw
     * ClassCastException if a view in the layout changes type without this class changing too.
     */
    public ActivityRouteShareAutoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // 4 = the root, 2 tagged views (slots 1 and 2) and 1 view found by id (slot 3). An id slot
        // in the static block must stay below the count passed to mapBindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding_N tag was only needed to find the slot, and clearing it leaves the view's
        // tag free. tvRouteShareAuto was found by id, so its tag is left as it is.
        this.mboundView0.setTag(null);
        this.tvSetTime = (SuperTextView) bindings[1];
        this.tvSetTime.setTag(null);
        this.tvUrgentContactManage = (TextView) bindings[2];
        this.tvUrgentContactManage.setTag(null);
        this.tvRouteShareAuto = (SuperTextView) bindings[3];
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
            // This assigns rather than ORs. The 0x2 bit makes executeBindings do everything, so
            // any other pending bit is superseded.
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
            setViewmode((RouteShareAutoActivityViewMode) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a rebind that sees 0x1 also sees the new
     * value. Nothing is bound from it in executeBindings, so it matters only when a click arrives.
     */
    public void setViewmode(@Nullable RouteShareAutoActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public RouteShareAutoActivityViewMode getViewmode() {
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
        RouteShareAutoActivityViewMode viewmode = mViewmode;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSetTime.setOnClickListener(mCallback1);
            this.tvUrgentContactManage.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once, so the null check and the call use the same reference. Case numbers must
        // equal the ones given to the listeners in the constructor; an unknown id does nothing.
        RouteShareAutoActivityViewMode viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // tvSetTime
                if (viewmode != null) {
                    viewmode.settimeClick();
                }
                break;
            }
            case 2: {
                // tvUrgentContactManage
                if (viewmode != null) {
                    viewmode.urgentcontactmanageClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityRouteShareAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRouteShareAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout id. With attachToRoot true,
        // the root is added to the given parent.
        return DataBindingUtil.<ActivityRouteShareAutoBinding>inflate(inflater, R.layout.activity_route_share_auto, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRouteShareAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRouteShareAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from one; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_route_share_auto, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRouteShareAutoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRouteShareAutoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_route_share_auto_0".equals(view.getTag())) {
            // getTag() is null for an untagged view, and the message then shows "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // bindingComponent may be null and is passed on unchanged.
        return new ActivityRouteShareAutoBinding(bindingComponent, view);
    }
}
