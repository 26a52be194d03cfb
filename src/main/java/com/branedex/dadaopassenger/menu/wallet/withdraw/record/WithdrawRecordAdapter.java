/*
 * Turns each WithdrawRecordBean into one item_withdraw_record row. The holder only hands the bean
 * to the row's binding, so what the row shows is defined in the layout.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.record;

import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemWithdrawRecordBinding;
import com.branedex.dadaopassenger.menu.wallet.withdraw.record.bean.WithdrawRecordBean;

/**
 * One row per withdrawal: the row's binding shows the bean.
 */
public class WithdrawRecordAdapter extends BaseRecyclerViewAdapter<WithdrawRecordBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WithdrawRecordHolder(parent, R.layout.item_withdraw_record);
    }

    /**
     * An inner, non-static holder, so each instance keeps a reference to its adapter.
     */
    class WithdrawRecordHolder extends BaseRecylerViewHolder<WithdrawRecordBean, ItemWithdrawRecordBinding> {

        WithdrawRecordHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(int pos, WithdrawRecordBean bean) {
            // Setting the bean is the whole bind; the binding fills the row's views from it.
            mBinding.setBean(bean);
        }
    }
}
