/*
 * Exposes the pin image and the label of an inflated layout_map_window tree as public fields,
 * which calling code sets directly. The instance comes from an inflate overload or from bind on a
 * root that carries the layout's tag. The constructor looks up all three views once through
 * mapBindings. No data is bound, so each pass only resets the dirty flags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

/**
 * Binding for layout_map_window, the marker view at the map centre: a label above a pin
 * image, both set by the main screen and the fence chooser.
 */
public class LayoutMapWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views are found by id. text goes in slot 1 and icon in slot 2, and the constructor
        // reads them in that order.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    public LayoutMapWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers the root slot 0, text slot 1 and icon slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root. Because bind() checks that tag, it cannot be called
        // again on the same view.
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        // Registers the binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Starts with the invalidate bit set and a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags share this monitor with executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so a pass is reported as pending until the first one runs.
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
        // Copying and zeroing together keeps flags raised mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static LayoutMapWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates this layout id through DataBindingUtil, which returns this binding type.
        return DataBindingUtil.<LayoutMapWindowBinding>inflate(inflater, R.layout.layout_map_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMapWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.layout_map_window, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMapWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_map_window carries this tag; any other view is refused.
        if (!"layout/layout_map_window_0".equals(view.getTag())) {
            // The message shows the tag that was found on the wrong view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMapWindowBinding(bindingComponent, view);
    }
}
