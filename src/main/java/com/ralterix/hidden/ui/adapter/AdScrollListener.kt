/*
 * Watches the scroll state of a grid RecyclerView and tells the ad adapter when ads in view may
 * load. When scrolling stops, it reads the visible range, records it once in the adapter, and
 * posts a call to notifyUnloadedAds one second later. When dragging starts, it cancels that call
 * and marks the adapter not idle, so binds during a drag start no ad loads. Only the latest idle
 * event fires, because each one removes the previous pending Runnable.
 */
package com.ralterix.hidden.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AdScrollListener(
    private val adapter: BaseListAdAdapter<*>,
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    /**
     * Holds the delayed notify task so that a later idle or drag event can cancel it with
     * removeCallbacks.
     */
    private var pendingNotify: Runnable? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // These stay NO_POSITION unless the layout manager is a GridLayoutManager;
        // notifyUnloadedAds then only sets idle and returns.
        var firstVisible = RecyclerView.NO_POSITION
        var lastVisible = RecyclerView.NO_POSITION
        val adapter = this.adapter
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 滚动停止
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null && layoutManager is GridLayoutManager) {
                    val layoutManager = layoutManager as GridLayoutManager
                    firstVisible = layoutManager.findFirstVisibleItemPosition()
                    lastVisible = layoutManager.findLastVisibleItemPosition()

                    if (adapter.firstVisiblePos == -1 && adapter.lastVisiblePos == -1) {
                        // 第一次加载
                        adapter.firstVisiblePos = firstVisible
                        adapter.lastVisiblePos = lastVisible
                    }
                }

                // 延时通知可见范围内未加载的广告
                pendingNotify?.let { this.recyclerView.removeCallbacks(it) }
                val task = Runnable {
                    adapter.notifyUnloadedAds(firstVisible, lastVisible, true)
                }
                pendingNotify = task
                this.recyclerView.postDelayed(task, 1_000)
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // 开始滚动，更新状态
                pendingNotify?.let { this.recyclerView.removeCallbacks(it) }
                pendingNotify = null
                adapter.notifyUnloadedAds(-1, -1, false)
            }
        }
    }


}
