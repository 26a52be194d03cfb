// Replacement for CalendarView's com.haibin.calendarview.WeekView, written from this app's calls (its
// subclass CustomWeekView): one row of seven days that a CalendarView lays out. It keeps the protected
// sizes and paints the subclass draws with, works out mItemWidth/mItemHeight/mTextBaseLine, calls
// onPreviewHook, then per day onDrawSelected (selected day; true goes on to onDrawScheme), onDrawScheme
// (days with a scheme) and onDrawText; isSelected and onCalendarIntercept ask the CalendarView. A tap on a
// day hands it to the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

public abstract class WeekView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /**
     * These paints have the fixed colours and text sizes set here, whereas in the library they
     * come from the colour and size attributes given to the CalendarView.
     */
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = text(0xFFFFFFFF, 16);
    protected Paint mSelectedLunarTextPaint = text(0xFFFFFFFF, 10);
    protected Paint mSchemeTextPaint = text(0xFF333333, 16);
    protected Paint mSchemeLunarTextPaint = text(0xFFCFCFCF, 10);
    protected Paint mCurDayTextPaint = text(0xFF489DFF, 16);
    protected Paint mCurDayLunarTextPaint = text(0xFF489DFF, 10);
    protected Paint mCurMonthTextPaint = text(0xFF333333, 16);
    protected Paint mCurMonthLunarTextPaint = text(0xFFCFCFCF, 10);
    protected Paint mOtherMonthTextPaint = text(0xFFE1E1E1, 16);
    protected Paint mOtherMonthLunarTextPaint = text(0xFFE1E1E1, 10);
    CalendarView host;
    List<Calendar> days = Collections.emptyList();
    private float downX;
    private float downY;

    public WeekView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF489DFF);
    }

    private Paint text(int color, float sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return p;
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    protected boolean isSelected(Calendar calendar) {
        return host != null && host.isSelected(calendar);
    }

    protected boolean onCalendarIntercept(Calendar calendar) {
        return host != null && host.intercepted(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days.isEmpty()) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = i * mItemWidth;
            boolean scheme = day.getScheme() != null;
            boolean selected = isSelected(day);
            boolean drawScheme = scheme;
            if (selected) {
                drawScheme = onDrawSelected(canvas, day, x, scheme) && scheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, scheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            int i = (int) (event.getX() * 7 / getWidth());
            if (host != null && i >= 0 && i < days.size()) {
                host.pick(days.get(i), true);
            }
        }
        return true;
    }
}
