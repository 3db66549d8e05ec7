/*
 * Shows a list of files in a four-column grid that mixes one ad row, per-day date headers and file
 * cells, with an optional select mode. setStyle rebuilds items from a file list: the AdBean goes
 * first, then the files newest first, with a DateBean before each new local day. allFiles keeps
 * the same files in the same order but without headers. Selection is stored as items indices, so
 * callers that count in allFiles indices go through getRealPosition, and getSelectedFiles maps the
 * stored indices back to files. The ad row loads when it is bound, gated by adEnabled, which
 * PrivacyScrollListener turns off during a drag and turns back on through refreshAdsInRange a
 * second after scrolling stops.
 */
package com.ralterix.hidden.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cskskj.khide.R
import app.dialog.NetworkStateMonitor
import com.ralterix.hidden.model.AdBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.ui.actions.SelectAllCallback
import app.ads.AdDismissedCallback
import app.ads.AdLoadedListener
import app.ads.AdReadyCallback
import app.ads.AdReleasedCallback
import listads.AdViewHolder
import app.ads.AudioBean
import app.ads.AudioViewHolder
import app.ads.DataViewHolder
import app.ads.DateBean
import app.ads.DateViewHolder
import app.ads.DocumentBean
import app.ads.DocumentViewHolder
import listads.EmptyViewHolder
import app.ads.NoOpAdListener
import app.ads.PrivacyItemClickListener
import app.ads.PrivacyToggleCheck
import app.ads.PrivacyToggleClick
import app.ads.SelectionListener
import app.ads.UtilityHolder
import r0.FileSizeUtils
import app.view.ViewUtils
import app.ads2.AdLoader
import app.dialog3.ScreenUtils

/**
 * init (or one of its aliases) should run before setStyle so the height changes and the empty
 * placeholder can reach the RecyclerView; while recyclerView is null those steps are skipped.
 */
