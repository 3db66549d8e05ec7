/*
 * Starts feed ad loads for ad rows once a RecyclerView stops scrolling. On each idle state it
 * takes the first and last visible positions and keeps those whose views are attached and partly
 * on screen. It then walks the span between them, and ad rows there with an empty ad_container and
 * loadingState 0 are marked and passed to AdLoader.loadFeedAd. Each item's loadingState is the
 * shared state that keeps a row from being requested twice.
 */
package com.ralterix.hidden.views

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.cskskj.khide.R
import com.ralterix.hidden.ui.diary.DiaryAdapter
import ui.widget.AdFailedCallback
import ui.widget.AdLoadedCallback

class AdItemVisibleScrollLoadListener(val context: Context, adapter: DiaryAdapter) :
    RecyclerView.OnScrollListener() {


    /**
     * Held as the base adapter type; only its data list is read, indexed by adapter position.
     */
    val adapter: BaseMultiItemQuickAdapter<*, *>? = adapter

    /**
     * 处理滚动状态变化
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only SCROLL_STATE_IDLE triggers a check, so ads load once per settle rather than on
        // every scrolled frame.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 滚动停止
                checkVisibleItems(recyclerView)
            }
        }
    }

    /**
     * 处理滚动
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    /**
     * 检查可见项
     */
    fun checkVisibleItems(recyclerView: RecyclerView) {

        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so both branches do the same work; any
        // other layout manager gets no check.
        when (layoutManager) {
            is GridLayoutManager -> {
                loadVisibleAds(
                    intArrayOf(
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition()
                    ),
                    layoutManager
                )
            }

            is LinearLayoutManager -> {
                loadVisibleAds(
                    intArrayOf(
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition()
                    ),
                    layoutManager
                )
            }

        }


    }

    /**
     * 加载当前可见的广告
     */
    fun loadVisibleAds(
        visibleItems: IntArray,
        layoutManager: RecyclerView.LayoutManager
    ) {
        val visibleAdPositions = mutableListOf<Int>()

        // For an empty list both positions are RecyclerView.NO_POSITION, the single lookup returns
        // null, and the method returns below.
        for (position in visibleItems[0]..visibleItems[1]) {
            val itemView = layoutManager.findViewByPosition(position)
            // getGlobalVisibleRect is false for a view that is fully clipped out of the window.
            if (itemView != null && itemView.getGlobalVisibleRect(Rect())) {
                visibleAdPositions.add(position)
            }
        }

        if (visibleAdPositions.isEmpty()) {
            return
        }

        // 加载可见区域内的广告
        for (position in visibleAdPositions.first()..visibleAdPositions.last()) {

            val viewHolder = layoutManager.findViewByPosition(position)
            viewHolder?.let { holder ->

                (adapter?.data?.getOrNull(position) as BaseAdMultiItem?)?.let { item ->
                    if (item.itemType == 1) {
                        val adContainer = holder.findViewById<ViewGroup>(R.id.ad_container)

                        if (adContainer != null && adContainer.childCount < 1) {

                            if (item.loadingState == 0) {
                                // Set before the load call so later idle checks skip this row
                                // while the request is in flight.
                                item.loadingState = 3
                                AdLoader.loadFeedAd(
                                    context as Activity,
                                    adContainer,
                                    AdLoadedCallback(item, adContainer),
                                    null,
                                    AdFailedCallback(item, adContainer),
                                    40
                                )
                            }
                        }

                    }

                }

            }

        }
    }

}
