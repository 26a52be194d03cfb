/*
 * Binds the item_sfc_service_item_amount layout: a title text and an amount row whose container
 * and two text views are exposed as fields. Views reach the constructor through inflate or bind,
 * with bind first checking that the root's tag names this layout. mapBindings collects the views
 * into slots by id, and each field reads its own slot. Since no variables exist, executeBindings
 * only clears the pending flag that invalidateAll sets.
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

public class ItemSfcServiceItemAmountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this put order, not field order. For example, llAmount is slot 2 and
        // its children itemAmount and itemYuan are 3 and 4.
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.ll_amount, 2);
        sViewsWithIds.put(R.id.item_amount, 3);
        sViewsWithIds.put(R.id.item_yuan, 4);
    }

    @NonNull
    public final TextView itemAmount;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemYuan;
    @NonNull
    public final LinearLayout llAmount;
    /**
     * Nonzero means a rebind is pending. It starts as all ones and is set to 0x1 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSfcServiceItemAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root plus the four ids above. Slot 0 is the root linear layout, which gets
        // no public field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast must match the view's type in the layout. If, say, item_amount were not a
        // TextView, construction would throw ClassCastException here.
        this.itemAmount = (TextView) bindings[3];
        this.itemTitle = (TextView) bindings[1];
        this.itemYuan = (TextView) bindings[4];
        this.llAmount = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root, so passing this view to bind again fails
        // its tag check.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be retrieved later from the view alone.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind pass, which for this layout ends in executeBindings clearing the flag
        // and changing nothing visible.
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
        // There are no variables to set, so every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock makes hasPendingBindings false from this point
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSfcServiceItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcServiceItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, so the parent and attachToRoot are
        // honoured when the view is created.
        return (ItemSfcServiceItemAmountBinding) DataBindingUtil.<ItemSfcServiceItemAmountBinding>inflate(inflater, R.layout.item_sfc_service_item_amount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSfcServiceItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcServiceItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then reuses bind so this path applies the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.item_sfc_service_item_amount, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSfcServiceItemAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcServiceItemAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: passing in the root of item_taxi_message, whose tag is that layout's marker,
        // makes equals return false and throws with that tag in the message.
        if (!"layout/item_sfc_service_item_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSfcServiceItemAmountBinding(bindingComponent, view);
    }
}
