/*
 * Binds passenger ride-sharing orders into list rows. Each row shows its time window, a status
 * text and a coloured tag, all derived from the order's trip relation, and only the first row also
 * shows the trip number.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemClientSfcTripBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.ClientSFCOrderBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripRelationBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.enums.SFCStatusEnum;

public class ClientSFCTripAdapter extends BaseRecyclerViewAdapter<ClientSFCOrderBean> {


    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TripHolder(parent, R.layout.item_client_sfc_trip);
    }

    class TripHolder extends BaseRecylerViewHolder<ClientSFCOrderBean, ItemClientSfcTripBinding> {

        public TripHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, ClientSFCOrderBean data) {
            // The trip number appears only on row 0, filled from that row's own data. Every other
            // row sets it to GONE, which also clears it on a recycled view that last showed row 0.
            if (position == 0) {
                mBinding.tvTripNo.setVisibility(View.VISIBLE);
                mBinding.tvTripNo.setText(
                        String.format(ResUtils.getString(R.string.tip_trip_no), data.getTripNo()));
            } else {
                mBinding.tvTripNo.setVisibility(View.GONE);
            }
            mBinding.setBean(data);
            mBinding.tvTime.setText(StringUtils.getSfcStartEndTime(data.getEarlyTime(), data.getLaterTime()));
            // 关联订单状态
            TripRelationBean tripRelationBean = data.getTripRelation();
            // With no trip relation the row reads "find owner". Otherwise the relation's status
            // code is looked up in the SFCStatusEnum map and shown as text.
            mBinding.tvStatus.setText(tripRelationBean == null ?
                    ResUtils.getString(R.string.tip_find_owner) :
                    (CharSequence) SFCStatusEnum.Status.getMap().get(tripRelationBean.getStatus()));
            // The tag works as follows: no relation gives the gray "trip" tag, status "2" gives
            // the gray "wait" tag, and any other status, such as "3", gives the orange order tag.
            if (tripRelationBean == null) {
                mBinding.tvType.setText(ResUtils.getString(R.string.tip_trip));
                mBinding.tvType.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_gray_small));
            } else if (tripRelationBean.getStatus().equals("2")) {
                mBinding.tvType.setText(ResUtils.getString(R.string.tip_wait));
                mBinding.tvType.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_gray_small));
            } else {
                mBinding.tvType.setText(ResUtils.getString(R.string.menu_order));
                mBinding.tvType.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_orange_small));
            }

        }
    }
}
