package com.ralterix.hidden.ui.adapter.ad;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BaseQuickAdAdapterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Rejects a null recycler view before the scroll state is checked.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only the settling state returns normally; dragging and idle always end by throwing.
        switch (newState){
            case RecyclerView.SCROLL_STATE_DRAGGING:
                throw null;
            case RecyclerView.SCROLL_STATE_IDLE:
                LinearLayoutManager linearLayoutManager2 = null;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The instanceof test alone already excludes null. Other layout manager types
                // leave the variable null and reach the throw below.
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager){
                    linearLayoutManager2 = (LinearLayoutManager) layoutManager;
                }
                if (linearLayoutManager2 != null){
                    linearLayoutManager2.findFirstVisibleItemPosition();
                    linearLayoutManager2.findLastVisibleItemPosition();
                    throw null;
                }
                throw null;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }
}
