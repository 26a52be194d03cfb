/*
 * Wraps one inflated order list item, a RelativeLayout root with TextViews for time, start, end
 * and status. Those TextViews are exposed as public final fields. Two inflate overloads go through
 * DataBindingUtil. The other two inflate with no parent and pass the view to bind, which checks
 * the root's layout tag and then runs the constructor. The constructor maps the tree into a
 * five-slot array, keeps each view and marks the binding dirty. dirtyFlags is read and written
 * only inside synchronized blocks on the instance.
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

public class ItemCjzxOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView end;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView start;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView time;

    /**
     * Starts with all bits set so a rebind counts as pending at once; the constructor's
     * invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns each child id a slot in the mapped array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Numbers must agree with the casts below: 1 becomes time, 3 textStatus, 4 end.
        viewsWithIds.put(R.id.time, 1);
        viewsWithIds.put(R.id.start, 2);
        viewsWithIds.put(R.id.text_status, 3);
        viewsWithIds.put(R.id.end, 4);
    }

    public ItemCjzxOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the root plus the four ids; all five slots are read into fields.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.end = (TextView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag after mapping, so getTag() on the root is null and a second
        // bind on the same view throws.
        this.rootLayout.setTag(null);
        this.start = (TextView) bindings[2];
        this.textStatus = (TextView) bindings[3];
        this.time = (TextView) bindings[1];
        // Attaches this binding to the root so the library can look it up later from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flags while locked, then requests the rebind outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True until executeBindings clears the flags, and true again after any invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * With 0 tracked fields passed to super, this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable is kept; every call returns true whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Swaps the flags to 0 in one locked step, so an invalidateAll arriving after the swap sets
     * them again and schedules a new pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCjzxOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemCjzxOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates item_cjzx_order and builds the binding; attachToRoot decides
        // whether it joins root.
        return (ItemCjzxOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_cjzx_order,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCjzxOrderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view gets no container layout params, and then runs it
        // through bind's tag check.
        return ItemCjzxOrderBinding.bind(inflater.inflate(R.layout.item_cjzx_order, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemCjzxOrderBinding bind(@NonNull View view) {
        // Uses the library's default component.
        return ItemCjzxOrderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes only a root still tagged with this layout's marker; a view already bound fails
        // with a message such as "view tag isn't correct on view:null".
        if (!"layout/item_cjzx_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCjzxOrderBinding(bindingComponent, view);
    }
}
