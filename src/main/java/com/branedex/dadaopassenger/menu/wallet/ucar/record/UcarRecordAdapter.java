/*
 * Binds each purchase record to a row inflated from item_ucar_record, and one holder type serves
 * every position.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.record;

import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemUcarRecordBinding;
import com.branedex.dadaopassenger.menu.wallet.ucar.record.bean.UcarRecordBean;

public class UcarRecordAdapter extends BaseRecyclerViewAdapter<UcarRecordBean> {

    UcarRecordActivity activity;

    public UcarRecordAdapter(UcarRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new OrderDetailHolder(parent, R.layout.item_ucar_record);
    }

    public class OrderDetailHolder extends BaseRecylerViewHolder<UcarRecordBean, ItemUcarRecordBinding> {

        public OrderDetailHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @Override
        protected void onBindViewHolder(int position, UcarRecordBean item) {
            // Only the bean variable is set, and position is not used.
            mBinding.setBean(item);
        }
    }

}
