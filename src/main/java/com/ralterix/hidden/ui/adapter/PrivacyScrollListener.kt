/*
 * Delays ad refreshing in PrivacyAdapter until scrolling settles. A drag cancels any pending
 * refresh and turns ad loading off, while each idle state posts a refresh of the visible rows one
 * second later. Each new idle or drag removes the earlier Runnable, so only the last idle within
 * that second runs. The settling state is ignored.
 */
package com.ralterix.hidden.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PrivacyScrollListener(
    val adapter: PrivacyAdapter,
    val view: RecyclerView
) : RecyclerView.OnScrollListener() {
    /**
     * The refresh currently posted to the view, kept so it can be cancelled.
     */
    private var pendingRefresh: Runnable? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // These stay -1 unless a grid manager is found, in which case the posted refresh only
        // turns ad loading back on.
        var start = -1
        var end = -1

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    val manager: LinearLayoutManager = layoutManager
                    start = manager.findFirstVisibleItemPosition()
                    end = manager.findLastVisibleItemPosition()
                    if (adapter.firstVisiblePosition == -1 && adapter.lastVisiblePosition == -1) {
                        adapter.firstVisiblePosition = start
                        adapter.lastVisiblePosition = end
                    }
                }
                // 停止滚动一秒后再刷新可见范围内的广告
                pendingRefresh?.let { view.removeCallbacks(it) }
                val task = Runnable {
                    adapter.refreshAdsInRange(start, end, true)
                }
                pendingRefresh = task
                view.postDelayed(task, 1000)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                pendingRefresh?.let { view.removeCallbacks(it) }
                pendingRefresh = null
                adapter.refreshAdsInRange(start, end, false)
            }
        }
    }
}
