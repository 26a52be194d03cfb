/*
 * Binds the owner's trip orders into cards. When the order has at least one trip relation, the
 * status, route and tag come from the first relation; otherwise they come from the order itself.
 * Binding also updates OrderHelper's order ids for some relation statuses.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemOwnerSfcTripBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripRelationBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.enums.SFCStatusEnum;
import com.branedex.dadaopassenger.order.OrderHelper;

import java.util.List;

/**
 * 车主端
 */
public class OwnerSFCTripAdapter extends BaseRecyclerViewAdapter<OwnerSFCOrderBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TripHolder(parent, R.layout.item_owner_sfc_trip);
    }

    class TripHolder extends BaseRecylerViewHolder<OwnerSFCOrderBean, ItemOwnerSfcTripBinding> {

        public TripHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(final int position, final OwnerSFCOrderBean bean) {
            // Only the first row shows the trip number, and the else branch hides it again on
            // recycled holders.
            if (position == 0) {
                mBinding.tvTripNo.setVisibility(View.VISIBLE);
                mBinding.tvTripNo.setText(String.format(ResUtils.getString(R.string.tip_trip_no), bean.getTripNo()));
            } else {
                mBinding.tvTripNo.setVisibility(View.GONE);
            }
            mBinding.tvTime.setText(StringUtils.getSfcStartEndTime(bean.getEarlyTime(), bean.getLaterTime()));
            List<TripRelationBean> relationBeans = bean.getTripRelation();
            // With no relations the text is the find-client string; otherwise it is looked up in
            // the status map by the first relation's status.
            mBinding.tvStatus.setText(relationBeans == null || relationBeans.size() == 0 ? ResUtils.getString(R.string.tip_find_client) : SFCStatusEnum.Status.getMap().get(relationBeans.get(0).getStatus()));
            // With no relation, the route comes from the order's own addresses under a gray trip
            // tag.
            if (relationBeans == null || relationBeans.size() == 0) {
                mBinding.tvType.setText(ResUtils.getString(R.string.tip_trip));
                mBinding.tvType.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_gray_small));
                mBinding.tvStart.setText(bean.getReservationAddress());
                mBinding.tvEnd.setText(bean.getDestinationAddress());
            } else {
                // Only the first relation is read; any further ones do not affect the card.
                TripRelationBean relationBean = relationBeans.get(0);
                mBinding.tvStart.setText(relationBean.getReservationAddress());
                mBinding.tvEnd.setText(relationBean.getDestinationAddress());
                // Status "2" gets a gray waiting tag, and every other status gets the orange order
                // tag.
                if (relationBean.getStatus().equals("2")) {
                    mBinding.tvType.setText(ResUtils.getString(R.string.tip_wait));
                    mBinding.tvType.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_gray_small));
                } else {
                    mBinding.tvType.setText(ResUtils.getString(R.string.menu_order));
                    mBinding.tvType.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_orange_small));
                    // This runs during binding, so it happens only for rows actually bound, and
                    // again on every rebind while scrolling.
                    if (relationBean.getStatus().equals("4")
                            || relationBean.getStatus().equals("5")
                            || relationBean.getStatus().equals("6")) {
                        //更新拼车orderIds
                        OrderHelper.getInstance().setSfcOrderIds(relationBean.getOrderId());
                    }
                }

            }
        }
    }
}
