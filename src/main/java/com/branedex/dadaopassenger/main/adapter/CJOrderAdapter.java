/*
 * Renders order beans as list rows: each Holder shows the reservation time, the start and
 * destination addresses, and a colored status label. Payment status is checked before order
 * status, so an order whose pay status is "1" reads as awaiting payment whatever its order status
 * is.
 */
package com.branedex.dadaopassenger.main.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCjzxOrderBinding;
import com.branedex.dadaopassenger.main.bean.CJZXOrderBean;

public class CJOrderAdapter extends BaseRecyclerViewAdapter<CJZXOrderBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_order);
    }

    private class Holder extends BaseRecylerViewHolder<CJZXOrderBean, ItemCjzxOrderBinding> {

        public Holder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int i, CJZXOrderBean data) {
            // The reservation time is formatted with the pattern yyyy-MM-dd HH:mm, so it shows
            // minute precision and no seconds.
            mBinding.time.setText(StringUtils.millis2StringFormat(data.getReservationTime(),"yyyy-MM-dd HH:mm"));
            mBinding.start.setText(data.getReservationAddress());
            mBinding.end.setText(data.getDestinationAddress());

            //待支付
            if (TextUtils.equals(data.getPayStatus(), "1")){
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                mBinding.textStatus.setText("待支付 >");
            }else {
                //已出发
                if (TextUtils.equals(data.getOrderStatus(),"3")){
                    // This branch runs only when the order is not awaiting payment. Order status
                    // "3" gets the secondary text color. Any other value, including null
                    // (TextUtils.equals accepts null), falls through to the awaiting-departure
                    // label in the main page color.
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
                    mBinding.textStatus.setText("已出发 >");
                }else {
                    //待出发
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    mBinding.textStatus.setText("待出发 >");
                }
            }
        }
    }
}
