/*
 * Binds the item_taxi_message layout, whose root view is itself the only view exposed: a CheckBox
 * named message. The constructor is reached through inflate or bind, with bind checking that the
 * root carries this layout's tag. With no variables, the rebind methods only set and clear a
 * pending flag.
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

public class ItemTaxiMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id to record. The only binding is the root, at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox message;
    /**
     * Every bit is set at first, and invalidateAll in the constructor changes it to 0x1. Nonzero
     * means pending.
     */
    private long mDirtyFlags = -1L;

    public ItemTaxiMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array size of 1 holds just the root. This is why message reads slot 0 and no id map
        // is needed.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.message = (CheckBox) bindings[0];
        // The root tag held this layout's marker. Clearing it makes a repeated bind on the same
        // CheckBox throw.
        this.message.setTag(null);
        // Stores this binding on the CheckBox so it can be retrieved later from the view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind pass, which here only resets the flag.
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
        // Returns true for any id and ignores the value. The layout has no variables.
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
            dirtyFlags = mDirtyFlags;
            // Resets under the lock so hasPendingBindings turns false after this pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTaxiMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaxiMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTaxiMessageBinding) DataBindingUtil.<ItemTaxiMessageBinding>inflate(inflater, R.layout.item_taxi_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaxiMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaxiMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then reuses bind for the tag check.
        return bind(inflater.inflate(R.layout.item_taxi_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaxiMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaxiMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a CheckBox already bound once has a null tag, so equals fails and the exception
        // message ends with "null".
        if (!"layout/item_taxi_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaxiMessageBinding(bindingComponent, view);
    }
}
