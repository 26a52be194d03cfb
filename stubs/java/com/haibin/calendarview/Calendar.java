// Replacement for CalendarView's com.haibin.calendarview.Calendar, written from this app's calls: one day
// with getYear/getMonth (1-12)/getDay, getLunar, getSolarTerm, getScheme/getSchemeColor, isCurrentDay,
// isCurrentMonth, isWeekend and getTimeInMillis (local midnight). The lunar date comes from Android's
// android.icu.util.ChineseCalendar; the solar term from the usual day-of-month formula for 2001-2100.
// getLunar gives the solar term's name on its day, the lunar month's name on its first day, else the
// lunar day ("初五", "廿三").
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

public class Calendar {
    private static final String DIGITS = "一二三四五六七八九十";
    private static final String TERMS = "小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至";
    private static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678,
            21.37, 7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    private final int year;
    private final int month;
    private final int day;
    private final long timeInMillis;
    private final boolean weekend;
    private final String solarTerm;
    private String lunar;
    boolean currentMonth;
    boolean currentDay;

    Calendar(int year, int month, int day) {
        GregorianCalendar g = new GregorianCalendar(year, month - 1, day);
        this.year = g.get(java.util.Calendar.YEAR);
        this.month = g.get(java.util.Calendar.MONTH) + 1;
        this.day = g.get(java.util.Calendar.DAY_OF_MONTH);
        timeInMillis = g.getTimeInMillis();
        int dow = g.get(java.util.Calendar.DAY_OF_WEEK);
        weekend = dow == java.util.Calendar.SATURDAY || dow == java.util.Calendar.SUNDAY;
        solarTerm = solarTerm(this.year, this.month, this.day);
    }

    private static String solarTerm(int year, int month, int day) {
        int y = year % 100;
        for (int k = 2 * (month - 1); k < 2 * month; k++) {
            int leapDays = (k < 4 ? y - 1 : y) / 4;
            if ((int) (y * 0.2422 + TERM_C[k]) - leapDays == day) {
                return TERMS.substring(2 * k, 2 * k + 2);
            }
        }
        return "";
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() {
        if (lunar == null) {
            ChineseCalendar cc = new ChineseCalendar();
            cc.setTimeInMillis(timeInMillis + 12 * 3600 * 1000L);
            int m = cc.get(ChineseCalendar.MONTH) + 1;
            int d = cc.get(ChineseCalendar.DAY_OF_MONTH);
            if (!solarTerm.isEmpty()) {
                lunar = solarTerm;
            } else if (d == 1) {
                lunar = (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                        + (m == 1 ? "正" : m == 11 ? "冬" : m == 12 ? "腊" : String.valueOf(DIGITS.charAt(m - 1))) + "月";
            } else {
                lunar = d <= 10 ? "初" + DIGITS.charAt(d - 1) : d < 20 ? "十" + DIGITS.charAt(d - 11)
                        : d == 20 ? "二十" : d < 30 ? "廿" + DIGITS.charAt(d - 21) : "三十";
            }
        }
        return lunar;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    // This app marks no days with a scheme (it never adds one), so no day has scheme text or colour.
    public String getScheme() {
        return null;
    }

    public int getSchemeColor() {
        return 0;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isWeekend() {
        return weekend;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }
}
