/*
 * Builds the info window shown over a map marker and fills it with distance, time and fare for an
 * order. The map calls getInfoWindow, which inflates a fresh layout with the info block hidden and
 * keeps its binding. setContent later writes into that binding, so it does nothing until the map
 * has asked for a window, and each new window replaces the one it writes to. Distance and time
 * come straight from the DriverLocBean. The fare comes from an asynchronous price request built
 * from the distance and duration already traveled, and its text is set in the callback.
 */
package com.branedex.dadaopassenger.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.LayoutMapArriveWindowBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.params.FeeParams;
import com.branedex.dadaopassenger.order.bean.DriverLocBean;
import com.branedex.dadaopassenger.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class ArriveInfoAdapter implements AMap.InfoWindowAdapter {

    private Context mContext;
    /**
     * Binding of the most recently inflated window; null until getInfoWindow first runs, and
     * setContent only ever writes to this one.
     */
    private LayoutMapArriveWindowBinding mBinding;

    public ArriveInfoAdapter() {

    }

    public ArriveInfoAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on every call, so text set earlier is lost and must be written
        // again through setContent.
        mBinding = (LayoutMapArriveWindowBinding) DataBindingUtil.inflate
                (LayoutInflater.from(mContext), R.layout.layout_map_arrive_window, null, false);
        mBinding.layoutInfo.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow already returns the whole window, so no separate contents view is
        // supplied.
        return null;
    }

    public void setContent(BaseViewModel mViewModel, DriverLocBean bean, OrderBean mOrder) {

        // Skips everything, including the price request, when no window exists yet or there is no
        // location data.
        if (mBinding == null || bean == null) {
            return;
        }
        // Distance is divided by 1000 and duration by 60 before filling the format strings; for
        // example, a distance of 2500 is shown as 2.5.
        String distance = String.format(ResUtils.getString(R.string
                .order_destination_distance), bean.getDistance() / 1000f);
        String time = String.format(ResUtils.getString(R.string
                .order_destination_time), bean.getDuration()/60);
        SpannableStringBuilder styleDis = new SpannableStringBuilder(distance);
        // The color span runs from index 4 up to two characters before the end, leaving the
        // format's fixed prefix and suffix uncolored; this assumes the formatted text is at least
        // six characters long.
        styleDis.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),
                4, distance.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder styleTime = new SpannableStringBuilder(time);
        styleTime.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),
                4, time.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.layoutInfo.setVisibility(View.VISIBLE);
        mBinding.textDis.setText(styleDis);
        mBinding.textTime.setText(styleTime);

        FeeParams feeParams = new FeeParams();
        // The fare is quoted on distance and time already traveled, with zero waiting time, for
        // the order's service item and type.
        feeParams.setDistance(bean.getDistanceTraveled() / 1000f);
        feeParams.setDuration(bean.getDurationTraveled() / 60f);
        feeParams.setWaitTime(0f);
        feeParams.setItemId(mOrder.getServiceItem());
        feeParams.setType(mOrder.getServiceType());

        RetrofitRequest.getInstance().getPriceInfo(mViewModel, feeParams, new RetrofitRequest
                .ResultListener<List<FeeBean>>() {
            @Override
            public void onSuccess(Result<List<FeeBean>> result) {
                // Only entries whose item id matches the order's service item update the fee text.
                // With several matches the last one wins, and an empty or null list leaves the
                // text unchanged.
                ArrayList<FeeBean> list = (ArrayList<FeeBean>) result.getData();
                if (list != null && list.size() > 0) {
                    for (FeeBean bean : list) {
                        if (bean.getItemId() == mOrder.getServiceItem() ) {
                            float fee = bean.getTotalFee();
                            // For service type 8 the offset fee is subtracted and the result is
                            // floored at zero: a total of 30 with offset 12 shows 18, while a
                            // total of 10 with offset 12 shows 0.
                            if(mOrder.getServiceType() == 8){
                                fee = 0f;
                                if(bean.getTotalFee() > bean.getOffsetFee()){
                                    fee = bean.getTotalFee() - bean.getOffsetFee();
                                }
                            }
                            String orderFee = String.format(ResUtils.getString(R.string
                                    .order_destination_fee), fee);
                            SpannableStringBuilder styleFee = new SpannableStringBuilder(orderFee);
                            // This span colors from index 1 to three characters before the end of
                            // the formatted fee.
                            styleFee.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color
                                            .color_main_page))
                                    , 1, orderFee.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mBinding.textFee.setText(styleFee);
                        }
                    }
                }
            }
        });
    }
}
