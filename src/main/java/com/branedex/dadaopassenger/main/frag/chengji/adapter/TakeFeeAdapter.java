/*
 * Single-choice list of fee strings: setCheckedPosition stores the chosen index and forces a full
 * rebind, and binding checks only the row at that index. The chosen text is captured while binding
 * rather than when the position is set, so getCheckedStr returns whatever the checked row last
 * bound and is null until that row has been bound once.
 */
package com.branedex.dadaopassenger.main.frag.chengji.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemTaxiMessageBinding;

public class TakeFeeAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * Starts at 0, so the first row shows as checked before any click.
     */
    private int mCheckPosition;
    private String mCheckStr;

    public void setCheckedPosition(int position) {
        mCheckPosition = position;
        notifyDataSetChanged();
    }

    public String getCheckedStr() {
        return mCheckStr;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TakeFeeAdapter.Holder(parent, R.layout.item_cjzx_fee);
    }

    private class Holder extends BaseRecylerViewHolder<String, ItemTaxiMessageBinding> {

        public Holder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(final int position, String bean) {
            mBinding.message.setText(bean);
            if (mCheckPosition == position) {
                // Example: after setCheckedPosition(2), the rebind of row 2 writes its string
                // here.
                mCheckStr = bean;
                mBinding.message.setChecked(true);
            } else {
                mBinding.message.setChecked(false);
            }
        }
    }
}
