/*
 * Binds item_car_plate: a LinearLayout root and one TextView, edtCarPlate, taken from a two-slot
 * view array. bind and the inflate overloads check the root tag before building the binding. No
 * variables or observables exist, so the dirty flag only marks a pending rebind, and
 * executeBindings clears it.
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

public class ItemCarPlateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView edtCarPlate;
    @NonNull
    public final LinearLayout llItemPlate;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // edt_car_plate takes the fixed slot 1; slot 0 is the root, so the array size passed to
        // mapBindings is 2.
        sViewsWithIds.put(R.id.edt_car_plate, 1);
    }

    public ItemCarPlateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.edtCarPlate = (TextView) bindings[1];
        this.llItemPlate = (LinearLayout) bindings[0];
        this.llItemPlate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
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

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id and stores nothing, since nothing in this layout is bound to a
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_car_plate into root, attaching it only when attachToRoot is true, and casts
     * the binding DataBindingUtil builds for that layout.
     */
    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarPlateBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_plate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_car_plate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarPlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarPlateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_car_plate_0 is accepted; a view from another layout
        // throws RuntimeException.
        if ("layout/item_car_plate_0".equals(view.getTag())) {
            return new ItemCarPlateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false because no observables are registered, so no field change can request a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
