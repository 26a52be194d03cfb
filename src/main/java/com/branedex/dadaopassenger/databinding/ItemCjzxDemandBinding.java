/*
 * Wraps a view inflated from item_cjzx_demand, whose root is itself the CheckBox exposed as
 * message, so only one slot is mapped. With no variables, the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears without touching the view.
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
import android.widget.CheckBox;

import com.branedex.dadaopassenger.R;

/**
 * Binding for item_cjzx_demand, whose root is the CheckBox of one ride demand (e.g. travelling
 * with children); TakeDemandAdapter sets its text and checked state.
 */
public class ItemCjzxDemandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every mapped view is found by its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    public final CheckBox message;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCjzxDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot only: slot 0 is the root, which here is the CheckBox itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.message = (CheckBox) bindings[0];
        // This clears the root's layout tag, so after construction getTag() no longer returns
        // layout/item_cjzx_demand_0, and a second bind on the same view throws in the check below.
        this.message.setTag(null);
        // Then stores this binding on the root, so DataBindingUtil.getBinding can still find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag in use; executeBindings clears it without writing to the
            // CheckBox.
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
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id and drops the value.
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
            // The flags are read and zeroed under the lock; nothing else runs in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound: the views are filled by the code that holds this binding.
    }

    @NonNull
    public static ItemCjzxDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCjzxDemandBinding>inflate(inflater, R.layout.item_cjzx_demand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and passed to bind, which checks the fresh root's tag before
        // the constructor clears it.
        return bind(inflater.inflate(R.layout.item_cjzx_demand, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCjzxDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check runs before construction, while a freshly inflated root still has its layout
        // tag.
        if (!"layout/item_cjzx_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjzxDemandBinding(bindingComponent, view);
    }
}
