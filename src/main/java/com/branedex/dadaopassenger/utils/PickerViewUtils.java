/*
 * Builds a three-column day/hour/minute picker for choosing a future trip time and reports the
 * chosen moment in milliseconds. Each public entry point first refills the shared static lists
 * through initLaterTimes. getTimePickerView then builds a dialog or reuses the one passed in,
 * binds those lists and shows it. The lists are parallel: day i owns hour list i, and hour j of
 * that day owns minute list [i][j], so the indices the picker reports address all three. Since
 * this state is static, the latest call decides what any open picker resolves against.
 */
package com.branedex.dadaopassenger.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;

import java.util.ArrayList;
import java.util.Calendar;

public class PickerViewUtils {

    /**
     * Day count asked for in the last initLaterTimes call. It can exceed the day list size when
     * the first day is dropped, and the select callback uses the gap to shift the index.
     */
    private static int mLaterDay;//随后多天
    private static ArrayList<String> mDayList = new ArrayList<>();//天数集合
    private static ArrayList<ArrayList<Integer>> mHourList = new ArrayList<>();//小时集合
    private static ArrayList<ArrayList<ArrayList<Integer>>> mMinList = new ArrayList<>();//分钟集合

    /**
     * 默认时间选择器
     *
     * @param context              context
     * @param timePickerView       timePickerView
     * @param onTimePickerListener onTimePickerListener
     */
    public static OptionsPickerView showDefaultTimePicker(Context context,
                                                          OptionsPickerView timePickerView,
                                                          OnTimePickerListener onTimePickerListener) {
        // Default window: starts 30 minutes from now, covers three days, and offers every hour
        // from 0 to 23.
        initLaterTimes(0, 3, 0, 0);
        return getTimePickerView(context, null, null, null, timePickerView, onTimePickerListener);
    }

    /**
     * 预约时间选择器
     *
     * @param context              context
     * @param title                标题
     * @param subtitle             副标题
     * @param warn                 提示文字
     * @param fixedTime            起始时间（毫秒），不大于0时取当前时间30分钟后
     * @param laterDay             可选天数
     * @param startHour            每天可选的起始小时，不大于0时不限
     * @param endHour              每天可选的结束小时（不含），不大于0时为24
     * @param timePickerView       timePickerView
     * @param onTimePickerListener onTimePickerListener
     */
    public static OptionsPickerView showReservationTimePicker(Context context,
                                                              String title,
                                                              String subtitle,
                                                              String warn,
                                                              long fixedTime,
                                                              int laterDay,
                                                              int startHour,
                                                              int endHour,
                                                              OptionsPickerView timePickerView,
                                                              OnTimePickerListener onTimePickerListener) {
        initLaterTimes(fixedTime, laterDay, startHour, endHour);
        return getTimePickerView(context, title, subtitle, warn, timePickerView, onTimePickerListener);
    }

