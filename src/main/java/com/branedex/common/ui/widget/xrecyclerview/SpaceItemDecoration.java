/*
 * Reserves a gap after each item and paints it in one color: getItemOffsets picks the sides from
 * the layout manager, and onDraw asks it again per child so each strip fills exactly the reserved
 * space outside the child's margins.
 */
package com.branedex.common.ui.widget.xrecyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of space pixels after each item, painted in color: below the items of a vertical list,
 * right of those of a horizontal one, and both right of and below the cells of a grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final Paint mPaint = new Paint();

    public SpaceItemDecoration(int space, int color) {
        mSpace = space;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this test must come first or grids
        // would take the orientation branch.
        if (manager instanceof GridLayoutManager) {
            outRect.set(0, 0, mSpace, mSpace);
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mSpace, 0);
        } else {
            // Vertical lists, staggered grids and a missing layout manager all get the bottom gap.
            outRect.set(0, 0, 0, mSpace);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (offsets.bottom > 0) {
                // The strip runs past right by the right gap to fill a grid's corner square; with
                // space 8 and a child ending at x 100, y 200, it spans to x 108, y 200 to 208.
                c.drawRect(left, bottom, right + offsets.right, bottom + offsets.bottom, mPaint);
            }
            if (offsets.right > 0) {
                // The right strip stops at bottom, so that corner is not painted twice.
                c.drawRect(right, top, right + offsets.right, bottom, mPaint);
            }
        }
    }
}
