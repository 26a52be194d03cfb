/*
 * Gives access to a layout with no bound data. The constructor maps the root and, through the id
 * table, one TextView into a two-slot array, and exposes that TextView as text. No observable is
 * registered. The only dirty bit, 0x1 from invalidateAll, leads to a pass in executeBindings that
 * just clears the flags, so any content must be set on text directly.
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
 * Binding for layout_chengji_pre_head, the section title above a list on the intercity
 * pre-select screen; PreSelectViewModel writes the title ("待处理行程", "热门推荐").
 */
public class LayoutChengjiPreHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Has one entry, which puts R.id.text in slot 1 next to the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 1);
    }

    // views
    @NonNull
    public final TextView text;
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * With 0 observed slots there is nothing to register, and onFieldChange below has nothing to
     * handle.
     */
    public LayoutChengjiPreHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the slot count; a new id entry needs a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass, because no expression depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static LayoutChengjiPreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChengjiPreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout's root.
        return DataBindingUtil.<LayoutChengjiPreHeadBinding>inflate(inflater, R.layout.layout_chengji_pre_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutChengjiPreHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChengjiPreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.layout_chengji_pre_head, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutChengjiPreHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChengjiPreHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_chengji_pre_head carries this tag; any other view is refused.
        if (!"layout/layout_chengji_pre_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutChengjiPreHeadBinding(bindingComponent, view);
    }
}
