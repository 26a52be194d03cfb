package com.branedex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.branedex.common.R;

/**
 * A ripple around the view's centre (e.g. around the start point while a ride waits for a driver):
 * after start() a new ring leaves the centre every interval, grows to the view's edge over the
 * duration and fades out on the way.
 * <p>
 * The rings are worked out from the time since start() at each draw, and each draw asks for the
 * next frame; so frames run only while the view is really drawn, and stop when it is hidden.
 */
public class WaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mColor;
    private float mInitialRadius;
    private long mDuration = 3000;
    private long mInterval = 1000;
    private long mStartTime;
    private boolean mStarting;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = Color.parseColor("#80FF8C00");
        boolean fill = true;
        mInitialRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView);
            color = a.getColor(R.styleable.WaveView_wv_color, color);
            fill = a.getBoolean(R.styleable.WaveView_wv_fill, fill);
            mInitialRadius = a.getDimension(R.styleable.WaveView_wv_initialRadius, mInitialRadius);
            // Both values are divisors in onDraw, so the floor of 100 ms keeps a 0 from the layout
            // away from a division by zero.
            mDuration = Math.max(100, a.getInt(R.styleable.WaveView_wv_duration, (int) mDuration));
            mInterval = Math.max(100, a.getInt(R.styleable.WaveView_wv_interval, (int) mInterval));
            a.recycle();
        }
        mColor = color;
        mPaint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
    }

    public void start() {
        // A second start() is ignored, so the running rings keep their timing.
        if (mStarting) {
            return;
        }
        mStarting = true;
        // uptimeMillis does not jump when the wall clock is changed.
        mStartTime = SystemClock.uptimeMillis();
        invalidate();
    }

    /** Stops at once; the rings on screen go away. */
    public void stop() {
        mStarting = false;
        invalidate();
    }

    public boolean isStarting() {
        return mStarting;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mStarting) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Rings grow to the shorter half-side, so they stay inside the view.
        float maxRadius = Math.min(cx, cy);
        int baseAlpha = Color.alpha(mColor);
        long elapsed = SystemClock.uptimeMillis() - mStartTime;
        // ring k leaves the centre at k * interval and is gone after the duration
        long newest = elapsed / mInterval;
        long oldest = Math.max(0, (elapsed - mDuration) / mInterval + 1);
        for (long k = oldest; k <= newest; k++) {
            // For example, with interval 1000, duration 3000 and elapsed 4500, ring 3 left at 3000
            // and is at fraction 0.5.
            float fraction = (elapsed - k * mInterval) / (float) mDuration;
            if (fraction < 0f || fraction >= 1f) {
                continue;
            }
            // setAlpha overwrites the colour's alpha, so the base colour is set again for every
            // ring.
            mPaint.setColor(mColor);
            // Alpha scales the colour's own alpha; for example, 128 at fraction 0.5 gives 64.
            mPaint.setAlpha((int) (baseAlpha * (1f - fraction)));
            canvas.drawCircle(cx, cy, mInitialRadius + (maxRadius - mInitialRadius) * fraction, mPaint);
        }
        // This keeps the animation going; after stop(), onDraw returns before this line, so the
        // frames end.
        postInvalidateOnAnimation();
    }
}
