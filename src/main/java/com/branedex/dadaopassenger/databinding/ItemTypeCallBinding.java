/*
 * Holds direct references to the views of the item_type_call row layout and binds no data: there
 * are no variables, and executeBindings only clears the dirty flags. Callers fill the public views
 * themselves after getting an instance from inflate or bind, and bind rejects a root view that
 * lacks this layout's tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;

public class ItemTypeCallBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 1 to 7 are found only by id, so these indices must match the slots cast in the
        // constructor.
        sViewsWithIds.put(R.id.tv_type_car, 1);
        sViewsWithIds.put(R.id.ll_pc, 2);
        sViewsWithIds.put(R.id.tv_estimate, 3);
        sViewsWithIds.put(R.id.tv_other_amount, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.cb_select, 7);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbSelect;
    @NonNull
    public final android.widget.LinearLayout llPc;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvEstimate;
    @NonNull
    public final android.widget.TextView tvOtherAmount;
    @NonNull
    public final android.widget.TextView tvTypeCar;
    @NonNull
    public final android.widget.TextView tvUnit;

    public ItemTypeCallBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots, since this layout watches no bean.
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbSelect = (android.widget.CheckBox) bindings[7];
        this.llPc = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was located by its binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[6];
        this.tvEstimate = (android.widget.TextView) bindings[3];
        this.tvOtherAmount = (android.widget.TextView) bindings[4];
        this.tvTypeCar = (android.widget.TextView) bindings[1];
        this.tvUnit = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind; that pass only clears the flag, so the views keep
        // the content they were inflated with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change callback reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTypeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTypeCallBinding) DataBindingUtil.inflate(inflater, R.layout.item_type_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTypeCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_type_call, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTypeCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypeCallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found unless the root carries this layout's
        // tag, which keeps a view from another layout from being cast into these fields.
        if (!"layout/item_type_call_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTypeCallBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
