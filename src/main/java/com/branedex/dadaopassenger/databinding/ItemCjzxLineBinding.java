/*
 * Wraps one inflated line list item and hands callers its views: the start, end, pickup-type and
 * fee TextViews, the fee and tag LinearLayouts, an ImageView and a plain View divider. Two inflate
 * overloads use DataBindingUtil with an optional parent. The other two inflate without a parent
 * and pass the view to bind, which checks the root's layout tag before it calls the constructor.
 * The constructor sorts the tree into a nine-slot array, keeps the views and marks the binding
 * dirty. The one mutable field, dirtyFlags, is touched only inside synchronized blocks.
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

public class ItemCjzxLineBinding extends ViewDataBinding {
    @NonNull
    public final View divide;
    @NonNull
    public final TextView end;
    @NonNull
    public final TextView fee;
    @NonNull
    public final ImageView imgOpen;
    @NonNull
    public final LinearLayout layoutFee;
    @NonNull
    public final LinearLayout layoutTag;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView pickupType;
    @NonNull
    public final TextView start;

    /**
     * All bits set from the start, so hasPendingBindings is true even before the constructor
     * narrows the value to 1.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each child id the slot it takes in the mapped array; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the constructor: 1 is read back as layoutFee,
        // 8 as divide, and so on.
        viewsWithIds.put(R.id.layout_fee, 1);
        viewsWithIds.put(R.id.fee, 2);
        viewsWithIds.put(R.id.img_open, 3);
        viewsWithIds.put(R.id.pickup_type, 4);
        viewsWithIds.put(R.id.start, 5);
        viewsWithIds.put(R.id.end, 6);
        viewsWithIds.put(R.id.layout_tag, 7);
        viewsWithIds.put(R.id.divide, 8);
    }

    public ItemCjzxLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 covers the root plus the eight ids above; a slot whose view is missing from
        // the tree would stay null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        // divide is kept as a plain View, so only View methods such as visibility are available
        // without a cast.
        this.divide = (View) bindings[8];
        this.end = (TextView) bindings[6];
        this.fee = (TextView) bindings[2];
        this.imgOpen = (ImageView) bindings[3];
        this.layoutFee = (LinearLayout) bindings[1];
        this.layoutTag = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag after mapping, which leaves getTag() null and makes a
        // second bind on this root throw.
        this.rootLayout.setTag(null);
        this.pickupType = (TextView) bindings[4];
        this.start = (TextView) bindings[5];
        // Attaches this binding to the root so the library can look it up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The flags are set under the lock, and the rebind is requested after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Reports true until executeBindings has cleared the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The constructor passes 0 tracked fields to super, so no field change triggers a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is stored for any id, and the call always returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Takes and clears the flags atomically, so an invalidateAll that comes after the clear is
     * kept and schedules another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemCjzxLineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates item_cjzx_line and creates the binding; attachToRoot decides
        // whether the item joins root.
        return (ItemCjzxLineBinding) DataBindingUtil.inflate(inflater, R.layout.item_cjzx_line,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCjzxLineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the result through the tag check in
        // bind.
        return ItemCjzxLineBinding.bind(inflater.inflate(R.layout.item_cjzx_line, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemCjzxLineBinding bind(@NonNull View view) {
        // Uses the library's default component in place of a given one.
        return ItemCjzxLineBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's marker, including a root already
        // bound, whose tag was cleared to null.
        if (!"layout/item_cjzx_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCjzxLineBinding(bindingComponent, view);
    }
}
