/*
 * Renders each balance-detail entry with the item_balance_detail layout. It binds the bean, then
 * sets the amount and date texts to formatted values.
 */
package com.branedex.dadaopassenger.menu.wallet.balance.detail;

import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemBalanceDetailBinding;
import com.branedex.dadaopassenger.menu.wallet.balance.detail.bean.BalanceDetailBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class BalanceDetailAdapter extends BaseRecyclerViewAdapter<BalanceDetailBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new InvoiceHolder(parent, R.layout.item_balance_detail);
    }

    class InvoiceHolder extends BaseRecylerViewHolder<BalanceDetailBean, ItemBalanceDetailBinding> {

        public InvoiceHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(int pos, BalanceDetailBean bean) {
            mBinding.setBean(bean);

            BigDecimal useMoney = bean.getUseMoney();
            // Zero and positive amounts get a "+" and negatives keep their own "-", e.g. 5 gives
            // "+5.00" and -3.2 gives "-3.20", followed by the unit string. A null amount skips
            // this line.
            if(useMoney != null)
                mBinding.tvUseMoney.setText((useMoney.compareTo(new BigDecimal(0)) >= 0 ? "+":"") + String.valueOf(useMoney.setScale(2)) + ResUtils.getString(R.string.tip_money_unit));
            // createTime is epoch milliseconds shown as a date only, e.g. in yyyy-MM-dd form. A
            // new formatter is made for every row.
            mBinding.tvCreateTime.setText(TimeUtils.millis2String(bean.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd")));
        }

    }

}
