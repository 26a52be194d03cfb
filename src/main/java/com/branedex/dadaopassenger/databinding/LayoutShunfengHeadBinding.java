/*
 * Wraps the layout_shunfeng_head_ layout in a ViewDataBinding whose only mapped view is its
 * FrameLayout root. Callers get an instance from inflate or bind. The inflate overloads either go
 * through DataBindingUtil or inflate the layout and then call bind. bind checks the root's tag and
 * then constructs. The constructor maps the root, registers itself on it and marks itself dirty.
 * When executeBindings later runs it only clears that flag, because the class declares no
 * variables.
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
import android.widget.FrameLayout;

import com.branedex.dadaopassenger.R;

public class LayoutShunfengHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before invalidateAll
     * sets it to 1. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public LayoutShunfengHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The id table is null, so the array has a single slot, and slot 0 is the root view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootView = (FrameLayout) bindings[0];
        // Removes the layout marker tag that bind checked, so the root no longer carries it.
        this.rootView.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock but calls requestRebind outside it, so the lock is not held
     * while the rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the dirty flags under the lock, which is what makes hasPendingBindings
     * return false afterwards. With no variables there is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutShunfengHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutShunfengHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutShunfengHeadBinding)DataBindingUtil.<LayoutShunfengHeadBinding>inflate(inflater, R.layout.layout_shunfeng_head_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutShunfengHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutShunfengHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_shunfeng_head_, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutShunfengHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutShunfengHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_shunfeng_head__0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShunfengHeadBinding(bindingComponent, view);
    }
}
