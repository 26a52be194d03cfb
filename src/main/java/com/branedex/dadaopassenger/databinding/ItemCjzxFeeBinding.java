package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;

/**
 * Binding for item_cjzx_fee, one fee option of the intercity order: like item_taxi_message, the
 * root is the CheckBox ("message") and nothing is bound.
 *
 * It extends ItemTaxiMessageBinding because TakeFeeAdapter inflates item_cjzx_fee into a holder
 * typed BaseRecylerViewHolder<String, ItemTaxiMessageBinding> and reads mBinding.message; the
 * mapper creates this class for the layout, so it must also be an ItemTaxiMessageBinding. The
 * layouts have the same shape (a root CheckBox in slot 0), so the parent's constructor maps it.
 */
public class ItemCjzxFeeBinding extends ItemTaxiMessageBinding {

    /**
     * Only hands off to ItemTaxiMessageBinding, whose constructor maps the root CheckBox into
     * message, clears its tag and schedules the first rebind.
     */
    public ItemCjzxFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ItemCjzxFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout id through the mapper, so this
        // cast holds only while the mapper gives item_cjzx_fee this class.
        return DataBindingUtil.<ItemCjzxFeeBinding>inflate(inflater, R.layout.item_cjzx_fee, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent, so the root's layout_ attributes have nothing to resolve against
     * until it is added to one.
     */
    @NonNull
    public static ItemCjzxFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cjzx_fee, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCjzxFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxFeeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is checked for this layout, not the parent's, so a root inflated from
        // item_taxi_message is refused here despite the same shape.
        if (!"layout/item_cjzx_fee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjzxFeeBinding(bindingComponent, view);
    }
}
