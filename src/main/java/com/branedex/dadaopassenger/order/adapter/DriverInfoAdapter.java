/*
 * Builds a marker info window whose text line shows a distance and a time from a DriverLocBean,
 * with both numbers colored. getInfoWindow inflates a new layout with the text hidden and keeps
 * its binding. setContent fills that binding and shows the text, and it is ignored when either the
 * binding or the bean is null.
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
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.LayoutMapDriverWindowBinding;
import com.branedex.dadaopassenger.order.bean.DriverLocBean;

public class DriverInfoAdapter implements AMap.InfoWindowAdapter {

    private Context mContext;
    private LayoutMapDriverWindowBinding mBinding;

    public DriverInfoAdapter() {

    }

    public DriverInfoAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh layout on every call means setContent must be called again after each new
        // window.
        mBinding = (LayoutMapDriverWindowBinding) DataBindingUtil.inflate(LayoutInflater.from
                (mContext), R.layout.layout_map_driver_window, null, false);
        mBinding.text.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void setContent(DriverLocBean mDriverLocBean) {
        if (mBinding != null && mDriverLocBean != null) {
            // Distance is divided by 1000 and duration by 60; for example, 2500 and 300 give 2.5
            // and 5.
            String distanceTxt = String.format(ResUtils.getString(R.string.order_driver_distance),
                    (mDriverLocBean.getDistance() / 1000f), (mDriverLocBean.getDuration() / 60));
            // Spans are placed by token length. The first colors the second space-separated token
            // starting at index 3. The second colors the fourth token, ending three characters
            // before the end. The format therefore needs at least four tokens in those positions.
            String[] distances = distanceTxt.split(" ");
            SpannableStringBuilder style = new SpannableStringBuilder(distanceTxt);
            style.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 3,
                    3 + String.valueOf(distances[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),
                    distanceTxt.length() - 3 - distances[3].length(), distanceTxt
                            .length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.text.setVisibility(View.VISIBLE);
            mBinding.text.setText(style);

        }
    }
}
