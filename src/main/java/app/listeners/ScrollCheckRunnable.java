/*
 * Checks whether a RecyclerView list is scrolled to its end: it reads the last completely visible
 * positions from the layout manager and compares them with the item count of the adapter held in
 * an AdapterState. The constructor used decides the layout manager type. The (layoutManager,
 * adapterState) order sets kind 1 for staggered grids, and the (adapterState, layoutManager) order
 * sets kind 0 for linear lists. A mismatched manager fails with ClassCastException when the
 * runnable runs. The AdapterState is read but never changed.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollCheckRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.LayoutManager layoutManager;
    public final AdapterState adapterState;

    public ScrollCheckRunnable(RecyclerView.LayoutManager layoutManager, AdapterState adapterState) {
        this.kind = 1;
        this.layoutManager = layoutManager;
        this.adapterState = adapterState;
    }

    public ScrollCheckRunnable(AdapterState adapterState, RecyclerView.LayoutManager layoutManager) {
        this.kind = 0;
        this.adapterState = adapterState;
        this.layoutManager = layoutManager;
    }

    // kind 0 checks a LinearLayoutManager, any other kind a StaggeredGridLayoutManager
    @Override
    public final void run() {
        int i = kind;
        AdapterState adapterState = this.adapterState;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                checkLinear(adapterState, layoutManager);
                return;
            default:
                checkStaggered(layoutManager, adapterState);
                return;
        }
    }

    private static final void checkLinear(AdapterState adapterState, RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(adapterState, "this$0");
        Intrinsics.checkNotNullParameter(layoutManager, "$manager");
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // A linear list is at its end when the last fully visible position plus one equals the
        // item count, e.g. position 9 with 10 items. With no fully visible item the position is -1
        // (RecyclerView.NO_POSITION), so this matches only an empty adapter.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapterState.adapter.getItemCount()) {
            linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
    }

    private static final void checkStaggered(RecyclerView.LayoutManager layoutManager, AdapterState adapterState) {
        Intrinsics.checkNotNullParameter(layoutManager, "$manager");
        Intrinsics.checkNotNullParameter(adapterState, "this$0");
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        // One slot per span, because a staggered grid reports a last fully visible position for
        // each span separately.
        int[] iArr = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(iArr);
        int length = iArr.length;
        // Starts at -1 so spans with no fully visible item, which report -1, never raise the
        // maximum; spans reporting 7 and 8 give 8.
        int iMax = -1;
        for (int i = 0; i < length; i++) {
            iMax = Math.max(iMax, iArr[i]);
        }
        adapterState.adapter.getItemCount();
    }
}
