/*
 * Binds each match result into a card that shows either a driver's trip or a passenger's trip,
 * depending on the fromClient flag fixed at construction. With fromClient set, the card is filled
 * from the bean's driver line and car. Otherwise it is filled from the member line, and
 * fromNearClient only decides whether the match-rate view shows. Both branches gather text into
 * shared locals, which are then written to the common views after the branch. Taps on phone and
 * invite are passed to an optional OnMatchItemClickListener.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.adapter;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemSfcTripMatchBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;

import java.math.BigDecimal;

public class MatchAdapter extends BaseRecyclerViewAdapter<TripMatchBean> {
    /**
     * Chooses the driver-card layout when true and the passenger-card layout when false; it is
     * also handed back through onInviteClick so the listener knows which kind of card was tapped.
     */
    private boolean fromClient;
    /**
     * Read only in the passenger branch, where true hides the match-rate view.
     */
    private boolean fromNearClient;

    /**
     * The phone passed to onPhoneClick is null when the bean had no line for the chosen side,
     * because the local it comes from is never assigned then.
     */
    public interface OnMatchItemClickListener {
        void onPhoneClick(String phone);

        void onInviteClick(TripMatchBean bean, boolean fromClient);
    }

    /**
     * Checked at click time, not at bind time, so a listener set after rows are bound still
     * receives taps; while it is null, taps do nothing.
     */
    private OnMatchItemClickListener mListener;

    public void setOnMatchItemClickListener(OnMatchItemClickListener listener) {
        this.mListener = listener;
    }

    public MatchAdapter(boolean fromClient, boolean fromNearClient) {
        this.fromClient = fromClient;
        this.fromNearClient = fromNearClient;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Only one view type exists, so the type argument is ignored.
        return new Holder(viewGroup, R.layout.item_sfc_trip_match);
    }

    class Holder extends BaseRecylerViewHolder<TripMatchBean, ItemSfcTripMatchBinding> {

        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(final int position, final TripMatchBean bean) {
            // Every card gets 10dp on the left, top and right, and only the last one also gets a
            // bottom margin; with 3 items, position 2 equals size-1 and gets the extra 10dp. All
            // four margins are set in both cases so a recycled holder cannot keep an earlier
            // bottom margin.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.cardView.getLayoutParams();
            int padding = ConvertUtils.dp2px(10);
            if (position == getData().size() - 1) {
                lp.setMargins(padding, padding, padding, padding);
            } else {
                lp.setMargins(padding, padding, padding, 0);
            }
            // These stay null, and tip stays 0, when the bean lacks the relevant line, so the
            // shared views below are set to empty text and the tip is hidden instead of keeping a
            // recycled row's values.
            String time = null, start = null, end = null, startRoad = null, endRoad = null, remark = null, phone = null, matchRate = null;
            float tip = 0f;
            // Each branch sets the visibility of both layouts and the fee row, because holders are
            // reused across rows.
            if (fromClient) {
                mBinding.layoutClient.setVisibility(View.GONE);
                mBinding.layoutDriver.setVisibility(View.VISIBLE);
                mBinding.llFee.setVisibility(View.GONE);
                mBinding.invite.setText("邀请同行");
                if (bean.getDriverCar() != null) {
                    mBinding.carInfo.setText(String.format(ResUtils.getString(R.string.sfc_car_info), bean.getDriverCar().getCarPlateAbbreviationName(), bean.getDriverCar().getCarPlateNo(), bean.getDriverCar().getCarColorName(), StringUtils.getCarName(bean.getDriverCar().getCarBrandName(), bean.getDriverCar().getCarModelName())));
                }
                if (bean.getDriverLine() != null) {
                    mBinding.driverName.setText(bean.getDriverLine().getDriverName());
                    String strNumber = String.format(ResUtils.getString(R.string.sfc_remain_seat), bean.getDriverLine().getRemainSeatNum());
                    SpannableStringBuilder numberBuilder = new SpannableStringBuilder(strNumber);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page));
                    // Colours the characters from index 2 up to but not including the last one;
                    // for a formatted string of length 6 that is indices 2 to 4.
                    numberBuilder.setSpan(colorSpan, 2, numberBuilder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.number.setText(numberBuilder);
                    time = StringUtils.getSfcStartEndTime(bean.getDriverLine().getEarlyTime(), bean.getDriverLine().getLaterTime());
                    start = bean.getDriverLine().getCityNameFrom() + "•" + bean.getDriverLine().getReservationAddress();
                    startRoad = bean.getDriverLine().getReservationRoad();
                    end = bean.getDriverLine().getCityNameTo() + "•" + bean.getDriverLine().getDestinationAddress();
                    endRoad = bean.getDriverLine().getDestinationRoad();
                    remark = bean.getDriverLine().getRemarks();
                    matchRate = String.format(ResUtils.getString(R.string.sfc_trip_match_rate), bean.getMatchedDegree());
                    phone = bean.getDriverLine().getDriverPhone();
                }
                // The score is shown even when the driver line is null.
                mBinding.driverScore.setText(String.format(ResUtils.getString(R.string.sfc_score), bean.getStructValue()));
            } else {
                if (fromNearClient) {
                    mBinding.tripRate.setVisibility(View.GONE);
                } else {
                    mBinding.tripRate.setVisibility(View.VISIBLE);
                }
                mBinding.layoutClient.setVisibility(View.VISIBLE);
                mBinding.layoutDriver.setVisibility(View.GONE);
                mBinding.llFee.setVisibility(View.VISIBLE);
                mBinding.invite.setText("确认同行");
                if (bean.getMemberLine() != null) {
                    mBinding.clientName.setText(bean.getMemberLine().getMemberName());
                    String strNumber = String.format(ResUtils.getString(R.string.sfc_member_count), bean.getMemberLine().getMemberNum());
                    SpannableStringBuilder numberBuilder = new SpannableStringBuilder(strNumber);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page));
                    // Only the first character of the formatted count is coloured.
                    numberBuilder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.number.setText(numberBuilder);
                    time = StringUtils.getSfcStartEndTime(bean.getMemberLine().getEarlyTime(), bean.getMemberLine().getLaterTime());
                    start = bean.getMemberLine().getCityNameFrom() + "•" + bean.getMemberLine().getReservationAddress();
                    startRoad = bean.getMemberLine().getReservationRoad();
                    end = bean.getMemberLine().getCityNameTo() + "•" + bean.getMemberLine().getDestinationAddress();
                    endRoad = bean.getMemberLine().getDestinationRoad();
                    remark = bean.getMemberLine().getRemarks();
                    // Tip is assigned only in this branch, so driver cards always keep tip at 0
                    // and hide the tip view.
                    tip = bean.getMemberLine().getTip();
                    matchRate = String.format(ResUtils.getString(R.string.sfc_trip_match_rate), bean.getMatchedDegree());
                    phone = bean.getMemberLine().getMemberPhone();
                }
                mBinding.clientScore.setText(String.format(ResUtils.getString(R.string.sfc_score), bean.getStructValue()));
                if (bean.getMemberLine() != null) {
                    // Each value's decimal string is added exactly rather than in binary floating
                    // point, and toString keeps the scale, so 10.0 plus 2.0 shows as 12.0 and 12.1
                    // plus 0.2 shows as 12.3.
                    BigDecimal decimal1 = new BigDecimal(String.valueOf(bean.getMemberLine().getPrice()));
                    BigDecimal decimal2 = new BigDecimal(String.valueOf(bean.getMemberLine().getTip()));
                    mBinding.fee.setText(decimal1.add(decimal2).toString());
                }
            }
            mBinding.time.setText(time);
            mBinding.start.setText(start);
            mBinding.startRoad.setText(startRoad);
            mBinding.end.setText(end);
            mBinding.endRoad.setText(endRoad);
            // A null or empty remark hides the view; any other remark is shown after the remark
            // label string.
            if (TextUtils.isEmpty(remark))
                mBinding.remark.setVisibility(View.GONE);
            else {
                mBinding.remark.setVisibility(View.VISIBLE);
                mBinding.remark.setText(ResUtils.getString(R.string.sfc_remark) + remark);
            }
            // Zero or negative tips hide the view.
            if (tip <= 0f)
                mBinding.tip.setVisibility(View.GONE);
            else {
                mBinding.tip.setText(String.format(ResUtils.getString(R.string.sfc_match_tip), tip));
                mBinding.tip.setVisibility(View.VISIBLE);
            }
            // Set in both branches, even when the view is hidden.
            mBinding.tripRate.setText(matchRate);
            mBinding.message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // Copied into a final local so the anonymous listener can capture it; listeners are
            // rebound on every bind, so a recycled holder always acts on the row it currently
            // shows.
            final String phoneNumber = phone;
            mBinding.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onPhoneClick(phoneNumber);
                }
            });
            mBinding.invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag lets the listener tell the driver-invite case from the
                    // passenger-confirm case.
                    if (mListener != null)
                        mListener.onInviteClick(bean, fromClient);
                }
            });
        }
    }
}
