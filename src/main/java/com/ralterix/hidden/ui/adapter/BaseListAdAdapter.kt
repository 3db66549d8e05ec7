/*
 * Base RecyclerView adapter that mixes ordinary rows, feed ad slots and empty rows from dataList,
 * picking each view type from the element's class. Subclasses supply the row layout, binding, ad
 * container id and hooks. Ad slots are FlagState entries whose config and flags drive binding. A
 * slot with an ad view gets that view moved into its container, and a slot with only a config is
 * shown through AdLoader. Any other slot starts a load only while idle and while no other load is
 * running. AdScrollListener drives notifyUnloadedAds, which sets isIdle and rebinds the unloaded
 * ad slots in view after scrolling stops.
 */
package com.ralterix.hidden.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cskskj.khide.R
import app.dialog.NetworkStateMonitor
import app.ads.AdFailedCallback
import app.ads.AdLoadedCallback
import listads.AdViewHolder
import app.ads.AdapterItemClick
import listads.EmptyItem
import listads.EmptyViewHolder
import app.ads.FlagState
import app.ads.IgnoreAdListener
import listads.ItemViewHolder
import app.ads2.AddApplicationLoadTask
import app.ads2.AdLoader
import app.ads2.LazyFactories
import app.view.onClick

abstract class BaseListAdAdapter<T>(
    @JvmField val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Any?>()
    /**
     * getItemViewType also returns 0 for EmptyItem rows, and onCreateViewHolder gives any type
     * other than these two the empty layout.
     */
    val TYPE_ITEM = 1
    val TYPE_AD = 2

    @JvmField var onItemClick: ((T, Int) -> Unit)? = null
    @JvmField var onItemLongClick: (T.(Int) -> Unit)? = null
    /**
     * Adapter-wide gate that is set before loadFeedAd; no bind starts a new load while it stays
     * true.
     */
    @JvmField var isLoadingAd = false

    /**
     * Backs the item count, view types and binding; any element that is neither FlagState nor
     * EmptyItem is bound as T.
     */
    val dataList = arrayListOf<Any>()
    /**
     * False while the user drags; onBindViewHolder starts no ad load then.
     */
    var isIdle = true

    abstract fun bindItem(holder: BaseViewHolder, item: T)
    @LayoutRes abstract fun getItemLayoutRes(): Int
    abstract fun getAdContainerId(): Int
    abstract fun prepareAdView()
    abstract fun onFullSpanItem()

    /**
     * Set once by AdScrollListener, on the first idle with a grid layout, while both are still
     * NO_POSITION.
     */
    var firstVisiblePos = RecyclerView.NO_POSITION
    var lastVisiblePos = RecyclerView.NO_POSITION


    /**
     * Records the idle state and, when idle with a valid range, rebinds the ad slots in that range
     * that have no config and are neither checked nor selected. Example: with range 3..8 and an
     * unloaded FlagState at index 5, it calls notifyItemChanged(5), and that rebind may start the
     * slot's load.
     */
    fun notifyUnloadedAds(
        firstVisible: Int,
        lastVisible: Int,
        isIdle: Boolean
    ) {
        this.isIdle = isIdle
        if (!isIdle) return

        if (firstVisible == RecyclerView.NO_POSITION) return
        if (lastVisible == RecyclerView.NO_POSITION) return

        val unloadAdPositions = mutableListOf<Int>()

        // Walks the whole list but keeps only indices inside the inclusive visible range.
        dataList.forEachIndexed { index, item ->
            if (index in firstVisible..lastVisible) {
                if (item is FlagState && item.config == null && !item.isChecked && !item.isSelected) {
                    unloadAdPositions.add(index)
                }
            }
        }

        unloadAdPositions.forEach { pos ->
            notifyItemChanged(pos)
        }
    }

    final override fun getItemCount() = dataList.size

    final override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is FlagState -> TYPE_AD
            is EmptyItem -> 0
            else -> TYPE_ITEM
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AD) {
            val context = parent.context
            val inflater = LayoutInflater.from(context)


            // Runs before every ad holder is inflated.
            prepareAdView()


            val view = inflater.inflate(
                R.layout.layout_item_ad,
                parent,
                false
            )

            AdViewHolder(view)
        }else if (viewType == TYPE_ITEM) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(getItemLayoutRes(), parent, false)
            ItemViewHolder(view)
        }  else {
            // View type 0, used for EmptyItem, and any unknown type get the empty layout.
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_empty, parent, false)
            EmptyViewHolder(view)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // 空白 item
        if (holder is EmptyViewHolder) {
            // Clears any views left in the recycled empty row's container.
            val container = holder.itemView.findViewById<LinearLayout>(R.id.container)
            container?.let { c ->
                c.removeAllViews()
            }
        } else if (holder is ItemViewHolder) {
            // Unchecked cast: every element that is not FlagState or EmptyItem is treated as T.
            val item = dataList[position] as T
            // 普通 item
            bindItem(holder, item)
            // Listeners are attached only when the matching callback is set.
            if (onItemClick != null) {
                holder.itemView.onClick(AdapterItemClick(this, item))
            }
            if (onItemLongClick != null) {
                holder.itemView.setOnLongClickListener (ListItemLongClick(this, item)) // 绑定长按事件
            }
        } else if (holder is AdViewHolder) {
            // 广告 item
            val item = dataList[position] as FlagState
            val adContainer = holder.itemView.findViewById<ViewGroup>(getAdContainerId())
            if (adContainer != null) {
                adContainer.removeAllViews()
                // State 1: the ad view already exists, so it is moved into this holder's
                // container. A View that has a parent cannot be added to another one, which is why
                // it is removed from its old parent first. Without network the container stays
                // empty.
                if(item.config?.adView!=null){

                    if (NetworkStateMonitor.isNetworkAvailable()) {

                        (item.config?.adView?.parent as? ViewGroup)?.removeView(item.config?.adView) // 将广告视图从原父容器中移除

                        adContainer.addView(item.config?.adView)
                    }


                    // Returning here skips the later states, so a slot that already has an ad view
                    // is never shown or loaded again on rebind.
                    return
                }
                // 状态 2：已有广告配置，调用 showAd 展示
                if(item.config!=null){
                    if (NetworkStateMonitor.isNetworkAvailable()) {
                        val config  = item.config!!

                        AdLoader.showAd(
                            activity,
                            adContainer,
                            config,

                            AddApplicationLoadTask.FEED_AD_SHOWN,
                            LazyFactories.FEED_AD_FINISHED
                        )
                    }

                    return
                }


                // 其他状态，进行广告加载
                if (!item.isSelected && !item.isChecked && !item.isEnabled && isIdle&&!isLoadingAd) {

                    item.isChecked=true
                    isLoadingAd=true
                    AdLoader.loadFeedAd(
                        activity,
                        adContainer,
                        IgnoreAdListener,
                        AdLoadedCallback( item,adContainer,this),
                        AdFailedCallback(
                            item,
                            adContainer,
                            this
                        )
                    )
                }

            }


        }


    }


}
