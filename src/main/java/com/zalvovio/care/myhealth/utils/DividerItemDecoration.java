/*
 * RecyclerView asks getItemOffsets for each row's extra space during layout and calls onDraw
 * before it draws the rows. Both use the drawable's intrinsic height, so the gap reserved below a
 * row and the band painted in it match.
 */
package com.zalvovio.care.myhealth.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider under every row of a RecyclerView; unless it overlaps the rows, each row is
 * given room for it.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final boolean mOverlap;

    public DividerItemDecoration(Drawable divider, boolean overlap) {
        mDivider = divider;
        mOverlap = overlap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!mOverlap) {
            // Only the bottom gets space and the other sides stay zero; e.g. a divider of
            // intrinsic height 2 pushes the next row 2 px further down.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The band starts below the row's bottom margin, so the margin stays clear of the
            // divider.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            // The band spans the list's width inside its left and right padding; with overlap on
            // there is no reserved gap, so the band covers the top of the next row.
            mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }
}