    private static OptionsPickerView getTimePickerView(Context context,
                                                       String title,
                                                       String subtitle,
                                                       String warn,
                                                       OptionsPickerView timePickerView,
                                                       OnTimePickerListener listener) {
        if (timePickerView == null) {
            // Gets the chosen column indices and maps them back to values through the static
            // lists, so those lists must still hold what was shown.
            OptionsPickerBuilder piv = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                String strDay = mDayList.get(options1);//当前所选天数
                int hour = mHourList.get(options1).get(options2);//当前所选小时
                int min = mMinList.get(options1).get(options2).get(options3);//当前所选分钟
                // Parsing expects the day label to begin with the month, 月, the date and 日 before
                // its first space; any other format makes this throw.
                String day = strDay.split(" ")[0];
                int month = Integer.valueOf(day.split("月")[0]);
                int date = Integer.valueOf(day.split("月")[1].split("日")[0]);
                Calendar taxistartTime = Calendar.getInstance();
                int nowYear = taxistartTime.get(Calendar.YEAR);
                int curMonth = taxistartTime.get(Calendar.MONTH);
                // Calendar.MONTH is zero-based while the parsed month is one-based. A parsed month
                // below the current one means next year: in December (11), choosing 1月 gives
                // January of the following year.
                if (curMonth > month) {
                    nowYear += 1;
                }
                taxistartTime.set(nowYear, month - 1, date, hour, min, 0);
                long millis = taxistartTime.getTime().getTime();
                // When the first day was dropped, the index is shifted by the missing count. With
                // laterDay 3 and only two days listed, picking row 0 reports 1, so the index
                // counts days from the start day.
                listener.onTimeSelected(mDayList != null && mDayList.size() < mLaterDay ? options1 + (mLaterDay - mDayList.size()) : options1, millis);
            });
            // Title, subtitle, warning and listener are captured only when the dialog is first
            // built; a reused dialog keeps the ones from that first call.
            piv.setLayoutRes(R.layout.layout_custom_main_time, v -> {
                TextView cancel = v.findViewById(R.id.cancel);
                TextView sure = v.findViewById(R.id.sure);
                TextView tvWarn = v.findViewById(R.id.tv_time_warn);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvSubtitle = v.findViewById(R.id.tv_subtitle);
                // An empty warning hides its line. An empty title or subtitle leaves the layout's
                // own text in place.
                if (!StringUtils.isEmpty(warn)) {
                    tvWarn.setVisibility(View.VISIBLE);
                    tvWarn.setText(warn);
                } else {
                    tvWarn.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                if (!StringUtils.isEmpty(subtitle)){
                    tvSubtitle.setText(subtitle);
                }
                // Both buttons only forward the click to the listener; onTimeSelected is reached
                // through the select callback given to the builder, not from here.
                cancel.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        listener.onCancelClick(v);
                    }
                });
                sure.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        listener.onSureClick(v);
                    }
                });
            });
            piv.setTextColorCenter(ResUtils.getColor(context, R.color.color_text_main));
            piv.setTextColorOut(ResUtils.getColor(context, R.color.color_text_second));
            piv.setDividerColor(ResUtils.getColor(context, R.color.color_text_divide));
            piv.setLineSpacingMultiplier(1.8f);
            piv.setContentTextSize(15);
            // Touching outside does not close the dialog, so closing is left to the button
            // handlers or the caller.
            piv.setOutSideCancelable(false);
            piv.setLabels("", "点", "分");
            timePickerView = piv.build();
        }
        //dialog每次显示前，关闭之前的视图
        if (timePickerView.isShowing()) {
            timePickerView.dismiss();
        }
        // The same static list objects are bound every time, already refilled by initLaterTimes
        // for this call; the caller should keep the returned dialog and pass it back.
        timePickerView.setPicker(mDayList, mHourList, mMinList);
        timePickerView.show();
        return timePickerView;
    }

    /**
     * 给日期集合数据源初始化
     */
    private static void initLaterTimes(long fixedTime, int laterDay, int startHour, int endHour) {
        // Clearing first keeps repeated calls from stacking old days in front of new ones.
        mDayList.clear();
        mHourList.clear();
        mMinList.clear();
        Calendar taxistartTime = Calendar.getInstance();
        if (fixedTime > 0) {
            taxistartTime.setTime(TimeUtils.millis2Date(fixedTime));
        } else {
            //未指定时间时从30分钟后开始
            taxistartTime.add(Calendar.MINUTE, 30);
        }
        mLaterDay = laterDay;
        // Each pass adds at most one day; a laterDay of zero or less leaves all three lists empty.
        for (int i = 0; i < laterDay; i++) {
            ArrayList<Integer> hourList = new ArrayList<>();
            ArrayList<ArrayList<Integer>> minuteNodeList = new ArrayList<>();
            if (i == 0) {
                int hour1 = taxistartTime.get(Calendar.HOUR_OF_DAY);
                int minute = taxistartTime.get(Calendar.MINUTE);
                //当天已超过可选时段，不加入当天
                if (hour1 >= (endHour > 0 ? endHour : 24)) {
                    // The calendar is not advanced on this skip, so the next pass's one-day step
                    // still lands on tomorrow and the list ends one day short.
                    continue;
                }
                int j;
                // Before the daily start hour, the first day begins at startHour with full hours.
                // For example, a start of 06:20 with startHour 8 lists hours from 8.
                if (startHour > 0 && hour1 < startHour) {//时间小于下限
                    j = startHour;
                } else {
                    hourList.add(hour1);
                    // The current hour keeps only the ten-minute marks from minute/10 on: minute
                    // 37 gives index 3, so 30, 40 and 50.
                    int index = minute / 10;
                    ArrayList<Integer> minList = new ArrayList<>();
                    if (minuteNodeList.size() == 0) {
                        for (int k = index; k < 6; k++) {
                            minList.add(k * 10);
                        }
                    }
                    minuteNodeList.add(minList);
                    j = hour1 + 1;
                }
                for (; j < (endHour > 0 ? endHour : 24); j++) {
                    hourList.add(j);
                    ArrayList<Integer> minList = new ArrayList<>();
                    for (int k = 0; k < 6; k++) {
                        minList.add(k * 10);
                    }
                    minuteNodeList.add(minList);
                }
            } else {
                //add 1 day
                taxistartTime.add(Calendar.DATE, 1);
                // Later days run from startHour (or 0) to endHour exclusive (or 24). For example,
                // startHour 7 and endHour 22 give hours 7 to 21, each with marks 0 to 50.
                for (int m = (startHour > 0 ? startHour : 0); m < (endHour > 0 ? endHour : 24); m++) {
                    hourList.add(m);
                    ArrayList<Integer> minList = new ArrayList<>();
                    for (int k = 0; k < 6; k++) {
                        minList.add(k * 10);
                    }
                    minuteNodeList.add(minList);
                }
            }
            String day;
            // Compares the day of the month with today's; a match is labelled 今天, anything else
            // gets the weekday from getWeek.
            int today = Calendar.getInstance().get(Calendar.DATE);
            int dateNow = taxistartTime.get(Calendar.DATE);
            if (today == dateNow) {
                day = "今天";
            } else {
                day = com.branedex.common.utils.StringUtils.getWeek(taxistartTime.get(Calendar.DAY_OF_WEEK));
            }
            // The label, hour list and minute list are appended together, which keeps the three
            // lists index-aligned.
            mDayList.add(String.format(ResUtils.getString(R.string.main_day_format), taxistartTime.get(Calendar.MONTH) + 1, taxistartTime.get(Calendar.DATE), day));
            mHourList.add(hourList);
            mMinList.add(minuteNodeList);
        }
    }

    /**
     * Receives the dialog's button clicks and the chosen time: index is the day offset from the
     * start day, millis the chosen moment.
     */
    public interface OnTimePickerListener {

        void onCancelClick(View v);

        void onSureClick(View v);

        void onTimeSelected(int index, long millis);
    }
}
