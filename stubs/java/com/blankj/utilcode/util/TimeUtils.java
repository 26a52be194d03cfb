// Replacement for utilcode's TimeUtils, written from this app's calls: millis2String(long[, DateFormat]),
// millis2Date, date2Millis, getTimeSpan(long, long, unit) and getNowMills.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() { }

    public static String millis2String(long millis) {
        return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    // Signed: positive when millis1 is the later time; unit is a TimeConstants value (SEC).
    public static long getTimeSpan(long millis1, long millis2, int unit) {
        return (millis1 - millis2) / unit;
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
