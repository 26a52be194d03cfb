/*
 * Drives a line list screen: it keeps a selected departure day within the range from today to six
 * days later, plus carpool and departure-time filter values, and reloads the list from the server
 * whenever any of them changes. The day can change through the previous and next buttons, the
 * popup calendar or the start time taken from the view, and each of these goes through
 * updateStartTime, which updates the shared mStartDate and the bound date text before calling
 * loadData. Tapping a driver entry checks the login state, asks the server for the company seat
 * flag, and then opens the reservation screen with that flag.
 */
package com.branedex.dadaopassenger.main.frag.chengji.linelist;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.main.bean.CJZXLineBean;
import com.branedex.dadaopassenger.main.bean.DispatchDTOSBean;
import com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivity;
import com.branedex.dadaopassenger.main.params.CjzxLineParams;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LineListViewModel extends BaseViewModel<ActivityBaseListMoreBinding, LineListView> {

    /**
     * Bound header text, always written by updateStartTime in yyyy-MM-dd form.
     */
    public ObservableField<String> mStartTimeStr = new ObservableField<>();
    /**
     * Selected departure day, changed in place by updateStartTime and read by loadData, isToday
     * and isEndDay.
     */
    private Date mStartDate = new Date();
    private int mYear;
    /**
     * now and end are set only in init and mark the first and last selectable days, with end six
     * days after now.
     */
    private Calendar now;
    private Calendar end;

    /**
     * Filter values sent with each request. Both start at "0", and an mPincheFrag of "1" is passed
     * on as the carpool flag when a reservation is opened.
     */
    private String mPincheFrag = "0";
    private String mTimeFrag = "0";

    public LineListViewModel(ActivityBaseListMoreBinding mBinding, LineListView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Gives the header layout this view model so it can bind to its fields and methods.
        getmView().getHeaderBinding().setViewModel(this);
        // now and end must be set before initCalendar, because it reads them for the selectable
        // range and for the intercept check.
        now = Calendar.getInstance();
        end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 6);

        initCalendar();

        // Sets the first departure day from the view, which also triggers the first load.
        updateStartTime(getmView().getStartTime());

        getmView().getAdapter().setOnLineDriverClickListener((bean, dtosBean) -> {
            // A guest gets a tip, and the login screen opens 2000 ms later so the tip can be seen
            // first. A logged-in user goes on to the seat flag check.
            if (PreferenceImpl.getClientPreference().getIsLogin()) {
                getCompanySeatFlag(bean, dtosBean);
            } else {
                getmView().showTip("未登录，请先登陆");
                new Handler().postDelayed(() -> LoginMainActivity.start(getmView().getmActivity(), false), 2000);
            }
        });
    }

    public void calendarClick() {
        getmView().showCalendarPop(true);
        getmView().setActionTitle("选择日期");
    }

    /**
     * 出发时间Start
     */
    public void startTimeClick() {
        getmView().showConditionPop(true, true);
    }

    /**
     * 拼车Start
     */
    public void pincheClick() {
        getmView().showConditionPop(true, false);
    }

    /**
     * 更新上一天
     */
    public void beforeDayClick() {
        // Stops at today, the first selectable day.
        if (!isToday()) {
            Calendar c = Calendar.getInstance();
            c.setTime(mStartDate);
            c.add(Calendar.DAY_OF_YEAR, -1);
            updateStartTime(c.getTimeInMillis());
            // The calendar popup may be absent. When it is present, it is scrolled to the same
            // day. Java Calendar months are zero-based, hence the +1, so a MONTH of 0 is passed as
            // 1.
            if (getmView().getPopCalendarBinding() != null) {
                getmView().getPopCalendarBinding().calendarView.scrollToCalendar(c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            }
        }
    }

    /**
     * 更新下一天
     */
    public void nextDayClick() {
        // Stops at end, the last selectable day.
        if (!isEndDay()) {
            Calendar c = Calendar.getInstance();
            c.setTime(mStartDate);
            c.add(Calendar.DAY_OF_YEAR, 1);
            updateStartTime(c.getTimeInMillis());
            if (getmView().getPopCalendarBinding() != null) {
                getmView().getPopCalendarBinding().calendarView.scrollToCalendar(c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            }
        }
    }

    /**
     * 是否为今天
     */
    private boolean isToday() {
        // Compares year and day-of-year instead of milliseconds, so any time within the same day
        // counts as today. Comparing the year as well keeps day 5 of two different years apart.
        int nowYear = now.get(Calendar.YEAR);
        int nowDay = now.get(Calendar.DAY_OF_YEAR);

        Calendar c = Calendar.getInstance();
        c.setTime(mStartDate);

        int startYear = c.get(Calendar.YEAR);
        int startDay = c.get(Calendar.DAY_OF_YEAR);

        return startYear == nowYear && startDay == nowDay;
    }

    /**
     * 是否为可选范围的最后一天
     */
    private boolean isEndDay() {
        // Uses the same year and day-of-year comparison as isToday, this time against end.
        int endYear = end.get(Calendar.YEAR);
        int endDay = end.get(Calendar.DAY_OF_YEAR);

        Calendar c = Calendar.getInstance();
        c.setTime(mStartDate);

        int startYear = c.get(Calendar.YEAR);
        int startDay = c.get(Calendar.DAY_OF_YEAR);

        return startYear == endYear && startDay == endDay;
    }

    /**
     * 更新出发日期并重新加载
     */
    private void updateStartTime(long time) {
        // The shared Date must be updated before loadData runs, because loadData reads
        // mStartDate.getTime() for the request.
        mStartDate.setTime(time);
        mStartTimeStr.set(StringUtils.millis2StringFormat(time, "yyyy-MM-dd"));
        loadData();
    }

    void loadData() {
        // Shows state 0 while the request runs. The callbacks then switch to 1 when rows arrive,
        // or to 3 when the data is empty or null or the call fails.
        getmView().showContent(0);

        // The start and end area codes come from the view, while the departure day and both
        // filters come from this view model's fields.
        CjzxLineParams params = new CjzxLineParams(getmView().getStartAdCode(),
                getmView().getEndAdCode(),
                mStartDate.getTime(),
                mPincheFrag,
                mTimeFrag);
        RetrofitRequest.getInstance().getLineList(this, params, new RetrofitRequest.ResultListener<List<CJZXLineBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXLineBean>> result) {
                // Both callbacks end the list's refresh state first.
                getmView().getXRecyclerView().refreshComplete();
                List<CJZXLineBean> data = result.getData();
                if (data != null && data.size() > 0) {
                    getmView().showContent(1);
                    getmView().getAdapter().setData(data);
                } else {
                    // On an empty or null result the adapter is given null, not the empty list.
                    getmView().showContent(3);
                    getmView().getAdapter().setData(null);
                }
            }

            @Override
            public void onError(String error) {
                getmView().getXRecyclerView().refreshComplete();
                // On error only the state changes to 3, and the adapter keeps whatever data it
                // had.
                getmView().showContent(3);
            }
        });
    }

