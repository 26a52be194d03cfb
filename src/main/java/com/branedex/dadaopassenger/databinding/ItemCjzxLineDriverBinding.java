/*
 * Wraps one inflated driver list item, a LinearLayout root with an ImageView and eight TextViews
 * such as driverName, score, seatCount and reserve. It exposes them as public final fields. Two
 * inflate overloads go through DataBindingUtil. The other two inflate detached and call bind,
 * which checks the root's layout tag and then runs the constructor. The constructor maps the tree
 * into a ten-slot array, keeps each view and marks the binding dirty. The binding holds no data of
 * its own beyond dirtyFlags, which is guarded by the instance lock.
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

public class ItemCjzxLineDriverBinding extends ViewDataBinding {
    @NonNull
    public final TextView afterTimeTip;
    @NonNull
    public final TextView car;
    @NonNull
    public final TextView driverName;
    @NonNull
    public final TextView duration;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView reserve;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView seatCount;
    @NonNull
    public final TextView time;

    /**
     * Begins with every bit set so a rebind is pending from the moment the object exists;
     * invalidateAll in the constructor then sets it to 1.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each child id a slot in the mapped array; the root occupies slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot order here matters only in that each number must match a cast in the constructor,
        // for example 1 is read back as imgHead and 9 as afterTimeTip.
        viewsWithIds.put(R.id.img_head, 1);
        viewsWithIds.put(R.id.driver_name, 2);
        viewsWithIds.put(R.id.score, 3);
        viewsWithIds.put(R.id.car, 4);
        viewsWithIds.put(R.id.time, 5);
        viewsWithIds.put(R.id.duration, 6);
        viewsWithIds.put(R.id.seat_count, 7);
        viewsWithIds.put(R.id.reserve, 8);
        viewsWithIds.put(R.id.after_time_tip, 9);
    }

    public ItemCjzxLineDriverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the root plus nine mapped ids; every slot from 0 to 9 is then read into a
        // field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.afterTimeTip = (TextView) bindings[9];
        this.car = (TextView) bindings[4];
        this.driverName = (TextView) bindings[2];
        this.duration = (TextView) bindings[6];
        this.imgHead = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag once mapping is done, so getTag() on the root is null
        // afterwards and binding the same view again throws.
        this.rootLayout.setTag(null);
        this.reserve = (TextView) bindings[8];
        this.score = (TextView) bindings[3];
        this.seatCount = (TextView) bindings[7];
        this.time = (TextView) bindings[5];
        // Attaches this binding to the root view so the library can retrieve it from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then asks for a rebind without holding it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Pending from construction until executeBindings zeroes the flags; an invalidateAll makes it
     * true again.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The constructor registers 0 observable fields with super, so this callback never requests a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps nothing and answers true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reads and zeroes the flags inside one synchronized block, so an invalidateAll that lands
     * after the reset is not lost and schedules its own pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemCjzxLineDriverBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates item_cjzx_line_driver and builds the binding; with attachToRoot
        // true the item is added to root.
        return (ItemCjzxLineDriverBinding) DataBindingUtil.inflate(inflater, R.layout.item_cjzx_line_driver,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCjzxLineDriverBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLineDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view gets no container layout params, then passes it
        // through bind's tag check.
        return ItemCjzxLineDriverBinding.bind(inflater.inflate(R.layout.item_cjzx_line_driver, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemCjzxLineDriverBinding bind(@NonNull View view) {
        // Supplies the library's default component.
        return ItemCjzxLineDriverBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxLineDriverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's marker tag passes; a view already bound, whose
        // tag is now null, throws with a message ending in "view:null".
        if (!"layout/item_cjzx_line_driver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemCjzxLineDriverBinding(bindingComponent, view);
    }
}
