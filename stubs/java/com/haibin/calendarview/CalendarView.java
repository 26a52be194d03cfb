// Replacement for CalendarView's com.haibin.calendarview.CalendarView, written from this app's calls:
// getCurYear/Month/Day, scrollToCalendar, scrollToCurrent, setRange, setOnYearChangeListener,
// setOnCalendarSelectListener and setOnCalendarInterceptListener. A month view built with java.util.Calendar:
// a Sunday-first weekday header and up to six week rows, each a WeekView of the class the layout names in a
// "week_view" attribute (e.g. app:week_view="com.branedex.common.ui.widget.calendar.CustomWeekView"; a
// plain row when none). A horizontal fling turns the month within the range. Tapping a day, scrollToCalendar
// and scrollToCurrent pick it: outside setRange -> onCalendarOutOfRange; a day the intercept listener
// blocks -> onCalendarInterceptClick; else it becomes the selected day -> onCalendarSelect(day, isClick).
// Showing a month of another year calls onYearChange.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final WeekView[] rows = new WeekView[6];
    private final GestureDetector swipe;
    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String weekViewClass = null;
        // Only week_view is read, matched by attribute name in any namespace; the library's other
        // attributes, such as colours, text sizes, week start and year range, are ignored here, so
        // the header is always Sunday first.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("week_view".equals(attrs.getAttributeName(i))) {
                weekViewClass = attrs.getAttributeValue(i);
            }
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout header = new LinearLayout(context);
        for (char c : "日一二三四五六".toCharArray()) {
            TextView t = new TextView(context);
            t.setText(String.valueOf(c));
            t.setGravity(Gravity.CENTER);
            header.addView(t, new LayoutParams(0, (int) (30 * density), 1));
        }
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int r = 0; r < rows.length; r++) {
            // Every month row is an instance of the week_view class, whereas the library draws a
            // month with a separate month view class and uses its week view only for the one-week
            // mode.
            rows[r] = newWeekView(context, weekViewClass);
            rows[r].host = this;
            addView(rows[r], new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        show(today.getYear(), today.getMonth());
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) {
                    return false;
                }
                int month = shownYear * 12 + shownMonth - 1 + (vx < 0 ? 1 : -1);
                int key = (month / 12) * 100 + month % 12 + 1;
                if (key >= minKey / 100 && key <= maxKey / 100) {
                    show(month / 12, month % 12 + 1);
                }
                return true;
            }
        });
    }

    private static WeekView newWeekView(Context context, String className) {
        if (className == null) {
            return new PlainWeekView(context);
        }
        try {
            return Class.forName(className).asSubclass(WeekView.class).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("week_view " + className, e);
        }
    }

    private void show(int year, int month) {
        boolean yearChanged = shownYear != 0 && shownYear != year;
        shownYear = year;
        shownMonth = month;
        GregorianCalendar c = new GregorianCalendar(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int weeks = (lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        for (int r = 0; r < rows.length; r++) {
            List<Calendar> days = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                days.add(make(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            rows[r].days = days;
            rows[r].setVisibility(r < weeks ? VISIBLE : GONE);
            rows[r].invalidate();
        }
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private Calendar make(int year, int month, int day) {
        Calendar d = new Calendar(year, month, day);
        d.currentMonth = d.getYear() == shownYear && d.getMonth() == shownMonth;
        d.currentDay = d.key() == today.key();
        return d;
    }

    boolean isSelected(Calendar day) {
        return selected != null && selected.key() == day.key();
    }

    boolean intercepted(Calendar day) {
        return interceptListener != null && interceptListener.onCalendarIntercept(day);
    }

    void pick(Calendar day, boolean isClick) {
        if (day.key() < minKey || day.key() > maxKey) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
        } else if (intercepted(day)) {
            interceptListener.onCalendarInterceptClick(day, isClick);
        } else {
            show(day.getYear(), day.getMonth());
            selected = make(day.getYear(), day.getMonth(), day.getDay());
            if (selectListener != null) {
                selectListener.onCalendarSelect(selected, isClick);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Months change only through this fling check, redrawn in place with no paging animation,
        // whereas the library pages months in a view pager.
        swipe.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar d = new Calendar(year, month, day);
        show(d.getYear(), d.getMonth());
        pick(make(d.getYear(), d.getMonth(), d.getDay()), false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        for (WeekView row : rows) {
            row.invalidate();
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        for (WeekView row : rows) {
            row.invalidate();
        }
    }

    private static final class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.45f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            float cx = x + mItemWidth / 2f;
            boolean usable = calendar.isCurrentMonth() && !onCalendarIntercept(calendar);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine - mItemHeight / 6f, isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : usable ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10f, isSelected ? mSelectedLunarTextPaint
                    : usable ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }
}
