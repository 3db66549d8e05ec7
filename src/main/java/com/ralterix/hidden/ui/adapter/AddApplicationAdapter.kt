/*
 * Drives a sectioned RecyclerView for picking apps to hide. The items list mixes featured
 * sections, letter groups and ad slots, and getItemViewType maps each kind to its own layout. Each
 * section row builds a fresh AddApplicationChildAdapter grid of its apps and passes checkedItems
 * so that already added apps are marked. A tap on an add control in any grid goes to
 * onAddItemClick, which builds an AppEntity and shows a confirmation dialog whose confirm step is
 * handed to AddApplicationClick. Ad rows either show an ad already held by their AdBean or load at
 * most one feed ad per AdBean.
 */
package com.ralterix.hidden.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AddApplicationClick
import app.ads2.AdLoader
import com.cskskj.khide.R
import com.ralterix.hidden.model.AdBean
import app.model.AppGroup as AddApplicationBean
import app.model.AppInfo
import app.model.AppSection as HotApplicationBean
import com.ralterix.hidden.extensions.DefaultDecoration
import entity.AppEntity
import app.dialog.NetworkStateMonitor
import app.dialog3.AppUtils
import app.dialog3.DialogHelper
import listads.AdViewHolder
import viewholder.AddApplicationViewHolder
import viewholder.HotApplicationViewHolder

class AddApplicationAdapter(private val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val activity: FragmentActivity = context

    fun getActivity(): FragmentActivity = activity

    val items = mutableListOf<Any>()
    @JvmField
    val checkedItems = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // View types come from getItemViewType: 1 is a featured section, 2 is a letter group, and
        // anything else gets the ad layout.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_hot_application, parent, false)
                HotApplicationViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_application, parent, false)
                AddApplicationViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_application_ad, parent, false)
                AdViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                // Any item that is neither an AppSection nor an AppGroup reaches this branch and
                // must be an AdBean for this cast to succeed.
                val adBean = items[position] as AdBean
                val adContainer =
                    holder.itemView.findViewById<ViewGroup>(R.id.must_ad_fl) ?: return

                // Cleared first because a recycled holder may still contain another slot's ad.
                adContainer.removeAllViews()
                if (adBean.ad?.adView != null) {
                    // While offline, the container stays empty.
                    if (NetworkStateMonitor.isNetworkAvailable()) {
                        adBean.ad?.adView?.let { adView ->
                            adView.parent?.let { parentView ->
                                if (parentView is ViewGroup) {
                                    // A View can have only one parent and addView throws if it
                                    // already has one, so an ad view that was shown in another row
                                    // is detached first.
                                    parentView.removeView(adView)
                                }
                            }
                        }
                        adContainer.addView(adBean.ad?.adView)
                    }
                } else if (adBean.ad != null) {
                    if (NetworkStateMonitor.isNetworkAvailable()) {
                        // An ad object that has no view yet is rendered into the container by
                        // AdLoader; both callbacks do nothing.
                        AdLoader.showAd(
                            context,
                            adContainer,
                            adBean.ad!!,
                            { _, _, _ -> },
                            {}
                        )
                    }
                } else {
                    // The three flags make the load run at most once per AdBean: a bind during
                    // loading, after success or after failure skips it, so a failed slot is not
                    // retried.
                    val loadNative = adBean.isLoaded || adBean.isLoading || adBean.isFailed
                    if (!loadNative) {
                        adBean.isLoading = true   // 标记正在加载
                        AdLoader.loadFeedAd(
                            context,
                            adContainer,
                            {},
                            { ad, _, _ ->
                                adBean.isLoading = false
                                adBean.isLoaded = true
                                // Storing the ad makes later binds take one of the branches above
                                // instead of loading again.
                                adBean.ad = ad
                            },
                            {
                                adBean.isLoading = false
                                adBean.isFailed = true
                            }
                        )

                    }
                }
            }

            is HotApplicationViewHolder -> {
                val item = items[position] as HotApplicationBean
                val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)

                tvTitle?.text = item.title

                // A new child adapter is created on every bind and replaces any earlier one on the
                // recycled RecyclerView.
                val childAdapter = AddApplicationChildAdapter(false)

                recyclerView?.apply {
                    // Featured sections use three columns and no divider.
                    layoutManager = GridLayoutManager(context, 3)
                    if (adapter == null) {
                    }
                    adapter = childAdapter
                }

                childAdapter.setList(item.apps)
                childAdapter.setAddedNames(checkedItems)
                // In featured sections, both the add control and the label start the add flow.
                childAdapter.addChildClickViewIds(
                    R.id.any_add,
                    R.id.tv_item_add_application
                )

                childAdapter.setOnItemChildClickListener { _, _, childPosition ->
                    onAddItemClick(childAdapter, childPosition)
                }
                return
            }

            is AddApplicationViewHolder -> {
                val item = items[position] as AddApplicationBean
                val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)

                tvTitle?.text = item.letter

                val childAdapter = AddApplicationChildAdapter(false)

                recyclerView?.apply {
                    // Letter groups use four columns.
                    layoutManager = GridLayoutManager(context, 4)
                    // adapter is null only on the first bind of this RecyclerView, so the divider
                    // is added once instead of stacking on each rebind.
                    if (adapter == null) {
                        val itemDecoration = DefaultDecoration(context)
                        itemDecoration.setDivider(1)
                        itemDecoration.setColor("#EAE7E7")
                        addItemDecoration(itemDecoration)
                    }
                    adapter = childAdapter
                }

                childAdapter.setList(item.apps)
                childAdapter.setAddedNames(checkedItems)
                // In letter groups, only the label starts the add flow.
                childAdapter.addChildClickViewIds(
                    R.id.tv_item_add_application
                )
                childAdapter.setOnItemChildClickListener { _, _, childPosition ->
                    onAddItemClick(childAdapter, childPosition)
                }
                return
            }
        }
    }

    /**
     * 处理添加应用点击事件
     */
    fun onAddItemClick(adapter: AddApplicationChildAdapter, position: Int) {
        // The child adapter's data must hold AppInfo items for this cast.
        val app = adapter.data[position] as AppInfo

        // A missing package or app name becomes an empty string; addTime is the click time in
        // milliseconds.
        val entity = AppEntity(
            packageName = app.packageName ?: "",
            label = app.appName ?: "",
            addTime = System.currentTimeMillis()
        )

        // The dialog icon is looked up by package name.
        val icon = AppUtils.getAppIcon(context, entity.packageName)
        DialogHelper.showAddApplicationDialog(
            context,
            icon,
            entity.label
        ) { dismiss ->
            // Confirming runs the reward ad; its reward closes the dialog, stores the app in
            // tb_hidden and marks it added.
            AddApplicationClick(this, entity, adapter).invoke(dismiss as () -> Unit)
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Types are checked in order, and an item that matches neither type gets 0, which is the
        // ad layout.
        return when (items[position]) {
            is HotApplicationBean -> 1
            is AddApplicationBean -> 2
            else -> 0
        }
    }

}
