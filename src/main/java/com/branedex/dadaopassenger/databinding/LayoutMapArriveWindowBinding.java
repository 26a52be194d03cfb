/*
 * Wraps an inflated layout_map_arrive_window view tree and exposes the info block and its three
 * text views as public fields, which calling code writes directly. The static inflate overloads
 * either inflate through DataBindingUtil or inflate plainly and pass the root to bind. bind checks
 * the root tag before it calls the constructor. The constructor finds every view once with
 * mapBindings. No values are bound here, so a rebind pass only clears the dirty flags.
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

import com.branedex.dadaopassenger.R;

/**
 * Binding for layout_map_arrive_window, the info window over the car during a trip: the
 * remaining distance and time and the fee so far. ArriveInfoAdapter fills and shows the
 * info block.
 */
public class LayoutMapArriveWindowBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no binding tag are looked up by id, and the value is their slot in
        // the array the constructor builds. Slots 1 to 4 here must match the indexes read in the
        // constructor.
        sViewsWithIds.put(R.id.layout_info, 1);
        sViewsWithIds.put(R.id.text_dis, 2);
        sViewsWithIds.put(R.id.text_time, 3);
        sViewsWithIds.put(R.id.text_fee, 4);
    }

    // views
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final TextView textDis;
    @NonNull
    public final TextView textFee;
    @NonNull
    public final TextView textTime;
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    public LayoutMapArriveWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers slot 0 for the root plus the four id-only views. A smaller count would
        // leave views out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutInfo = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root after lookup. The root then no longer carries the tag
        // that bind() checks, so binding the same view a second time throws.
        this.mboundView0.setTag(null);
        this.textDis = (TextView) bindings[2];
        this.textFee = (TextView) bindings[4];
        this.textTime = (TextView) bindings[3];
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the starting value of -1, which has every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A flag raised while this pass runs
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static LayoutMapArriveWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapArriveWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root, and the parent's layout
        // params apply either way when root is non-null.
        return DataBindingUtil.<LayoutMapArriveWindowBinding>inflate(inflater, R.layout.layout_map_arrive_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMapArriveWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapArriveWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.layout_map_arrive_window, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMapArriveWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapArriveWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_map_arrive_window carries this tag; any other view is refused.
        if (!"layout/layout_map_arrive_window_0".equals(view.getTag())) {
            // The message includes the tag actually found, which helps when the wrong layout or a
            // child view was passed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMapArriveWindowBinding(bindingComponent, view);
    }
}
