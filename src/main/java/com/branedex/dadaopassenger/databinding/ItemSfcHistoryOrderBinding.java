/*
 * Binds the item_sfc_history_order layout, a card holding five text views, so callers get typed
 * fields instead of looking views up by id. The static inflate methods either inflate through
 * DataBindingUtil or inflate directly and pass the view to bind, which checks the root's layout
 * tag before constructing. The constructor maps the child views into an array by id and copies
 * them into fields. The layout declares no variables, so the dirty-flag methods only track whether
 * a rebind is pending, and executeBindings clears that state without touching any view.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

public class ItemSfcHistoryOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.service_name, 1);
        sViewsWithIds.put(R.id.text_status, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
    }

    @NonNull
    public final TextView end;
    @NonNull
    public final TextView serviceName;
    @NonNull
    public final TextView start;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView time;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public ItemSfcHistoryOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 counts the root plus the five children with ids. The casts below depend on
        // each slot number in sViewsWithIds, not on field order: for example, time reads slot 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.end = (TextView) bindings[5];
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the root's layout tag means that calling bind a second time on this same view
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.serviceName = (TextView) bindings[1];
        this.start = (TextView) bindings[4];
        this.textStatus = (TextView) bindings[2];
        this.time = (TextView) bindings[3];
        // Stores this binding on the root view so it can be found again from the view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass. Because there are no variables, that pass only clears the flag.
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
        // Returns true for any id and ignores the value, because the layout declares no variables.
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
            // Copies and resets the flags under the same lock that invalidateAll uses, so a flag
            // set at the same moment is not lost. With no variables, no view is updated
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSfcHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSfcHistoryOrderBinding) DataBindingUtil.<ItemSfcHistoryOrderBinding>inflate(inflater, R.layout.item_sfc_history_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSfcHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.item_sfc_history_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSfcHistoryOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcHistoryOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from item_sfc_person_foot carries that layout's tag, so
        // this check fails and the exception message shows the tag that was found.
        if (!"layout/item_sfc_history_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSfcHistoryOrderBinding(bindingComponent, view);
    }
}
