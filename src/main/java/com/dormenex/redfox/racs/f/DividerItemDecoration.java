/*
 * Draws the theme's list divider between RecyclerView items in a linear layout. getItemOffsets
 * reserves the divider's size after each item, and onDraw paints it into that gap under the items.
 * Drawing is vertical or horizontal by the orientation, which is checked at construction.
 */
package com.dormenex.redfox.racs.f;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The array holds a single attribute, so the drawable is read at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        // The TypedArray must be recycled once read, and the drawable obtained from it stays
        // usable.
        a.recycle();
        this.setOrientation(orientation);
    }

    /**
     * Only HORIZONTAL and VERTICAL are accepted. With VERTICAL, dividers go below items; with
     * HORIZONTAL, they go to the right.
     */
    public void setOrientation(int orientation) {
        if(orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        } else {
            this.orientation = orientation;
        }
    }

    /**
     * Reserves room after each item: the divider's intrinsic height below it for VERTICAL, or its
     * intrinsic width to the right otherwise.
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(this.orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }

    }

    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if(this.orientation == LinearLayoutManager.VERTICAL) {
            this.drawVertical(c, parent);
        } else {
            this.drawHorizontal(c, parent);
        }

    }

    /**
     * Each divider spans the parent's width inside its padding and begins below the child's bottom
     * margin. For example, a child bottom of 200, a margin of 8 and a drawable height of 2 give
     * bounds from 208 to 210.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // The last visible child is skipped, so no divider is drawn after it, even though
        // getItemOffsets reserved space for one.
        for(int i = 0; i < childCount - 1; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(c);
        }

    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();

        // This mirrors drawVertical: each divider spans the parent's height inside its padding and
        // begins after the child's right margin, and the last visible child gets none.
        for(int i = 0; i < childCount - 1; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + this.divider.getIntrinsicWidth();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(c);
        }

    }
}
