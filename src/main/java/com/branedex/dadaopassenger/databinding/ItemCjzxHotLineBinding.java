/*
 * Wraps one inflated hot-line list item, a LinearLayout root holding two TextViews, and gives
 * callers direct references to those TextViews. Two inflate overloads go through DataBindingUtil
 * with an optional parent. The other two inflate without a parent and pass the view to bind, which
 * checks the root's layout tag before it calls the constructor. The constructor sorts the view
 * tree into a three-slot array, keeps the views and marks the binding dirty. dirtyFlags is the
 * only mutable state, and it is read and written only under the instance lock.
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

public class ItemCjzxHotLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView carCount;
    @NonNull
    public final TextView line;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child's view id to its slot in the array that mapBindings returns; slot 0 holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.line, 1);
        viewsWithIds.put(R.id.car_count, 2);
    }

    public ItemCjzxHotLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root plus the two mapped ids; for example R.id.car_count maps to 2, so
        // bindings[2] becomes carCount.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.carCount = (TextView) bindings[2];
        this.line = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag once mapping is done, so getTag() on this root returns null
        // afterwards and passing the same view to bind again throws.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the library can find it again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flags under the lock but calls requestRebind outside it, so the lock is not held
     * while the rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True from construction until executeBindings resets the flags to 0, and true again after any
     * later invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The constructor passes 0 tracked fields to super, so a change never asks for a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable is stored, and every call returns true whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Copies and resets the flags in one locked step, so an invalidateAll that runs after the
     * reset sets them again and schedules its own rebind.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCjzxHotLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemCjzxHotLineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxHotLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds the binding from it; with attachToRoot true
        // the item is also added to root.
        return (ItemCjzxHotLineBinding) DataBindingUtil.inflate(inflater, R.layout.item_cjzx_hot_line,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxHotLineBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCjzxHotLineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxHotLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view gets no layout params from a container, then goes
        // through the tag check in bind.
        return ItemCjzxHotLineBinding.bind(inflater.inflate(R.layout.item_cjzx_hot_line, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemCjzxHotLineBinding bind(@NonNull View view) {
        return ItemCjzxHotLineBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxHotLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker tag; a view from another layout, or one
        // bound before, fails here with a message such as "view tag isn't correct on view:null".
        if (!"layout/item_cjzx_hot_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCjzxHotLineBinding(bindingComponent, view);
    }
}
