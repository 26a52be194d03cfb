/*
 * Holds the views of a fare option row, eight slots in all, for a caller that writes them itself;
 * the layout has no variables, so a binding pass only clears its dirty flag. The constructor maps
 * the root from its layout tag and the seven children by id. It then clears the root's tag, stores
 * the binding on the root and schedules that pass. Every inflate overload reaches the constructor
 * through bind or DataBindingUtil.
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

/**
 * Binding for item_service_item_amount, one fare option in the main screen's service list:
 * car image, service name, the estimate ("预计" or "一口价"), the amount and its unit. All
 * views are filled by ServiceItemAmountAdapter, so the layout has no expressions.
 */
public class ItemServiceItemAmountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Children are all looked up by id; slot 0, the root, comes from the _0 suffix of its layout
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_car, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.ll_amount, 3);
        sViewsWithIds.put(R.id.item_text, 4);
        sViewsWithIds.put(R.id.item_amount, 5);
        sViewsWithIds.put(R.id.item_yuan, 6);
        sViewsWithIds.put(R.id.ll_type_amount, 7);
    }

    // views
    @NonNull
    public final TextView itemAmount;
    @NonNull
    public final ImageView itemCar;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemYuan;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llTypeAmount;
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    public ItemServiceItemAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids above; the count must exceed the highest index
        // used, here 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemAmount = (TextView) bindings[5];
        this.itemCar = (ImageView) bindings[1];
        this.itemText = (TextView) bindings[4];
        this.itemTitle = (TextView) bindings[2];
        this.itemYuan = (TextView) bindings[6];
        // A view of another type at ll_amount or ll_type_amount fails this LinearLayout cast at
        // construction.
        this.llAmount = (LinearLayout) bindings[3];
        this.llTypeAmount = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag gone, a later bind() on this same root fails its tag check and
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and no view depends on it, so the pass it triggers writes
            // nothing.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one, so invalidations before it runs collapse into
        // one.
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
        boolean variableSet = true;
        // Any id is accepted and nothing is stored, as the layout has no variable to take it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock is what makes hasPendingBindings turn false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ItemServiceItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemServiceItemAmountBinding>inflate(inflater, R.layout.item_service_item_amount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemServiceItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unresolved; use the ViewGroup
        // overload for rows inside a list.
        return bind(inflater.inflate(R.layout.item_service_item_amount, null, false), bindingComponent);
    }

    @NonNull
    public static ItemServiceItemAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceItemAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_service_item_amount carries this tag; any other view is refused.
        if (!"layout/item_service_item_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceItemAmountBinding(bindingComponent, view);
    }
}
