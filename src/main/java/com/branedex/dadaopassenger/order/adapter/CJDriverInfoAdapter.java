/*
 * Builds a marker info window whose single text line shows a distance, with the number
 * highlighted. getInfoWindow inflates a new layout with the text hidden and keeps its binding.
 * setContent then fills and reveals that text, and does nothing before the first window exists.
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

public class CJDriverInfoAdapter implements AMap.InfoWindowAdapter {

    private Context mContext;
    private LayoutMapDriverWindowBinding mBinding;

    public CJDriverInfoAdapter() {

    }

    public CJDriverInfoAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Each call replaces the binding, so setContent always targets the newest window.
        mBinding = (LayoutMapDriverWindowBinding) DataBindingUtil.inflate(LayoutInflater.from
                (mContext), R.layout.layout_map_driver_window, null, false);
        mBinding.text.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void setContent(float distance) {
        if (mBinding != null) {
            // The value is divided by 1000 before formatting; for example, 3200 becomes 3.2.
            String distanceTxt = String.format(ResUtils.getString(R.string.cjzx_driver_distance),
                    distance / 1000);
            // The second space-separated token sets the highlight length: the span starts at
            // character 8 and covers that token's length, so the format string must place the
            // number there.
            String[] distances = distanceTxt.split(" ");
            SpannableStringBuilder style = new SpannableStringBuilder(distanceTxt);
            style.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 8,
                    8 + String.valueOf(distances[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.text.setVisibility(View.VISIBLE);
            mBinding.text.setText(style);
        }
    }
}
