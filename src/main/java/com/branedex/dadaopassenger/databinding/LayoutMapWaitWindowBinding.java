/*
 * Gives code direct access to the two text views of an inflated layout_map_wait_window tree
 * through public fields. A caller can inflate through one of the static overloads or bind an
 * existing root. Both paths end in the constructor, after bind has checked the root tag.
 * mapBindings finds the root and both text views in one walk. There are no bound expressions, so
 * each executeBindings call only takes and clears the dirty flags.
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
 * Binding for layout_map_wait_window, the info window over the start point while the order
 * waits for a driver: what is being searched and the waiting time, counted by
 * WaitInfoAdapter.
 */
public class LayoutMapWaitWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // text_search and wait_time are found by id rather than by binding tag, in slots 1 and 2.
        sViewsWithIds.put(R.id.text_search, 1);
        sViewsWithIds.put(R.id.wait_time, 2);
    }

    // views
    @NonNull
    public final TextView textSearch;
    @NonNull
    public final TextView waitTime;
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    public LayoutMapWaitWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers root slot 0 plus the two id-only text views. It must be at least the
        // highest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that identified the root. As a result, a second call to bind() with this
        // view fails its tag check.
        this.mboundView0.setTag(null);
        this.textSearch = (TextView) bindings[1];
        this.waitTime = (TextView) bindings[2];
        // Links this binding to the root so that DataBindingUtil can find it from the view.
        setRootTag(root);
        // Sets the invalidate bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this monitor, here and in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value of -1 has all bits set, so hasPendingBindings is true before the
            // first pass.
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
        // Reading and clearing under one lock keeps any flag that is set during the pass for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static LayoutMapWaitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapWaitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The resource id selects the layout, and the generic type names the binding that
        // DataBindingUtil returns for it.
        return DataBindingUtil.<LayoutMapWaitWindowBinding>inflate(inflater, R.layout.layout_map_wait_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMapWaitWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapWaitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false for attach gives a detached tree, which then goes
        // through the tag check.
        return bind(inflater.inflate(R.layout.layout_map_wait_window, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMapWaitWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapWaitWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_map_wait_window carries this tag; any other view is refused.
        if (!"layout/layout_map_wait_window_0".equals(view.getTag())) {
            // The found tag is appended, so the error shows what was passed instead.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMapWaitWindowBinding(bindingComponent, view);
    }
}
