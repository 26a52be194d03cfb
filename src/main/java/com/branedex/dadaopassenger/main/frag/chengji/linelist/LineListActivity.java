/*
 * Shows a refreshable list of routes between a start and an end place. A header above the list has
 * two entries that open a condition pop-up for picking a time slot or a mode. Callers open the
 * screen through the static start methods, which pack ad codes, optional PoiItem objects and a
 * start time into the intent extras, and the getters read these back. LineListViewModel receives
 * this activity as its view and drives the list and pop-ups through the LineListView methods. Both
 * pop-up windows and their bindings are created once in onActivityStart, before the view model is
 * initialised, and each resume triggers a refresh that calls loadData.
 */
package com.branedex.dadaopassenger.main.frag.chengji.linelist;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.LayoutChengjiLinelistHeadBinding;
import com.branedex.dadaopassenger.databinding.PopCalendarBinding;
import com.branedex.dadaopassenger.databinding.PopCjzxLineConditionBinding;
import com.branedex.dadaopassenger.main.adapter.ItemCJLineAdapter;

public class LineListActivity extends BaseListMoreActivity<LayoutChengjiLinelistHeadBinding,
        LayoutDefalutBinding, LineListViewModel> implements LineListView {
    /**
     * Extra keys shared by the start methods and the getters below; a value written under one key
     * and read under another would silently come back as null or 0.
     */
    private static final String KEY_START_ADCODE = "start_ad_code";
    private static final String KEY_END_ADCODE = "end_ad_code";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_START_POI = "start_poi";
    private static final String KEY_END_POI = "end_poi";

    /**
     * Built once by createCalendarPopWindow and createConditionPopWindow and null until
     * onActivityStart runs, which is why the show methods check for null.
     */
    private PopupWindow mCalendarPop;
    private PopCalendarBinding mPopCalendarBinding;
    private PopCjzxLineConditionBinding mConditionBinding;
    private PopupWindow mConditionPop;

    @Override
    protected LineListViewModel setViewModel() {
        // The view model receives the base binding and this activity, which it can call back
        // through the LineListView methods.
        return new LineListViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionTitle("选择路线");
        // The pop-ups are built before init, so getPopCalendarBinding and getConditionBinding
        // already return inflated bindings when the view model starts.
        createCalendarPopWindow();
        createConditionPopWindow();
        getmViewModel().init();
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ItemCJLineAdapter(this);
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_chengji_linelist_head;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public void onRecyclerRefresh() {
        // The base refresh handling runs first, then the view model reloads the route list.
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    /**
     * Paging is switched off by setRecyclerLoadMoreEnable, so this has nothing to do.
     */
    @Override
    public void onRecyclerLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume loads the list on first show and reloads it whenever the user
        // comes back from another screen.
        onRecyclerRefresh();
    }

    /**
     * 跳转选择路线
     */
    public static void start(Activity mActivity, String startAdCode, String endAdCode, long startTime) {
        // Puts only the two ad codes and the start time, so getStartPoi and getEndPoi return null
        // for a screen opened this way.
        Intent mIntent = new Intent(mActivity, LineListActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(KEY_START_ADCODE, startAdCode);
        mBundle.putString(KEY_END_ADCODE, endAdCode);
        mBundle.putLong(KEY_START_TIME, startTime);
        mIntent.putExtras(mBundle);
        mActivity.startActivity(mIntent);
    }

    /**
     * 跳转选择路线
     */
    public static void start(Activity mActivity, PoiItem startPoi, PoiItem endPoi, long startTime) {
        Intent mIntent = new Intent(mActivity, LineListActivity.class);
        Bundle mBundle = new Bundle();
        // Null POIs are stored as null values, and the ad-code keys are written only for non-null
        // POIs, so a null startPoi leaves getStartAdCode returning null.
        mBundle.putParcelable(KEY_START_POI, startPoi);
        mBundle.putParcelable(KEY_END_POI, endPoi);
        if (startPoi != null) {
            mBundle.putString(KEY_START_ADCODE, startPoi.getAdCode());
        }
        if (endPoi != null) {
            mBundle.putString(KEY_END_ADCODE, endPoi.getAdCode());
        }
        mBundle.putLong(KEY_START_TIME, startTime);
        mIntent.putExtras(mBundle);
        mActivity.startActivity(mIntent);
    }

    /**
     * 跳转选择路线并返回结果
     */
    public static void startForResult(Activity mActivity, String startAdCode, String endAdCode, int reqCode) {
        // No start time is put, so getStartTime returns 0, and no POIs are put, so both POI
        // getters return null; any result comes back to the caller under reqCode.
        Intent mIntent = new Intent(mActivity, LineListActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(KEY_START_ADCODE, startAdCode);
        mBundle.putString(KEY_END_ADCODE, endAdCode);
        mIntent.putExtras(mBundle);
        mActivity.startActivityForResult(mIntent, reqCode);
    }

    @Override
    public void setActionTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public LayoutChengjiLinelistHeadBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public ItemCJLineAdapter getAdapter() {
        return (ItemCJLineAdapter) mAdapter;
    }

    @Override
    public void showCalendarPop(boolean isShow) {
        if (mCalendarPop != null) {
            if (isShow) {
                // The y offset puts the pop-up just under the action bar: with a 72px status bar
                // and a 144px action bar it is shown 216px from the top. Nothing happens if the
                // pop-up was never created.
                mCalendarPop.showAtLocation(mBaseBinding.getRoot(), Gravity.TOP, 0, BarUtils.getStatusBarHeight() + mActionbarBaseBinding.getRoot().getHeight());
            } else {
                mCalendarPop.dismiss();
            }
        }
    }

    @Override
    public PopCalendarBinding getPopCalendarBinding() {
        return mPopCalendarBinding;
    }

    @Override
    public void showConditionPop(boolean isShow, boolean time) {
        if (mConditionPop != null) {
            if (isShow) {
                // Same offset as the calendar plus 80dp more, so with 72px and 144px bars on a 3x
                // screen (80dp is 240px) the pop-up starts 456px from the top.
                mConditionPop.showAtLocation(mBaseBinding.getRoot(), Gravity.TOP, 0, BarUtils.getStatusBarHeight()
                        + mActionbarBaseBinding.getRoot().getHeight() + ConvertUtils.dp2px(80));
                // The time flag picks which radio group is shown. The matching header entry is
                // highlighted in color_main_page with the shouqi icon, while the other gets the
                // color_text_main and zhankai look that the dismiss listener gives both.
                if (time) {
                    mConditionBinding.groupTime.setVisibility(View.VISIBLE);
                    mConditionBinding.groupPd.setVisibility(View.GONE);
                    mHeaderBinding.startTimeFrag.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    mHeaderBinding.startTimeIcon.setImageResource(R.mipmap.ic_cjzx_line_shouqi);
                    mHeaderBinding.pincheFrag.setTextColor(ResUtils.getColor(R.color.color_text_main));
                    mHeaderBinding.pincheIcon.setImageResource(R.mipmap.ic_cjzx_line_zhankai);
                } else {
                    mConditionBinding.groupTime.setVisibility(View.GONE);
                    mConditionBinding.groupPd.setVisibility(View.VISIBLE);
                    mHeaderBinding.pincheFrag.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    mHeaderBinding.pincheIcon.setImageResource(R.mipmap.ic_cjzx_line_shouqi);
                    mHeaderBinding.startTimeFrag.setTextColor(ResUtils.getColor(R.color.color_text_main));
                    mHeaderBinding.startTimeIcon.setImageResource(R.mipmap.ic_cjzx_line_zhankai);
                }
            } else {
                mConditionPop.dismiss();
            }
        }
    }

    @Override
    public PopCjzxLineConditionBinding getConditionBinding() {
        return mConditionBinding;
    }

    @Override
    public String getStartAdCode() {
        // Returns null when the activity was started without extras or without this key.
        String adCode = null;
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            adCode = mBundle.getString(KEY_START_ADCODE);
        }
        return adCode;
    }

    @Override
    public String getEndAdCode() {
        String adCode = null;
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            adCode = mBundle.getString(KEY_END_ADCODE);
        }
        return adCode;
    }

    @Override
    public long getStartTime() {
        // Falls back to 0 when there are no extras, and Bundle.getLong also gives 0 when the key
        // is missing, as it is after startForResult.
        long time = 0;
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            time = mBundle.getLong(KEY_START_TIME);
        }
        return time;
    }

    @Override
    public PoiItem getStartPoi() {
        PoiItem poi = null;
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Gets the PoiItem stored by the POI start method, or null when the screen was opened
            // another way.
            poi = mBundle.getParcelable(KEY_START_POI);
        }
        return poi;
    }

    @Override
    public PoiItem getEndPoi() {
        PoiItem poi = null;
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            poi = mBundle.getParcelable(KEY_END_POI);
        }
        return poi;
    }


    private void createCalendarPopWindow() {
        // The null guard stops a repeat call from building a second window and inflating the
        // layout again.
        if (mCalendarPop == null) {
            mCalendarPop = new PopupWindow(this);
            mCalendarPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mCalendarPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopCalendarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_calendar, null, false);
            mCalendarPop.setContentView(mPopCalendarBinding.getRoot());
            // A fully transparent background, so only the inflated layout is visible.
            mCalendarPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mCalendarPop.setOutsideTouchable(false);
            // Being focusable lets the pop-up receive key input, such as back, while it is shown.
            mCalendarPop.setFocusable(true);
            mCalendarPop.setAnimationStyle(R.style.pop_main_service_animation);
        }
        // Set outside the guard, so every call replaces the listener; closing the calendar
        // restores the title set in onActivityStart.
        mCalendarPop.setOnDismissListener(() -> setActionTitle("选择路线"));
    }

    private void createConditionPopWindow() {
        if (mConditionPop == null) {
            mConditionPop = new PopupWindow(this);
            mConditionPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mConditionPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mConditionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_cjzx_line_condition, null, false);
            mConditionPop.setContentView(mConditionBinding.getRoot());
            mConditionPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mConditionPop.setOutsideTouchable(false);
            mConditionPop.setFocusable(true);
            mConditionPop.setAnimationStyle(R.style.pop_main_service_animation);
            // Closing the pop-up resets both header entries to the unselected look, whichever
            // group was shown.
            mConditionPop.setOnDismissListener(() -> {//收起view布局
                mHeaderBinding.startTimeFrag.setTextColor(ResUtils.getColor(R.color.color_text_main));
                mHeaderBinding.startTimeIcon.setImageResource(R.mipmap.ic_cjzx_line_zhankai);
                mHeaderBinding.pincheFrag.setTextColor(ResUtils.getColor(R.color.color_text_main));
                mHeaderBinding.pincheIcon.setImageResource(R.mipmap.ic_cjzx_line_zhankai);
            });
            //拼车和包车
            mConditionBinding.groupPd.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.radio_pinche:
                        getmViewModel().setPinCheFrag("0");
                        mConditionBinding.radioPinche.setTextColor(ResUtils.getColor(R.color.color_title));
                        mConditionBinding.radioBaoche.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mHeaderBinding.pincheFrag.setText(mConditionBinding.radioPinche.getText());
                        break;
                    case R.id.radio_baoche:
                        getmViewModel().setPinCheFrag("1");
                        mConditionBinding.radioBaoche.setTextColor(ResUtils.getColor(R.color.color_title));
                        mConditionBinding.radioPinche.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mHeaderBinding.pincheFrag.setText(mConditionBinding.radioBaoche.getText());
                        break;
                }
            });

            //全天 早上 下午 晚上 出行时间段
            mConditionBinding.groupTime.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.radio_all_day:
                        getmViewModel().setTimeFrag("0");
                        mConditionBinding.radioAllDay.setTextColor(ResUtils.getColor(R.color.color_title));
                        mConditionBinding.radioMorning.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioAfternoon.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioNight.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mHeaderBinding.startTimeFrag.setText(mConditionBinding.radioAllDay.getText());
                        break;
                    case R.id.radio_morning:
                        getmViewModel().setTimeFrag("1");
                        mConditionBinding.radioAllDay.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioMorning.setTextColor(ResUtils.getColor(R.color.color_title));
                        mConditionBinding.radioAfternoon.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioNight.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mHeaderBinding.startTimeFrag.setText(mConditionBinding.radioMorning.getText());
                        break;
                    case R.id.radio_afternoon:
                        getmViewModel().setTimeFrag("2");
                        mConditionBinding.radioAllDay.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioMorning.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioAfternoon.setTextColor(ResUtils.getColor(R.color.color_title));
                        mConditionBinding.radioNight.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mHeaderBinding.startTimeFrag.setText(mConditionBinding.radioAfternoon.getText());
                        break;
                    case R.id.radio_night:
                        getmViewModel().setTimeFrag("3");
                        mConditionBinding.radioAllDay.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioMorning.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioAfternoon.setTextColor(ResUtils.getColor(R.color.color_text_main));
                        mConditionBinding.radioNight.setTextColor(ResUtils.getColor(R.color.color_title));
                        mHeaderBinding.startTimeFrag.setText(mConditionBinding.radioNight.getText());
                        break;
                }
            });
        }
    }

}
