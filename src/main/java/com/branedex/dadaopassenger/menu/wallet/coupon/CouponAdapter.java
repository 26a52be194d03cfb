/*
 * Binds each CouponBean to an item_coupon row. The data-binding layout receives the bean and this
 * adapter, and the holder writes the validity date range text itself.
 */
package com.branedex.dadaopassenger.menu.wallet.coupon;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCouponBinding;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;

import java.text.SimpleDateFormat;

/**
 * description: 优惠券
 *
 */
public class CouponAdapter extends BaseRecyclerViewAdapter<CouponBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(parent, R.layout.item_coupon);
    }

    /**
     * endIndex counts characters back from the end of text, not from the start: for "10 off",
     * startIndex 0 and endIndex 4 make only "10" bold. startIndex must not exceed text.length() -
     * endIndex, or setSpan throws.
     */
    public SpannableString getSpanText(String text, int startIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, spannableString.length() - endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    class CouponHolder extends BaseRecylerViewHolder<CouponBean, ItemCouponBinding> {

        public CouponHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(int position, CouponBean item) {
            mBinding.setBean(item);
            mBinding.setAdapter(CouponAdapter.this);
            // startTime and endTime are treated as epoch milliseconds, formatted year/month/day,
            // and joined with " - " after the tip_valid_time string.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

            mBinding.tvValidTime.setText(ResUtils.getString(R.string.tip_valid_time)
                    + TimeUtils.millis2String(item.getStartTime(), dateFormat)
                    + " - " + TimeUtils.millis2String(item.getEndTime(), dateFormat));
        }
    }
}
