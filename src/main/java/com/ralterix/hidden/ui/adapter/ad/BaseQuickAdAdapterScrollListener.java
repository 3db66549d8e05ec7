/*
 * Scroll listener for a RecyclerView that acts only when scrolling comes to rest: in the idle
 * state it looks up the first and last visible item positions through a LinearLayoutManager, while
 * dragging and settling are ignored.
 */
package com.ralterix.hidden.ui.adapter.ad;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BaseQuickAdAdapterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Fails at once with a named-parameter exception on a null recycler view.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Every scroll state returns normally.
        switch (newState){
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                LinearLayoutManager linearLayoutManager2 = null;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The instanceof test alone already excludes null. Other layout manager types
                // leave the variable null and skip the block below.
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager){
                    linearLayoutManager2 = (LinearLayoutManager) layoutManager;
                }
                if (linearLayoutManager2 != null){
                    // Both lookups run only for linear layouts, since other layout managers lack
                    // these methods; their return values are not kept.
                    linearLayoutManager2.findFirstVisibleItemPosition();
                    linearLayoutManager2.findLastVisibleItemPosition();
                    break;
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }
}
