/*
 * Darkens the view except for a hole. The constructor turns the styled attributes into two paints
 * and the hole settings. onSizeChanged builds the hole rectangle and an even-odd path once for
 * each view size, and dispatchDraw reuses both, painting the overlay and the outline before the
 * children. Until the first size change the hole is empty, so nothing is darkened.
 */
package com.branedex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.branedex.common.R;

/**
 * An overlay that darkens everything beneath it except a hole, e.g. the oval a face is to be held
 * in over a camera preview. The hole is centred horizontally; its size defaults to 70% of the
 * width (a circle for the oval), its centre to 45% of the height. Children are drawn above the
 * overlay, so hints and buttons inside it stay bright.
 */
public class FrameLayoutWithHole extends FrameLayout {

    /**
     * Only 0 gives an oval; any other shape value from the attributes gives a rectangle.
     */
    private static final int SHAPE_OVAL = 0;

    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mHole = new RectF();
    /**
     * Zero, whether left unset or given as 0, means the size is derived in onSizeChanged.
     */
    private int mHoleWidth;
    private int mHoleHeight;
    private int mShape = SHAPE_OVAL;
    /**
     * A fraction of the view's height, not pixels.
     */
    private float mHoleCenterY = 0.45f;

    public FrameLayoutWithHole(Context context) {
        this(context, null);
    }

    public FrameLayoutWithHole(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayoutWithHole(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int overlayColor = Color.parseColor("#B3000000");
        int strokeColor = Color.WHITE;
        // Used when no attribute overrides it; at density 2 the outline is 4 px wide.
        float strokeWidth = 2 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FrameLayoutWithHole);
            overlayColor = a.getColor(R.styleable.FrameLayoutWithHole_fwh_overlayColor, overlayColor);
            mHoleWidth = a.getDimensionPixelSize(R.styleable.FrameLayoutWithHole_fwh_holeWidth, 0);
            mHoleHeight = a.getDimensionPixelSize(R.styleable.FrameLayoutWithHole_fwh_holeHeight, 0);
            mShape = a.getInt(R.styleable.FrameLayoutWithHole_fwh_holeShape, SHAPE_OVAL);
            mHoleCenterY = a.getFloat(R.styleable.FrameLayoutWithHole_fwh_holeCenterY, mHoleCenterY);
            strokeColor = a.getColor(R.styleable.FrameLayoutWithHole_fwh_strokeColor, strokeColor);
            strokeWidth = a.getDimension(R.styleable.FrameLayoutWithHole_fwh_strokeWidth, strokeWidth);
            // The TypedArray is recycled once all values have been read out of it.
            a.recycle();
        }
        mOverlayPaint.setColor(overlayColor);
        mOverlayPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setColor(strokeColor);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Worked example with no sizes set, w=1080 and h=1920: the width is 756 and the height is
        // also 756, cx=540 and cy=864, so the hole spans 162,486 to 918,1242. Sizes that are set
        // are clamped to the view.
        float holeWidth = mHoleWidth > 0 ? Math.min(mHoleWidth, w) : w * 0.7f;
        float holeHeight = mHoleHeight > 0 ? Math.min(mHoleHeight, h) : holeWidth;
        float cx = w / 2f;
        float cy = h * mHoleCenterY;
        mHole.set(cx - holeWidth / 2, cy - holeHeight / 2, cx + holeWidth / 2, cy + holeHeight / 2);
        // Without the reset, each size change would add another rectangle and hole to the path.
        mPath.reset();
        // even-odd: the rectangle minus the hole is filled, the hole stays clear
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, w, h, Path.Direction.CW);
        if (mShape == SHAPE_OVAL) {
            mPath.addOval(mHole, Path.Direction.CW);
        } else {
            mPath.addRect(mHole, Path.Direction.CW);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The hole stays empty before the first layout or at zero size, and then only the children
        // are drawn.
        if (!mHole.isEmpty()) {
            canvas.drawPath(mPath, mOverlayPaint);
            // An outline width of 0 from the attributes turns the outline off; a paint with width
            // 0 would otherwise draw a hairline.
            if (mStrokePaint.getStrokeWidth() > 0) {
                if (mShape == SHAPE_OVAL) {
                    canvas.drawOval(mHole, mStrokePaint);
                } else {
                    canvas.drawRect(mHole, mStrokePaint);
                }
            }
        }
        // The children are drawn last, so they sit above the overlay.
        super.dispatchDraw(canvas);
    }
}
