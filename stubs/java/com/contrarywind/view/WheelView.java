// Replacement for Android-PickerView's com.contrarywind.view.WheelView, written from this app's calls:
// a View (layouts and bindings cast to it) with setAdapter, setCurrentItem, setOnItemSelectedListener,
// setCyclic, setTextSize, setTextColorCenter/Out and setDividerColor. It draws the items around the current
// one as a vertical list between two divider lines; dragging moves it, a fling or tap runs it to an item,
// and a change of the current item made by the user calls the listener (setCurrentItem does not).
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private ValueAnimator animator;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private float lineSpacing = 1.8f;
    private String label;
    private int current;
    private float offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stop();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                drag(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                settle(Math.round(position() - vy * 0.2f / itemHeight()));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                settle(Math.round(position() + (e.getY() - getHeight() / 2f) / itemHeight()));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        stop();
        this.adapter = adapter;
        current = Math.max(0, Math.min(current, count() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        stop();
        current = count() == 0 ? Math.max(0, index) : wrap(index);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /**
     * The multiplier is taken as given, while the library's WheelView clamps line spacing to
     * between 1.0 and 4.0.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerOnly) {
        centerLabel = centerOnly;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int wrap(int index) {
        int n = count();
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacing;
    }

    private float position() {
        return current + offset / itemHeight();
    }

    private String text(int index, boolean center) {
        String s = String.valueOf(adapter.getItem(index));
        return label != null && (center || !centerLabel) ? s + label : s;
    }

    private void drag(float dy) {
        offset += dy;
        if (!cyclic) {
            offset = Math.max(-current * itemHeight(), Math.min((count() - 1 - current) * itemHeight(), offset));
        }
        invalidate();
    }

    private void settle(int target) {
        if (count() == 0) {
            return;
        }
        final int to = cyclic ? target : wrap(target);
        final ValueAnimator a = ValueAnimator.ofFloat(offset, (to - current) * itemHeight());
        a.setDuration(250);
        a.addUpdateListener(v -> {
            offset = (float) v.getAnimatedValue();
            invalidate();
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) {
                    animator = null;
                    select(to);
                }
            }
        });
        animator = a;
        a.start();
    }

    private void stop() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }

    private void select(int target) {
        int index = wrap(target);
        boolean changed = index != current;
        current = index;
        offset = 0;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && animator == null) {
            settle(Math.round(position()));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, centerPaint.measureText(text(i, true)));
        }
        int w = (int) width + getPaddingLeft() + getPaddingRight() + (int) centerPaint.getTextSize();
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Items are drawn flat at evenly spaced heights, unlike the library's WheelView, which draws
     * them on a rotating 3D cylinder and scales them toward the edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, dividerPaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, dividerPaint);
        int n = count();
        if (n == 0) {
            return;
        }
        float pos = position();
        int half = (int) Math.ceil(cy / h);
        for (int k = (int) Math.floor(pos) - half; k <= (int) Math.ceil(pos) + half; k++) {
            int index = cyclic ? wrap(k) : k;
            if (index < 0 || index >= n) {
                continue;
            }
            boolean center = Math.abs(k - pos) < 0.5f;
            Paint p = center ? centerPaint : outPaint;
            float y = cy + (k - pos) * h;
            canvas.drawText(text(index, center), cx, y - (p.descent() + p.ascent()) / 2, p);
        }
    }
}
