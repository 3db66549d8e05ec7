/*
 * Sizes and optionally paints the gaps of a RecyclerView grid. getItemOffsets takes the span count
 * from the layout manager and the item's column from its staggered span index or from position
 * modulo span count. Outer sides get edgeSpacing and inner sides half of spacing. onDraw calls
 * getItemOffsets again for each attached child and fills the same four gaps with dividerPaint, so
 * drawing always matches layout.
 */
package com.ralterix.android.tools.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid gaps: spacing between cells, edgeSpacing along the outer edges (the left edge only when
 * drawLeftEdges is true). The gaps are painted with dividerPaint when it is set.
 */
public final class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public Boolean drawLeftEdges = Boolean.TRUE;
    public int spacing;
    public int edgeSpacing;
    public Paint dividerPaint;

    /**
     * Any other layout manager, including none, falls back to 1, so every item is then both the
     * first and the last column.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    /**
     * For GridLayoutManager this assumes each item takes one cell: with 3 spans, position 7 gives
     * 7 % 3 = 1, the middle column.
     */
    private static int column(View view, int position, int spanCount) {
        Object params = view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        return position % spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, keeps whatever values
        // outRect already holds.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = column(view, position, spanCount);
        // Two neighbouring cells each give half, so the gap between them adds up to the full
        // spacing: spacing 10 gives 5 + 5.
        outRect.left = column == 0 ? (Boolean.TRUE.equals(drawLeftEdges) ? edgeSpacing : 0) : spacing / 2;
        outRect.right = column == spanCount - 1 ? edgeSpacing : spacing / 2;
        // Only the first row gets edgeSpacing on top; every later row gets the whole spacing above
        // it, and bottom is 0 except on the last row, so rows are separated exactly once.
        outRect.top = position < spanCount ? edgeSpacing : spacing;
        // Compares row numbers: with 7 items and 3 spans, (7 - 1) / 3 = 2, so position 6 (row 2)
        // gets edgeSpacing and positions 3 to 5 (row 1) get 0.
        outRect.bottom = position / spanCount == (state.getItemCount() - 1) / spanCount ? edgeSpacing : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (dividerPaint == null) {
            return;
        }
        // One Rect is reused for all children, and each getItemOffsets call overwrites the values
        // from the previous child.
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            // Top strip reaching over both side gaps, then left and right strips at the child's
            // height, then a bottom strip over both side gaps; drawn in onDraw, so under the child
            // views.
            canvas.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getRight() + offsets.right, child.getTop(), dividerPaint);
            canvas.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), dividerPaint);
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), dividerPaint);
            canvas.drawRect(child.getLeft() - offsets.left, child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, dividerPaint);
        }
    }
}
