// Replacement for CalendarView's com.haibin.calendarview.CalendarLayout, written from this app's calls:
// only the pop_calendar binding casts to it, so it is the vertical container that holds the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike the library's CalendarLayout, this one never folds the month view down to a single week.
 */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
