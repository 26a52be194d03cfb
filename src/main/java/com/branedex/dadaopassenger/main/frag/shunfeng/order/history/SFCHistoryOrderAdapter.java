/*
 * Binds one history order per row, showing its creation time, route and status. When the order has
 * trip relations, the first relation supplies the addresses and the status. Otherwise the order's
 * own addresses are used with a default status text and colour.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order.history;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemSfcHistoryOrderBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripRelationBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.enums.SFCStatusEnum;

import java.util.List;

public class SFCHistoryOrderAdapter extends BaseRecyclerViewAdapter<OwnerSFCOrderBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent,R.layout.item_sfc_history_order);
    }

    private class Holder extends BaseRecylerViewHolder<OwnerSFCOrderBean, ItemSfcHistoryOrderBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, OwnerSFCOrderBean itemData) {
            // Defaults come from the order itself; status text and colour stay at the resource
            // defaults unless a trip relation overrides them.
            long startTime;
            String startAddress;
            String endAddress;
            String orderStatus = ResUtils.getString(R.string.tip_find_client);
            int color = ResUtils.getColor(R.color.color_main_page);

            startTime = itemData.getCreateTime();
            startAddress = itemData.getReservationAddress();
            endAddress = itemData.getDestinationAddress();

            List<TripRelationBean> tripRelationBeanList = itemData.getTripRelation();
            // Only the first relation is read; after the view model's split, any order that had
            // several relations carries exactly one.
            if (tripRelationBeanList != null && tripRelationBeanList.size() > 0){
                startAddress = tripRelationBeanList.get(0).getReservationAddress();
                endAddress = tripRelationBeanList.get(0).getDestinationAddress();
                // The status code is looked up in SFCStatusEnum's map and a ">" is added to the
                // text.
                orderStatus = SFCStatusEnum.Status.getMap().get(tripRelationBeanList.get(0).getStatus()) + ">";

                // Codes "1" and "8" use the secondary text colour; any other code keeps the
                // main-page colour.
                switch (tripRelationBeanList.get(0).getStatus()) {
                    case "1":
                    case "8":
                        color = ResUtils.getColor(R.color.color_text_second);
                        break;
                    default:
                        color = ResUtils.getColor(R.color.color_main_page);
                        break;
                }
            }

            // The creation time in milliseconds is formatted to year, month, day and hour:minute.
            mBinding.time.setText(StringUtils.millis2StringFormat(startTime,"yyyy年MM月dd日 HH:mm"));
            mBinding.start.setText(startAddress);
            mBinding.end.setText(endAddress);
            mBinding.textStatus.setText(orderStatus);
            mBinding.textStatus.setTextColor(color);
        }
    }
}
