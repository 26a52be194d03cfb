/*
 * Draws each day cell of a one-week calendar row on top of the com.haibin.calendarview WeekView
 * base class, which calls the hooks here and supplies the cell size, text base line and most of
 * the paints. The constructor sets paint styles and dp sizes once. onPreviewHook then sizes the
 * solar-term text and the round background from the current cell size. For each cell,
 * onDrawSelected paints the selection circle, onDrawScheme a small dot near the bottom, and
 * onDrawText the today background, a scheme badge in the top-right corner, the day number and the
 * lunar line. The inherited paints are shared by all cells, so onDrawText sets their colors again
 * for every day.
 */
package com.branedex.common.ui.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {
    /**
     * 间距
     */
    private int mPadding;
    /**
     * 点的半径
     */
    private float mPointRadius;
    /**
     * 标记圆的半径
     */
    private float mCircleRadius;
    /**
     * 圆形背景的半径
     */
    private int mRadius;
    /**
     * 标记文本的paint
     */
    private Paint mTextPaint = new Paint();
    /**
     * Paint for the lunar line of days that have a solar term; its text size is copied from the
     * lunar paint in onPreviewHook.
     */
    private Paint mSolarTermTextPaint = new Paint();
    /**
     * Paint for the scheme dot; onDrawScheme sets its color on every call.
     */
    private Paint mPointPaint = new Paint();
    /**
     * Fill drawn behind today's date while today is not the selected day.
     */
    private Paint mCurrentDayPaint = new Paint();
    /**
     * 标记圆的paint
     */
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * 标记文本居中基线
     */
    private float mSchemeBaseLine;

    public CustomWeekView(Context context) {
        super(context);

        //设置时对某月内的确定天数指示物的样式
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xFFffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        //节气文本的样式
        mSolarTermTextPaint.setColor(0xff489dff);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        //标记圆的样式
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(0xffffffff);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xffff0000);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xffeaeaea);

        // Sizes are converted once; at density 3.0, for example, 7 dp becomes 21 px and 3 dp
        // becomes 9 px.
        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Text offset inside the badge circle: circle radius, minus the descent, plus half the
        // full font height, plus 1 dp. onDrawText adds mPadding, matching the badge circle's
        // center at mPadding + mCircleRadius.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

        //将视图树中的硬件加速效果关闭这样就可以是阴影效果起作用
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        // A SOLID blur of radius 28 keeps the circle filled and adds a soft halo around it; the
        // halo needs the software layer set just above.
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID));
        //将视图树中的硬件加速效果关闭这样就可以是阴影效果起作用
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID));
    }

    /**
     * Runs before drawing, once the cell size is known. The radius uses integer division: a 100 x
     * 120 cell gives 100 / 11 = 9, times 5 = 45 px, just under half the smaller side.
     */
    @Override
    protected void onPreviewHook() {
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        mRadius = Math.min(mItemWidth, mItemHeight) /11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // x is the cell's left edge, so the circle's center is x plus half the cell width and half
        // the cell height.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        // Returns true so the base view also draws the scheme dot for a selected day.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // White keeps the dot visible on the selection circle; other days use grey.
        if (isSelected(calendar)) {
            mPointPaint.setColor(0xffffffff);
        } else {
            mPointPaint.setColor(0xff888888);
        }
        // Dot is centered horizontally, three paddings above the cell bottom; for a height of 120
        // and a padding of 9, y = 93.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mPadding * 3, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The day number is lifted by a sixth of the cell height and the lunar line lowered by a
        // tenth; for a height of 120, that is -20 and +12 from mTextBaseLine.
        int top = -mItemHeight / 6;
        // A selected day already has the selection circle, so the today fill is skipped for it.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, mItemHeight / 2, mRadius, mCurrentDayPaint);
        }
        if (hasScheme){
            // Badge circle near the top-right corner, with the scheme text drawn over it in the
            // day's scheme color.
            canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius / 2, mPadding + mCircleRadius, mCircleRadius, mSchemeBasicPaint);
            mTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mCircleRadius, mPadding + mSchemeBaseLine, mTextPaint);
        }
        // onCalendarIntercept returning true marks a day as outside the allowed range, and such
        // days get the greyer paints.
        boolean isInRange = !onCalendarIntercept(calendar);
        // Weekends of the shown month use the accent color 0xff489dff only while in range. Every
        // other case restores the default colors, because the shared paints would otherwise carry
        // the last cell's colors into the next one.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            if (isInRange){
                mCurMonthTextPaint.setColor(0xff489dff);
                mCurMonthLunarTextPaint.setColor(0xff489dff);
                mSchemeTextPaint.setColor(0xff489dff);
                mSchemeLunarTextPaint.setColor(0xff489dff);
                mOtherMonthLunarTextPaint.setColor(0xff489dff);
                mOtherMonthTextPaint.setColor(0xff489dff);
            }else {
                mCurMonthTextPaint.setColor(0xff333333);
                mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
                mSchemeTextPaint.setColor(0xff333333);
                mSchemeLunarTextPaint.setColor(0xffcfcfcf);
                mOtherMonthTextPaint.setColor(0xffe1e1e1);
                mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
            }

        } else {
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }

        // Selected paints take precedence, then scheme paints, then the plain paints, where
        // today's paints come first.
        if (isSelected) {

            //选中日期的样式
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            //有标记日期的样式
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint :mOtherMonthTextPaint);

            // A day with a solar term uses the solar-term paint for its lunar line, even when it
            // has a scheme.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mSchemeLunarTextPaint);
        } else {
            //普通日期的样式
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // Lunar paint is chosen in this order: today, then solar term, then current month,
            // then other month. The range check does not apply to this line.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint : !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }


    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dpValue
     * @return px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel; 2 dp at
        // density 2.75 gives 5.5 + 0.5 = 6.0, so 6.
        return (int) (dpValue * scale + 0.5f);
    }
}
