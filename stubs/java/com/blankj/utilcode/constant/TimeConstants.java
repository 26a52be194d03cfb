// Replacement for utilcode's TimeConstants, written from this app's calls: SEC, the unit that
// TimeUtils.getTimeSpan divides by (milliseconds in a second).
package com.blankj.utilcode.constant;

public final class TimeConstants {
    public static final int SEC = 1000;

    private TimeConstants() { }
}
