/*
 * Binds each fee row of a city trip's fare list: the title, a price that depends on whether the
 * item is fixed-price, a taxi or a metered fare, and an expandable breakdown panel. The breakdown
 * mixes per-item allowances from the FeeBean (included minutes and kilometres) with trip-wide
 * distance and duration read from the FeeParams singleton, so every row compares the same trip
 * totals against its own allowance. Overage time is clamped at zero after truncating both values
 * to int: a 25.7-minute trip with 10 included minutes shows 15, and an 8-minute trip shows 0.
 */
package com.branedex.dadaopassenger.order.feedetail.tongfeed;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemTongFeedBinding;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.params.FeeParams;
import com.branedex.dadaopassenger.order.params.OrderParams;

/**
 * 同城车费明细列表适配器
 * 点击条目展开或收起该车费明细
 * 一口价直接显示总价，没有明细
 */
public class TongFeedAdapter extends BaseRecyclerViewAdapter<FeeBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        return new Holder(parent, R.layout.item_tong_feed);
    }

    private class Holder extends BaseRecylerViewHolder<FeeBean, ItemTongFeedBinding> {

        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        /**
         * Runs again for every row after each click-triggered full rebind, so the price text,
         * expanded state and visibilities are recomputed from the bean each time.
         */
        @Override
        @SuppressLint("SetTextI18n")
        protected void onBindViewHolder(int position, FeeBean feeBean) {
            // Hands the bean to the layout's data-binding variable; the explicit setText calls
            // below fill the views they name.
            mBinding.setFeeBean(feeBean);
            mBinding.itemTongTitle.setText(feeBean.getItemName());
            //一口价
            if (feeBean.getPdFlag() == 1) {
                // A fixed-price item shows only its total with the prefix, and the detail panel
                // and arrow are hidden here; the flag check below keeps the panel hidden for
                // fixed-price items even when getFlag is set.
                mBinding.itemTongPrice.setText("一口价" + String.valueOf(feeBean.getTotalFee()));
                mBinding.layoutCalFee.setVisibility(View.GONE);
                mBinding.itemTongArc.setVisibility(View.GONE);
            } else if (feeBean.getItemName().equals("出租车")) {
                //出租车
                mBinding.itemTongPrice.setText(ResUtils.getString(R.string.fee_text));
                //出租车不显示“元”和箭头
                mBinding.itemTongYuan.setVisibility(View.GONE);
                mBinding.itemTongArc.setVisibility(View.GONE);
            } else {
                // Metered fares show the numeric total and restore the unit label and arrow, which
                // the taxi branch hides on a recycled holder.
                mBinding.itemTongPrice.setText(String.valueOf(feeBean.getTotalFee()));
                mBinding.itemTongArc.setVisibility(View.VISIBLE);
                mBinding.itemTongYuan.setVisibility(View.VISIBLE);
            }

            // getFlag decides expanded or collapsed for every non-fixed-price row; the view model
            // flips it on click and rebinds the whole list.
            if (feeBean.getFlag() && feeBean.getPdFlag() != 1) {
                // Expanded rows get the collapse icon and a visible breakdown panel; collapsed
                // rows get the expand icon and a hidden panel.
                mBinding.itemTongArc.setImageResource(R.mipmap.ic_cjzx_shouqi);
                mBinding.layoutCalFee.setVisibility(View.VISIBLE);
            } else {
                mBinding.itemTongArc.setImageResource(R.mipmap.ic_cjzx_zhankai);
                mBinding.layoutCalFee.setVisibility(View.GONE);
            }
            // The layoutUcar section depends on the order's service type in the OrderParams
            // singleton, not on the row, so all rows show it or hide it together.
            if (OrderParams.getInstance().getServiceType() == 8) {
                mBinding.layoutUcar.setVisibility(View.VISIBLE);;
            } else {
                mBinding.layoutUcar.setVisibility(View.GONE);
            }

            //起步所含时间和里程
            mBinding.itemStartStr.setText(String.format(ResUtils.getString(R.string.fee_start_content), (int)feeBean.getContainMinute(), feeBean.getContainKilometer()));
            //所有里程费用
            mBinding.itemDistanceFeeStr.setText(String.format(ResUtils.getString(R.string.fee_distance), FeeParams.getInstance().getDistance()));
            //起步里程费用
            mBinding.itemStartDistanceStr.setText(String.format(ResUtils.getString(R.string.fee_start_distance), feeBean.getContainKilometer()));
            //超出里程费用
            float normalDistance = FeeParams.getInstance().getDistance() - feeBean.getContainKilometer();
            // Overage distance is trip distance minus included kilometres, floored at zero: 12.5
            // km with 3 km included shows 9.5, while 2 km with 3 km included shows 0.0 instead of
            // -1.0.
            mBinding.itemNormalDistanceStr.setText(String.format(ResUtils.getString(R.string.fee_normal_distance), normalDistance < 0.0f ? 0.0f : normalDistance));

            //所有时间费用
            mBinding.itemTimeFeeStr.setText(String.format(ResUtils.getString(R.string.fee_time), (int) FeeParams.getInstance().getDuration()));
            //起步时间
            mBinding.itemStartTimeStr.setText(String.format(ResUtils.getString(R.string.fee_start_time), (int)feeBean.getContainMinute()));
            //超出时间
            mBinding.itemNormalTimeStr.setText(String.format(ResUtils.getString(R.string.fee_normal_time), (int) FeeParams.getInstance().getDuration() > (int) feeBean.getContainMinute() ? (int) FeeParams.getInstance().getDuration() - (int) feeBean.getContainMinute() : 0));

        }

    }

}
