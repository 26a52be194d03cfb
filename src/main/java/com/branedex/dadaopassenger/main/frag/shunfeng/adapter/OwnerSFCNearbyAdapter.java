/*
 * Shows a list of strings, one per item, each set as the text of the item's type label.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.adapter;

import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemOwnerSfcNearbyBinding;

/**
 * 车主端
 */
public class OwnerSFCNearbyAdapter extends BaseRecyclerViewAdapter<String> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TripHolder(parent, R.layout.item_owner_sfc_nearby);
    }

    class TripHolder extends BaseRecylerViewHolder<String, ItemOwnerSfcNearbyBinding> {

        public TripHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(final int position, final String type) {
            // Position is unused, so items appear in the order of the data list.
            mBinding.tvType.setText(type);
        }
    }
}
