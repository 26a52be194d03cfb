// Replacement for Android-PickerView's TimePickerView, written from this app's calls: setDate(Calendar,
// null = now), returnData (reports the wheels' date to OnTimeSelectListener), show, dismiss, isShowing,
// findViewById. Six wheels (year, month, day, hour, min, second; setType hides some) whose items are
// worked out with java.util.Calendar: a month's day count, and setRangDate's bounds once the wheels before
// a field sit on the bound. A wheel's value is its lowest value plus its index, so an app that swaps a
// wheel's adapter (hour wheel -> NumericWheelAdapter(1, 24)) still reads index 0 as hour 0.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private final WheelView[] wheels;
    private final int[] lowest = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = wheels("timepicker", "year", "month", "day", "hour", "min", "second");
        for (int i = 0; i < 6; i++) {
            final int next = i + 1;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> refresh(next, values()));
        }
        setDate(options.date);
        ready();
    }

    public void setDate(Calendar date) {
        Calendar d = date != null ? date : Calendar.getInstance();
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = field(d, i);
        }
        refresh(0, v);
    }

    @Override
    public void returnData() {
        int[] v = values();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(c.getTime(), contentView());
        }
    }

    private static int field(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private int[] values() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = lowest[i] + wheels[i].getCurrentItem();
        }
        return v;
    }

    private static boolean onBound(int[] v, Calendar bound, int upTo) {
        for (int j = 0; j < upTo; j++) {
            if (v[j] != field(bound, j)) {
                return false;
            }
        }
        return true;
    }

    private void refresh(int from, int[] v) {
        for (int i = from; i < 6; i++) {
            int lo = MIN[i];
            int hi = i == 2 ? new GregorianCalendar(v[0], v[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i];
            if (options.startDate != null && onBound(v, options.startDate, i)) {
                lo = Math.max(lo, field(options.startDate, i));
            }
            if (options.endDate != null && onBound(v, options.endDate, i)) {
                hi = Math.min(hi, field(options.endDate, i));
            }
            v[i] = Math.max(lo, Math.min(hi, v[i]));
            lowest[i] = lo;
            wheels[i].setAdapter(new NumericWheelAdapter(lo, Math.max(lo, hi)));
            wheels[i].setCurrentItem(v[i] - lo);
        }
    }
}