class PrivacyAdapter(val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recyclerView: RecyclerView? = null
    /**
     * View shown inside the empty-state row; at bind time it gets the RecyclerView's current
     * height, and the row stays blank when this is null.
     */
    @JvmField var placeholderView: View? = null

    // --- 核心数据 ---
    val allFiles = ArrayList<File>() // 纯文件列表，不包含日期标题和广告
    /**
     * Mixed rows in display order: AdBean, DateBean, UtilityHolder, File, AudioBean or
     * DocumentBean. getItemViewType chooses the layout from the element's class, so a new kind of
     * row needs a branch there, in onCreateViewHolder and in onBindViewHolder.
     */
    val items = ArrayList<Any>()
    /**
     * The one ad row, reused across rebuilds: setStyle reinserts this same object, so a loaded ad
     * survives a data refresh until notifyTestItem clears or replaces it.
     */
    var adItem: AdBean = AdBean()

    /**
     * View-type ids; 0 is used for the empty-state row and is also the fallback in
     * onCreateViewHolder.
     */
    val TYPE_AD = 1
    val TYPE_DATA = 2
    val TYPE_DATE = 3
    val TYPE_AUDIO = 4
    val TYPE_DOCUMENT = 5

    var selectMode = false
    /**
     * Indices into items (adapter positions), not into allFiles. setStyle leaves this list
     * untouched, and bind matches each cell by its own position.
     */
    val selectedPositions = ArrayList<Int>()
    var selectionListener: SelectionListener? = null
    /**
     * Whether this is set decides if cells get a click handler; file cells pass their click to
     * PrivacyItemClickListener, while audio and document cells use the toggle helpers.
     */
    var itemClickListener: ((Int, File) -> Unit)? = null
    /**
     * Invoked only by file cells, with the file's allFiles index from indexOf (-1 if it is
     * absent); audio and document cells just consume the long press when this is set.
     */
    var itemLongClickListener: ((Int, File) -> Unit)? = null

    /**
     * Gate for starting a new feed-ad load on bind; refreshAdsInRange writes it, false while
     * dragging and true once scrolling stops.
     */
    var adEnabled = true
    /**
     * Set by PrivacyScrollListener on the first idle state only, while both values are still -1.
     */
    var firstVisiblePosition = -1
    var lastVisiblePosition = -1

    /**
     * Attaches this adapter and a four-column grid whose span sizes come from
     * PrivacySpanSizeLookup, then adds the scroll listener that drives ad refreshes; calling it
     * again on the same view adds another scroll listener.
     */
    fun init(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.let {
            it.adapter = this
            val gridLayoutManager = GridLayoutManager(context, 4)
            gridLayoutManager.spanSizeLookup = PrivacySpanSizeLookup(this)
            it.layoutManager = gridLayoutManager
            it.addOnScrollListener(PrivacyScrollListener(this, it))
        }
    }

    /**
     * style 1 wraps each file in AudioBean, 2 wraps it in DocumentBean, and any other value stores
     * the File itself. Example: files f1 and f2 from one day and f3 from the day before give items
     * [ad, date, f1, f2, date, f3] and allFiles [f1, f2, f3].
     */
    fun setStyle(style: Int, dataList: ArrayList<File>) {
        items.clear()
        allFiles.clear() // 清空全量列表
        // The ad row is added even for an empty list, so index 0 is never a file row.
        items.add(adItem)

        // Empty input shows one UtilityHolder, drawn with the empty layout, and fixes the list
        // height at 160 dp so the placeholder has room; a non-empty list goes back to
        // wrap_content.
        if (dataList.isEmpty()) {
            items.add(UtilityHolder())
            recyclerView?.let {
                val params = it.layoutParams
                params.height = ScreenUtils.dpToPx(160)
                it.layoutParams = params
            }
        } else {
            recyclerView?.let {
                val params = it.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = params
            }

            // Sorted newest first, so the headers run from the latest day backwards; allFiles is
            // filled from this same sorted list, which keeps its order equal to the order of the
            // file rows in items.
            val sortedData = dataList.sortedByDescending { it.lastModified() }

            // 按天分组：每换一天先插入一个日期标题
            var lastDay = 0L
            for ((index, file) in sortedData.withIndex()) {
                // Counts whole days since the epoch in the device's time zone, so groups break at
                // local midnight, matching the date shown in the header.
                val day = (file.lastModified() + TimeZone.getDefault().getOffset(file.lastModified())) / 86400000L
                // index == 0 forces a header before the first file even when its day equals the
                // starting lastDay of 0.
                if (index == 0 || day != lastDay) {
                    items.add(DateBean(file.lastModified()))
                    lastDay = day
                }
                // 根据 style 决定是包一层还是直接用 File，allFiles 只存纯 File
                when (style) {
                    1 -> items.add(AudioBean(file))
                    2 -> items.add(DocumentBean(file))
                    else -> items.add(file)
                }
            }
            allFiles.addAll(sortedData)
        }
        // A full refresh, since every row index may have shifted.
        notifyDataSetChanged()
    }

    /**
     * position is an allFiles index, or -1 for none; isRefreshAll adds every file. Both are
     * converted to items indices through getRealPosition, and the old selection is always cleared
     * first, so each call replaces the selection. Example: for items [ad, date, f1, f2, date, f3],
     * select-all stores [2, 3, 5]. Because of the cast, a set listener must be a
     * SelectAllCallback; it receives the new count.
     */
    fun notifyRefreshSelection(position: Int = -1, isSelectMode: Boolean, isRefreshAll: Boolean = false) {
        this.selectMode = isSelectMode
        selectedPositions.clear()

        // 1. 全选逻辑：遍历 allFiles 并映射回 items 的位置
        if (isRefreshAll) {
            for (index in allFiles.indices) {
                selectedPositions.add(getRealPosition(index))
            }
        }

        // 2. 单选逻辑
        if (position != -1) {
            selectedPositions.add(getRealPosition(position))
        }

        if (selectionListener != null) {
            (selectionListener as SelectAllCallback).onSelectionChanged(selectedPositions.size)
        }
        notifyDataSetChanged()
    }

    /**
     * Walks selectedPositions in insertion order and unwraps each row to its File; rows that hold
     * no file (ad, header, empty) are skipped.
     */
    fun getSelectedFiles(): ArrayList<File> {
        val list = ArrayList<File>()
        for (pos in selectedPositions) {
            val item = items[pos]
            val file = when (item) {
                is File -> item
                is AudioBean -> item.file
                is DocumentBean -> item.file
                else -> null
            }
            if (file != null) list.add(file)
        }
        return list
    }

    /**
     * Aliases of init and setStyle; the aliases that take a List copy it into a new ArrayList
     * first.
     */
    fun setupRecyclerView(recyclerView: RecyclerView?) = init(recyclerView)

    fun attachTo(recyclerView: RecyclerView?) = init(recyclerView)

    fun setData(style: Int, dataList: List<File>) = setStyle(style, ArrayList(dataList))

    fun setItems(style: Int, dataList: List<File>) = setStyle(style, ArrayList(dataList))

    fun d(style: Int, dataList: List<File>) = setStyle(style, ArrayList(dataList))

    /**
     * selected turns select mode on or off; isPressEnter also selects every file; position (an
     * allFiles index) selects that one file.
     */
    @JvmOverloads
    fun updateSelection(selected: Boolean, isPressEnter: Boolean = false, position: Int = -1) =
        notifyRefreshSelection(position, selected, isPressEnter)

    fun setSelectMode(selected: Boolean, isPressEnter: Boolean = false, position: Int = -1) =
        updateSelection(selected, isPressEnter, position)

    @JvmOverloads
    fun setEditMode(selected: Boolean, isPressEnter: Boolean = false, position: Int = -1) =
        updateSelection(selected, isPressEnter, position)

    /**
     * Both aliases forward the same flag to notifyTestItem.
     */
    fun resetAdItem(resetSource: Boolean) = notifyTestItem(resetSource)

    fun setVip(resetSource: Boolean) = notifyTestItem(resetSource)

    // 恢复广告
    fun notifyTestItem(resetSource: Boolean) {
        // For each AdBean found in items, true clears adItem.ad in place and false swaps in a new
        // AdBean. In both cases the row at index 0, where setStyle puts the ad, is then replaced
        // by adItem. Clearing in place keeps the bean's isLoading, isFailed and isDismissed flags,
        // so the next bind reloads only if those flags allow it. If items is empty, nothing is
        // removed and adItem becomes the only row.
        for (item in items) {
            if (item is AdBean) {
                if (resetSource) {
                    adItem.ad = null
                } else {
                    adItem = AdBean()
                }
            }
        }
        if (items.isNotEmpty()) {
            items.removeAt(0) // 移除头部的广告
        }
        items.add(0, adItem) // 重新加入更新后的AdBean
        notifyDataSetChanged()
    }

    /**
     * start and end are inclusive items indices from the visible range. Only ad rows that have no
     * ad and are neither loading nor dismissed are rebound; notifyItemChanged runs
     * onBindViewHolder again, which starts loadFeedAd unless the bean is marked failed.
     */
    fun refreshAdsInRange(start: Int, end: Int, enableRefresh: Boolean) {
        // The flag is stored before the early returns, so a drag call with -1 bounds still turns
        // loading off.
        adEnabled = enableRefresh
        if (!enableRefresh) return
        if (start == -1 || end == -1) return

        val adPositionsToReset = ArrayList<Int>()
        for ((index, item) in items.withIndex()) {
            if (index in start..end && item is AdBean) {
                if (item.ad == null && !item.isLoading && !item.isDismissed) {
                    adPositionsToReset.add(index)
                }
            }
        }
        for (pos in adPositionsToReset) {
            notifyItemChanged(pos)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any element not matched here, which setStyle only supplies as a plain File, maps to
     * TYPE_DATA.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is AdBean -> TYPE_AD
            item is DateBean -> TYPE_DATE
            item is UtilityHolder -> 0 // 空布局
            item is AudioBean -> TYPE_AUDIO
            item is DocumentBean -> TYPE_DOCUMENT
            else -> TYPE_DATA
        }
    }

    // 找出 allFiles[dataPosition] 在 items 中的位置，找不到返回 -1
    fun getRealPosition(dataPosition: Int): Int {
        // A linear scan over every row that keeps the last match, so a file appearing twice
        // resolves to the later row. Select-all calls this once per file, so the cost grows with
        // both list sizes. dataPosition must be a valid allFiles index by the time a file row is
        // reached.
        var realPosition = -1
        for ((index, item) in items.withIndex()) {
            val matched = when (item) {
                is File -> item == allFiles[dataPosition]
                is AudioBean -> item.file == allFiles[dataPosition]
                is DocumentBean -> item.file == allFiles[dataPosition]
                else -> false
            }
            if (matched) {
                realPosition = index
            }
        }
        return realPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> { // 广告
                val item = items[position] as AdBean
                // Cleared on every bind because a recycled holder may still contain a previous ad
                // view.
                val container = holder.itemView.findViewById<ViewGroup>(R.id.must_ad_fl)
                if (container != null) {
                    container.removeAllViews()
                    val ad = item.ad

                    // Three cases. A ready ad view is shown directly. An ad object without a view
                    // goes through AdLoader.showAd. With no ad at all, a feed load starts unless
                    // the bean is dismissed, loading or failed. Without a network connection, the
                    // first two cases show nothing.
                    if (ad?.adView != null) {
                        if (NetworkStateMonitor.isNetworkAvailable()) {
                            // An Android View can have only one parent, so the ad view is detached
                            // from its previous container before it is added here.
                            item.ad?.adView?.let {
                                (it.parent as? ViewGroup)?.removeView(it)
                            }
                            container.addView(item.ad?.adView)
                        }
                    } else if (item.ad != null) {
                        if (NetworkStateMonitor.isNetworkAvailable()) {
                            AdLoader.showAd(
                                context, container, item.ad!!,
                                AdLoadedListener(item),
                                AdDismissedCallback(item)
                            )
                        }
                    } else if (!item.isDismissed) {
                        // Returns from the whole bind and leaves the container empty until a later
                        // bind after the flags change.
                        if (item.isLoading || item.isFailed) {
                            return
                        }
                        if (adEnabled) {
                            // Marked before the call so a rebind during the load does not start a
                            // second request; refreshAdsInRange also skips beans that are loading.
                            item.isLoading = true
                            AdLoader.loadFeedAd(
                                context, container, NoOpAdListener, AdReadyCallback(item), AdReleasedCallback(item)
                            )
                        }
                    }
                }
            }
            is EmptyViewHolder -> { // 空布局
                // The placeholder is added with the RecyclerView's current height; if either view
                // is null, the cell stays empty.
                val container = holder.itemView.findViewById<LinearLayout>(R.id.container)
                if (container != null) {
                    container.removeAllViews()
                    placeholderView?.let { old ->
                        recyclerView?.let { rv ->
                            container.addView(old, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rv.height))
                        }
                    }
                }
            }
            is DataViewHolder -> { // File (Video/Image/Other)
                val file = items[position] as File
                val fileImage = holder.itemView.findViewById<ImageView>(R.id.must_data_iv)
                val videoIcon = holder.itemView.findViewById<View>(R.id.must_video_any)
                val checkBox = holder.itemView.findViewById<View>(R.id.must_select_any)

                if (selectMode) {
                    checkBox?.let { ViewUtils.show(it) }
                } else {
                    checkBox?.let { ViewUtils.hide(it) }
                }

                // Selection is matched by adapter position, the same kind of index
                // notifyRefreshSelection stores.
                checkBox?.isSelected = selectedPositions.contains(position)

                if (itemClickListener != null) {
                    ViewUtils.onClick(holder.itemView, PrivacyItemClickListener(this, position, file))
                }
                if (itemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener {
                        // A long press reports the allFiles index, unlike the click helpers, which
                        // receive the adapter position.
                        itemLongClickListener?.invoke(allFiles.indexOf(file), file)
                        true
                    }
                }

                // 视频显示播放标记，图片隐藏
                val fileType = file.extension.lowercase(Locale.ROOT)
                when (fileType) {
                    "avi", "mkv", "mp4" -> {
                        videoIcon?.let { ViewUtils.show(it) }
                    }
                    "gif", "jpg", "jpeg", "png" -> {
                        videoIcon?.let { ViewUtils.hide(it) }
                    }
                    else -> {
                        videoIcon?.let { ViewUtils.hide(it) }
                    }
                }

                fileImage?.let {
                    Glide.with(it).load(file).into(it)
                }
            }
            is AudioViewHolder -> { // 音频
                val file = items[position] as AudioBean
                val fileImage = holder.itemView.findViewById<ImageView>(R.id.must_data_iv)
                val checkBox = holder.itemView.findViewById<View>(R.id.must_select_any)
                val title = holder.itemView.findViewById<TextView>(R.id.must_title_tv)
                val size = holder.itemView.findViewById<TextView>(R.id.must_size_tv)

                if (selectMode) {
                    checkBox?.let { ViewUtils.show(it) }
                } else {
                    checkBox?.let { ViewUtils.hide(it) }
                }

                checkBox?.isSelected = selectedPositions.contains(position)

                if (itemClickListener != null) {
                    // The click goes through PrivacyToggleCheck with the adapter position;
                    // document cells use PrivacyToggleClick instead.
                    ViewUtils.onClick(holder.itemView) {
                        PrivacyToggleCheck(this, position)(it)
                    }
                }
                if (itemLongClickListener != null) {
                    // Only consumes the long press; itemLongClickListener is not invoked for audio
                    // rows.
                    holder.itemView.setOnLongClickListener {
                        true
                    }
                }
                fileImage?.setImageResource(R.drawable.ic_privacy_audio_default_icon)
                title?.text = file.file.name
                // java.io.File.length() returns 0 for a missing file, so such a row shows a zero
                // size instead of failing.
                size?.text = FileSizeUtils.formatFileSize(file.file.length())
            }
            is DocumentViewHolder -> { // 文档
                val file = items[position] as DocumentBean
                val fileImage = holder.itemView.findViewById<ImageView>(R.id.must_data_iv)
                val checkBox = holder.itemView.findViewById<View>(R.id.must_select_any)
                val title = holder.itemView.findViewById<TextView>(R.id.must_title_tv)
                val size = holder.itemView.findViewById<TextView>(R.id.must_size_tv)

                if (selectMode) {
                    checkBox?.let { ViewUtils.show(it) }
                } else {
                    checkBox?.let { ViewUtils.hide(it) }
                }

                checkBox?.isSelected = selectedPositions.contains(position)

                if (itemClickListener != null) {
                    ViewUtils.onClick(holder.itemView) {
                        PrivacyToggleClick(this, position)(it)
                    }
                }
                if (itemLongClickListener != null) {
                    // As with audio rows, the long press is consumed without invoking
                    // itemLongClickListener.
                    holder.itemView.setOnLongClickListener {
                        true
                    }
                }
                fileImage?.setImageResource(R.drawable.ic_privacy_document_default_icon)
                title?.text = file.file.name
                size?.text = FileSizeUtils.formatFileSize(file.file.length())
            }
            is DateViewHolder -> { // Date
                val time = items[position] as DateBean
                val timeText = holder.itemView.findViewById<TextView>(R.id.must_time_tv)
                // A new formatter is built on each bind, and every 周 is removed from the formatted
                // text before display.
                val simpleDateFormat = SimpleDateFormat("M月d日 星期E", Locale.getDefault())
                timeText?.text = simpleDateFormat.format(time.timeStamp).replace("周", "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 and any unknown id fall through to the empty layout.
        return when (viewType) {
            TYPE_AD -> {
                // attachToRoot is false because RecyclerView adds the item view itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_ad, parent, false)
                AdViewHolder(view)
            }
            TYPE_DATE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_date, parent, false)
                DateViewHolder(view)
            }
            TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_data, parent, false)
                DataViewHolder(view)
            }
            TYPE_AUDIO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_audio, parent, false)
                AudioViewHolder(view)
            }
            TYPE_DOCUMENT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_document, parent, false)
                DocumentViewHolder(view)
            }
            else -> { // 空布局
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
                EmptyViewHolder(view)
            }
        }
    }
}
