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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.common.amap.MapWidget;
import com.branedex.dadaopassenger.R;

/**
 * Binds the fence point picker: the map, the locate button and the bottom panel with the
 * start/end icon, the chosen place and the commit button. It has no variables: the view model sets
 * the icon, texts and listeners itself.
 */
public class ActivityChooseFenceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads for that view; the root
        // takes 0.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.img_loc, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_commit, 5);
    }
    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final ImageView imgLoc;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final MapWidget map;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    /**
     * 0x1: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of activity_choose_fence; bind checks its tag before calling this.
     */
    public ActivityChooseFenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag means a later bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        // Views found by id carry no tag, so only the root's tag is cleared.
        this.map = (MapWidget) bindings[1];
        this.imgLoc = (ImageView) bindings[2];
        this.ivLeft = (ImageView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        this.btnCommit = (Button) bindings[5];
        setRootTag(root);
        // Leaves the full-rebind bit set, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not or-ed: 0x1 is the only bit this layout has.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it; executePendingBindings runs it at once.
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
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    /**
     * No view is set by an expression, so a pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock; a change made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChooseFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChooseFenceBinding>inflate(inflater, R.layout.activity_choose_fence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the root element's layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.activity_choose_fence, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseFenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseFenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_choose_fence_0".equals(view.getTag())) {
            // The message shows the tag found, which is null for a view this class already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseFenceBinding(bindingComponent, view);
    }
}