/*-------------------------------------------日历-------------------------------------------*/

    /**
     * 设置日历
     */
    @SuppressLint("SetTextI18n")
    private void initCalendar() {

        // Without a calendar popup binding none of the range, header or listeners below are set
        // up.
        if (getmView().getPopCalendarBinding() == null) {
            return;
        }

        //年
        mYear = getmView().getPopCalendarBinding().calendarView.getCurYear();
        // The header starts on the calendar view's current date and is labelled as today.
        getmView().getPopCalendarBinding().tvYear.setText(String.valueOf(mYear));
        getmView().getPopCalendarBinding().tvMonthDay
                .setText(getmView().getPopCalendarBinding().calendarView.getCurMonth() + "月" +
                        getmView().getPopCalendarBinding().calendarView.getCurDay() + "日");
        getmView().getPopCalendarBinding().tvLunar.setText("今日");
        getmView().getPopCalendarBinding().tvCurrentDay.setText("今");

        //可选范围：今天至六天后
        getmView().getPopCalendarBinding().calendarView.setRange(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                end.get(Calendar.YEAR),
                end.get(Calendar.MONTH) + 1,
                end.get(Calendar.DAY_OF_MONTH));

        // On a year change the month-day text shows just the year number.
        getmView().getPopCalendarBinding().calendarView.setOnYearChangeListener(year -> getmView().getPopCalendarBinding().tvMonthDay.setText(String.valueOf(year)));

        getmView().getPopCalendarBinding().calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Selecting a date fills the header with its month, day, year and lunar text, then
                // loads that day through updateStartTime and closes the popup.
                getmView().getPopCalendarBinding().tvLunar.setVisibility(View.VISIBLE);
                getmView().getPopCalendarBinding().tvYear.setVisibility(View.VISIBLE);
                getmView().getPopCalendarBinding().tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
                getmView().getPopCalendarBinding().tvYear.setText(String.valueOf(calendar.getYear()));
                getmView().getPopCalendarBinding().tvLunar.setText(calendar.getLunar());
                mYear = calendar.getYear();

                updateStartTime(calendar.getTimeInMillis());

                getmView().showCalendarPop(false);
            }
        });

        getmView().getPopCalendarBinding().calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                // Returns true for days to block, using only day-of-month numbers. If now's day is
                // below end's, the window lies in one month, so with now 10 and end 16 only days
                // 10 to 16 pass. Otherwise the window crosses a month, so with now 28 and end 3,
                // days from 28 on pass in now's month and days up to 3 pass in any other month.
                int day = calendar.getDay();
                int month = calendar.getMonth();
                int nowDay = now.get(Calendar.DAY_OF_MONTH);
                int nowMonth = now.get(Calendar.MONTH) + 1;
                int endDay = end.get(Calendar.DAY_OF_MONTH);
                if (nowDay < endDay) {
                    return !(day >= nowDay && day <= endDay);
                } else {
                    if (month == nowMonth) {
                        return !(day >= nowDay);
                    } else {
                        return day > endDay;
                    }
                }
            }

            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

            }
        });

        getmView().getPopCalendarBinding().flCurrent.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The today button scrolls the calendar back to the current date.
                getmView().getPopCalendarBinding().calendarView.scrollToCurrent();
            }
        });
    }

    /**
     * 拼车选择
     */
    void setPinCheFrag(String item) {
        // Stores the carpool filter, hides the carpool popup and reloads. A second flag of false
        // selects the carpool popup, and true selects the departure-time popup, as in
        // startTimeClick.
        mPincheFrag = item;
        getmView().showConditionPop(false, false);
        loadData();
    }

    /**
     * 发车时间选择
     */
    void setTimeFrag(String item) {
        // Works the same way as setPinCheFrag, but for the departure-time filter and its popup.
        mTimeFrag = item;
        getmView().showConditionPop(false, true);
        loadData();
    }

    private void getCompanySeatFlag(CJZXLineBean bean, DispatchDTOSBean dtosBean) {
        // The progress indicator stays up until one of the two callbacks hides it.
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().getCompanySeatFlag(this, bean.getCompanyId(), bean.getItemId(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showProgress(false, 0);
                // The seat flag counts as on when the data renders as "1" or "1.0", since a
                // numeric one held as a Double renders as "1.0". Both branches open the
                // reservation screen with the same route data and carpool flag and differ only in
                // the last argument.
                if (result.getData() != null && (result.getData().toString().equals("1") || result.getData().toString().equals("1.0"))) {
                    CJZXReservationActivity.start(getmView().getmActivity(), bean, dtosBean,
                            getmView().getStartPoi(), getmView().getEndPoi(), TextUtils.equals(mPincheFrag, "1"), true);
                } else {
                    CJZXReservationActivity.start(getmView().getmActivity(), bean, dtosBean,
                            getmView().getStartPoi(), getmView().getEndPoi(), TextUtils.equals(mPincheFrag, "1"), false);
                }
            }

            @Override
            public void onError(String error) {
                // On failure the progress indicator is hidden and no screen opens.
                getmView().showProgress(false, 0);
            }
        });
    }
}
