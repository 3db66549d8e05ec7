// Stand-in for PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager): not served by any registry; only the members this app calls.
package com.shencoder.pagergridlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out in horizontal pages of rows x columns cells, one page the width of the list; a
 * fling turns one page and a drag settles on the nearest page. The app builds it without
 * arguments, which gives one item a page. The page count, current page, page turning and the
 * listener are what a dots indicator's pager needs to follow it.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    /** Set by the app's tutorial screen; what it stood for cannot be told from there. */
    public boolean w;

    private final int rows;
    private final int columns;
    private int offset;
    private int pagerCount;
    private int currentPagerIndex;
    private PagerChangedListener pagerChangedListener;
    private RecyclerView recyclerView;
    private final RecyclerView.OnFlingListener onFlingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            float page = (float) offset / Math.max(1, pageWidth());
            int target = velocityX > 0 ? (int) Math.floor(page) + 1 : (int) Math.ceil(page) - 1;
            smoothScrollToPagerIndex(Math.max(0, Math.min(pagerCount - 1, target)));
            return true;
        }
    };

    public PagerGridLayoutManager() {
        rows = 1;
        columns = 1;
    }

    public void setPagerChangedListener(PagerChangedListener pagerChangedListener) {
        this.pagerChangedListener = pagerChangedListener;
    }

    public int getPagerCount() {
        return pagerCount;
    }

    public int getCurrentPagerIndex() {
        return currentPagerIndex;
    }

    public void smoothScrollToPagerIndex(int pagerIndex) {
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(pagerIndex * pageWidth() - offset, 0);
        }
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Always horizontal in this stub, unlike the library, whose orientation can also be set to
        // vertical.
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.setOnFlingListener(onFlingListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (view.getOnFlingListener() == onFlingListener) {
            view.setOnFlingListener(null);
        }
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int perPage = rows * columns;
        int newCount = (state.getItemCount() + perPage - 1) / perPage;
        offset = Math.max(0, Math.min(offset, (newCount - 1) * pageWidth()));
        fill(recycler, state);
        if (newCount != pagerCount) {
            pagerCount = newCount;
            if (pagerChangedListener != null) {
                pagerChangedListener.onPagerCountChanged(newCount);
            }
        }
        updateCurrentPager();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int newOffset = Math.max(0, Math.min(offset + dx, (pagerCount - 1) * pageWidth()));
        int consumed = newOffset - offset;
        offset = newOffset;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageWidth() <= 0) {
            return;
        }
        int target = Math.round((float) offset / pageWidth());
        if (target * pageWidth() != offset) {
            smoothScrollToPagerIndex(target);
        } else {
            updateCurrentPager();
        }
    }

    private void updateCurrentPager() {
        int index = pageWidth() > 0 ? Math.round((float) offset / pageWidth()) : 0;
        if (index != currentPagerIndex) {
            int previous = currentPagerIndex;
            currentPagerIndex = index;
            if (pagerChangedListener != null) {
                pagerChangedListener.onPagerIndexSelected(previous, index);
            }
        }
    }

    /** Lays out the cells of the pages in view and recycles the rest. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        int itemCount = state.getItemCount();
        if (pageWidth <= 0 || itemCount == 0) {
            return;
        }
        int cellWidth = pageWidth / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        int firstPage = offset / pageWidth;
        int lastPage = (offset + pageWidth - 1) / pageWidth;
        for (int position = firstPage * perPage; position < Math.min(itemCount, (lastPage + 1) * perPage); position++) {
            int page = position / perPage;
            int cell = position % perPage;
            int left = getPaddingLeft() + page * pageWidth - offset + (cell % columns) * cellWidth;
            int top = getPaddingTop() + (cell / columns) * cellHeight;
            View view = recycler.getViewForPosition(position);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
