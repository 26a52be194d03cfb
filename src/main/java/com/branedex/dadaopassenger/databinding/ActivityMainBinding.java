package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.amap.MapWidget;
import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivityViewModel;

/**
 * Binds the main screen's content: the service tabs with the "all services" entry above the
 * map, and the frame (layout_startend) into which the view model puts the current service's
 * fragment. The view model drives the map and tabs itself; nothing is bound by expression.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by id; only the root is tagged. Each slot must match the
        // constructor's index and stay below 5.
        sViewsWithIds.put(R.id.tab_service, 1);
        sViewsWithIds.put(R.id.more_service, 2);
        sViewsWithIds.put(R.id.main_map, 3);
        sViewsWithIds.put(R.id.layout_startend, 4);
    }
    // views
    @NonNull
    public final FrameLayout layoutStartend;
    @NonNull
    public final MapWidget mainMap;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView moreService;
    @NonNull
    public final TabLayout tabService;
    // variables
    @Nullable
    private MainActivityViewModel mViewModel;
    /**
     * 0x1: viewModel, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // None of these views carries a binding tag, so only the root's tag is cleared.
        this.tabService = (TabLayout) bindings[1];
        this.moreService = (TextView) bindings[2];
        this.mainMap = (MapWidget) bindings[3];
        this.layoutStartend = (FrameLayout) bindings[4];
        // This records the binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // invalidateAll comes last so the view fields are set before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; the bit has no binding work attached here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means the flags set by invalidateAll or setViewModel have not yet
            // been cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout's variable id is viewModel. The viewmode id used by the login layouts
        // returns false here.
        if (BR.viewModel == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No binding reads this bit; the requested pass only clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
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
            // Clearing the flags is the whole pass, since nothing is bound. Afterwards
            // hasPendingBindings returns false until the next change.
            mDirtyFlags = 0;
        }
        MainActivityViewModel viewModel = mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the top view, and with attachToRoot it also becomes its
        // parent.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout_ attributes are not turned into layout params
        // here.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            // The message carries the tag found, or null for a view from no data-bound layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
