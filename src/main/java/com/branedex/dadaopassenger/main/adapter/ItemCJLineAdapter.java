/*
 * Shows intercity lines as expandable rows. Each row binds the pickup type, price and addresses,
 * and fills its collapsible layoutTag with one inflated driver view per dispatch entry. Expand
 * state is kept per position in mOpenMap: it is set on bind, where position 0 starts open, and
 * flipped by taps on layoutFee. Tapping a driver's reserve button forwards the line and that
 * dispatch to the listener given to setOnLineDriverClickListener. A driver view is dimmed and
 * tagged once its dispatch time has passed.
 */
package com.branedex.dadaopassenger.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCjzxLineBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxLineDriverBinding;
import com.branedex.dadaopassenger.main.bean.CJZXLineBean;
import com.branedex.dadaopassenger.main.bean.DispatchDTOSBean;
import com.branedex.dadaopassenger.main.enums.PickupTypeEnum;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 城际专线页面线路列表适配器
 *
 */
public class ItemCJLineAdapter extends BaseRecyclerViewAdapter<CJZXLineBean> {

    /**
     * Used to get the LayoutInflater for the per-driver views added to each row.
     */
    private Context mContext;

    public ItemCJLineAdapter(Context context){
        super();
        this.mContext = context;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_line);
    }

    @SuppressLint("UseSparseArrays")
    private HashMap<Integer,Boolean> mOpenMap = new HashMap<>();

    /**
     * Callback for a driver's reserve button. It receives the line bean of the row and the
     * dispatch bean of the tapped driver.
     */
    public interface OnLineDriverClickListener{
        void onLineDriverClick(CJZXLineBean data, DispatchDTOSBean dtosBean);
    }

    private OnLineDriverClickListener mListener;

    public void setOnLineDriverClickListener(OnLineDriverClickListener listener) {
        this.mListener = listener;
    }

    private class Holder extends BaseRecylerViewHolder<CJZXLineBean, ItemCjzxLineBinding> {

        public Holder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int i, CJZXLineBean data) {

            //是否显示分割线
            if ( i < getItemCount() -1){
                // The divider is hidden on every row except the last: with 4 items, positions 0 to
                // 2 hide it and position 3 shows it.
                mBinding.divide.setVisibility(View.GONE);
            }else {
                mBinding.divide.setVisibility(View.VISIBLE);
            }

            //默认打开第0个
            if ( i == 0){
                mBinding.imgOpen.setImageDrawable(ResUtils.getDrawable(R.mipmap.ic_cjzx_shouqi));
                mBinding.layoutTag.setVisibility(View.VISIBLE);
                // Open state is rewritten from the position alone on every bind. As a result, the
                // map only reflects toggles made since the row was last bound.
                mOpenMap.put(i,true);
            }else {
                mBinding.imgOpen.setImageDrawable(ResUtils.getDrawable(R.mipmap.ic_cjzx_zhankai));
                mBinding.layoutTag.setVisibility(View.GONE);
                mOpenMap.put(i,false);
            }

            //展开收起
            mBinding.layoutFee.setOnClickListener(v -> {
                //收起
                if (mOpenMap.containsKey(i) && mOpenMap.get(i)){
                    // containsKey is checked first so that get never unboxes a missing entry. A
                    // row found open is collapsed; otherwise it is expanded and its icon switches
                    // to the collapse image.
                    mBinding.imgOpen.setImageDrawable(ResUtils.getDrawable(R.mipmap.ic_cjzx_zhankai));
                    mBinding.layoutTag.setVisibility(View.GONE);
                    mOpenMap.put(i,false);
                    //展开
                }else {
                    mBinding.imgOpen.setImageDrawable(ResUtils.getDrawable(R.mipmap.ic_cjzx_shouqi));
                    mBinding.layoutTag.setVisibility(View.VISIBLE);
                    mOpenMap.put(i,true);
                }
            });

            //使用 data 取对应数据
            mBinding.pickupType.setText(PickupTypeEnum.Type.getMap().get(data.getShuttleType()));
            mBinding.fee.setText(String.valueOf(data.getPrice()));
            mBinding.start.setText(data.getStartAddress());
            mBinding.end.setText(data.getEndAddress());

            //司机列表
            List<DispatchDTOSBean> dispatchDTOS = data.getDispatchDTOS();
            if (dispatchDTOS != null && dispatchDTOS.size() > 0){
                // The driver views are cleared before the loop because a recycled holder's
                // layoutTag still holds the views from its previous bean, and new views would pile
                // up on top of them.
                mBinding.layoutTag.removeAllViews();
                for (int j = 0; j < dispatchDTOS.size(); j++) {
                    DispatchDTOSBean dtosBean = dispatchDTOS.get(j);
                    // Each driver view is inflated with no parent and attachToRoot false. It is
                    // attached later by addView at the end of the iteration.
                    ItemCjzxLineDriverBinding itemCjzxLineDriverBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_cjzx_line_driver, null, false);
                    itemCjzxLineDriverBinding.driverName.setText(dtosBean.getDriverName());
                    itemCjzxLineDriverBinding.time.setText(dtosBean.getStartDispatch());
                    itemCjzxLineDriverBinding.car.setText(String.format(ResUtils.getString(R.string.cjzx_line_car_info),
                            dtosBean.getCarNo(),dtosBean.getCarColor(),StringUtils.getCarName(dtosBean.getCarBrandName(),dtosBean.getCarModelName())));
                    // The score appears only for a trust rank above zero, and the duration only
                    // for a time above zero. Otherwise each view is hidden rather than showing a
                    // zero.
                    if (dtosBean.getTrustRank() > 0){
                        itemCjzxLineDriverBinding.score.setVisibility(View.VISIBLE);
                        itemCjzxLineDriverBinding.score.setText(String.format(ResUtils.getString(R.string.cjzx_line_score),dtosBean.getTrustRank()));
                    }else {
                        itemCjzxLineDriverBinding.score.setVisibility(View.GONE);
                    }

                    if (dtosBean.getTime() > 0){
                        itemCjzxLineDriverBinding.duration.setVisibility(View.VISIBLE);
                        itemCjzxLineDriverBinding.duration.setText(String.format(ResUtils.getString(R.string.cjzx_line_duration),dtosBean.getTime()));
                    }else {
                        itemCjzxLineDriverBinding.duration.setVisibility(View.GONE);
                    }

                    String format = String.format(ResUtils.getString(R.string.cjzx_line_seat_count), dtosBean.getFreeNum());
                    SpannableStringBuilder s = new SpannableStringBuilder(format);
                    // The color span runs from index 2 up to, but not including, the last
                    // character. The first two characters and the final one keep the default text
                    // color.
                    s.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),2,s.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemCjzxLineDriverBinding.seatCount.setText(s);
                    //发车时间是否过期判断
                    long CJDispatchTime = StringUtils.String2millisFormat(StringUtils.millis2StringFormat(dtosBean.getStartDate(),"yyyy-MM-dd")
                            +" "+ dtosBean.getStartDispatch(), "yyyy-MM-dd HH:mm");
                    // The dispatch instant is rebuilt by formatting the start date as yyyy-MM-dd,
                    // appending a space and the start-dispatch time, and parsing the result with
                    // yyyy-MM-dd HH:mm. A date that formats to D and a start time of 08:30 parse
                    // as "D 08:30".
                    long nowTime = Calendar.getInstance().getTimeInMillis();
                    // Once the current time passes the dispatch instant, the tip is shown and six
                    // views are set to half alpha. The reserve button keeps its listener in both
                    // branches.
                    if (nowTime > CJDispatchTime){
                        itemCjzxLineDriverBinding.afterTimeTip.setVisibility(View.VISIBLE);
                        itemCjzxLineDriverBinding.imgHead.setAlpha(0.5f);
                        itemCjzxLineDriverBinding.driverName.setAlpha(0.5f);
                        itemCjzxLineDriverBinding.score.setAlpha(0.5f);
                        itemCjzxLineDriverBinding.car.setAlpha(0.5f);
                        itemCjzxLineDriverBinding.time.setAlpha(0.5f);
                        itemCjzxLineDriverBinding.duration.setAlpha(0.5f);
                    }else {
                        itemCjzxLineDriverBinding.afterTimeTip.setVisibility(View.GONE);
                        itemCjzxLineDriverBinding.imgHead.setAlpha(1f);
                        itemCjzxLineDriverBinding.driverName.setAlpha(1f);
                        itemCjzxLineDriverBinding.score.setAlpha(1f);
                        itemCjzxLineDriverBinding.car.setAlpha(1f);
                        itemCjzxLineDriverBinding.time.setAlpha(1f);
                        itemCjzxLineDriverBinding.duration.setAlpha(1f);
                    }

                    // The tap hands both the row's line bean and this driver's bean to mListener.
                    // With no listener set, the tap has no effect.
                    itemCjzxLineDriverBinding.reserve.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (mListener != null){
                                mListener.onLineDriverClick(data,dtosBean);
                            }
                        }
                    });

                    mBinding.layoutTag.addView(itemCjzxLineDriverBinding.getRoot());
                }
            }else{
                // With a null or empty dispatch list, the row ends up with no drivers and a hidden
                // layoutTag. This overrides the open state set above, even for position 0.
                mBinding.layoutTag.removeAllViews();
                mBinding.layoutTag.setVisibility(View.GONE);
            }

        }
    }
}
