/*
 * Renders each OrderBean in the history list as one row, showing the order's data, a formatted
 * time and a coloured status label. Bean data goes through data binding. The time and the status
 * label are set directly on the binding's views. The status comes from
 * OrderHelper.orderStatus2MainMode, and a switch on that number chooses the string and colour.
 */
package com.branedex.dadaopassenger.menu.order;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemHistoryOrderBinding;
import com.branedex.dadaopassenger.order.OrderHelper;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public class HistoryOrderAdapter extends BaseRecyclerViewAdapter<OrderBean> {
    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new Holder(parent, R.layout.item_history_order);
    }

    /**
     * Holds one row's ItemHistoryOrderBinding and fills it each time a row is bound.
     */
    private class Holder extends BaseRecylerViewHolder<OrderBean, ItemHistoryOrderBinding> {

        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, OrderBean item) {
            mBinding.setBean(item);
            // The order time is the default. If appointmentFlag is "1", the reservation time is
            // used instead. A null, empty or "0" flag keeps the order time, and a non-empty flag
            // that is not numeric makes Integer.valueOf throw.
            long time = item.getOrderTime();//下单为时间
            if (!TextUtils.isEmpty(item.getAppointmentFlag()) && Integer.valueOf(item.getAppointmentFlag()) == 1) {
                time = item.getReservationTime();//预约为预约时间
            }
            // The millisecond timestamp is formatted as year, month, day, hour and minute, using
            // the Chinese date markers in the pattern.
            mBinding.time.setText(StringUtils.millis2StringFormat(time, "yyyy年MM月dd日 HH:mm"));
            int orderStatus = OrderHelper.getInstance().orderStatus2MainMode(item);
            // Modes 8 and 3 use the color_text_second colour. Modes 4, 5, 2, 7 and 6 use
            // color_main_page, with 4 and 5 sharing one label. Any other mode leaves textStatus
            // exactly as it was before this bind.
            switch (orderStatus) {
                case 8:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_pay));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
                    break;
                case 3:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_close));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
                    break;
                case 4:
                case 5:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_wait));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    break;
                case 2:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_no_start));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    break;
                case 7:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_arrive));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    break;
                case 6:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_start));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    break;
                default:
                    break;
            }
        }

    }
}
