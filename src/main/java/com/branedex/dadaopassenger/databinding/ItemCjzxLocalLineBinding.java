/*
 * Wraps one inflated local-line list item, a RelativeLayout root with three TextViews for pickup
 * type, start and end. Those TextViews are exposed as public final fields. Two inflate overloads
 * use DataBindingUtil. The other two inflate with no parent and hand the view to bind, which
 * checks the root's layout tag before it runs the constructor. The constructor maps the tree into
 * a four-slot array, keeps the views and marks the binding dirty. dirtyFlags is the only mutable
 * state and is accessed only under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

public class ItemCjzxLocalLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView end;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView pickupType;
    @NonNull
    public final TextView start;

    /**
     * Every bit set at first, so hasPendingBindings is true until the first executeBindings; the
     * constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps child ids to array slots; slot 0 is for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each number must match a cast in the constructor: 1 becomes pickupType, 2 start and 3
        // end.
        viewsWithIds.put(R.id.pickup_type, 1);
        viewsWithIds.put(R.id.start, 2);
        viewsWithIds.put(R.id.end, 3);
    }

    public ItemCjzxLocalLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root plus the three mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 4, includes, viewsWithIds);
        this.end = (TextView) bindings[3];
        // The root here is a RelativeLayout, and the cast relies on the layout's root being one.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag after mapping, so getTag() on the root returns null and a
        // second bind on it throws.
        this.rootLayout.setTag(null);
        this.pickupType = (TextView) bindings[1];
        this.start = (TextView) bindings[2];
        // Attaches this binding to the root view so the library can find it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The flag write is locked and requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True until executeBindings resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The constructor passes 0 observable fields to super, so no change here requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reading and zeroing the flags in one locked step keeps a later invalidateAll from being
     * lost; that call sets the flags again and requests another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCjzxLocalLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemCjzxLocalLineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLocalLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates item_cjzx_local_line and creates the binding; attachToRoot controls
        // whether the item is added to root.
        return (ItemCjzxLocalLineBinding) DataBindingUtil.inflate(inflater, R.layout.item_cjzx_local_line,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxLocalLineBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCjzxLocalLineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLocalLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then checks the tag through bind.
        return ItemCjzxLocalLineBinding.bind(inflater.inflate(R.layout.item_cjzx_local_line, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemCjzxLocalLineBinding bind(@NonNull View view) {
        // Falls back to the library's default component.
        return ItemCjzxLocalLineBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLocalLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without exactly this layout's marker tag is rejected, including one already
        // bound, whose tag is null.
        if (!"layout/item_cjzx_local_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCjzxLocalLineBinding(bindingComponent, view);
    }
}
