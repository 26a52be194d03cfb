/*
 * Binds the item_car_manager layout with no data variables. bind or inflate checks the root's tag,
 * and the constructor takes the RelativeLayout root and four child views from the mapped array.
 * Callers fill the image, plate, default-type and verify-status views directly. The dirty flag
 * only tracks whether a rebind is pending, and executeBindings clears it without touching any
 * view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

public class ItemCarManagerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imgCar;
    @NonNull
    public final RelativeLayout llItemPlate;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvDefaultType;
    @NonNull
    public final TextView tvPlate;
    @NonNull
    public final TextView tvVerifyStatus;

    static {
        // Each id maps to a fixed slot, 1 to 4, in the array mapBindings returns, matching the
        // casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.img_car, 1);
        sViewsWithIds.put(R.id.tv_plate, 2);
        sViewsWithIds.put(R.id.tv_default_type, 3);
        sViewsWithIds.put(R.id.tv_verify_status, 4);
    }

    public ItemCarManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        // Size 5 covers the root and the four id-mapped children; adding a mapped view requires
        // changing both this count and the slot table.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgCar = (ImageView) bindings[1];
        this.llItemPlate = (RelativeLayout) bindings[0];
        this.llItemPlate.setTag(null);
        this.tvDefaultType = (TextView) bindings[3];
        this.tvPlate = (TextView) bindings[2];
        this.tvVerifyStatus = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps this in step with invalidateAll and
            // hasPendingBindings, which take the same lock.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id and ignores the value, since nothing in this layout is bound to a
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarManagerBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the view is inflated detached and passed to bind, which validates its root
     * tag.
     */
    @NonNull
    public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_car_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly layout/item_car_manager_0 raises a RuntimeException
        // naming the tag.
        if ("layout/item_car_manager_0".equals(view.getTag())) {
            return new ItemCarManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
