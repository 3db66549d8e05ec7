/*
 * Binds AppItem rows for adding applications: itemType 0 shows an app's icon and label, and
 * itemType 1 holds a feed ad. BaseMultiItemQuickAdapter inflates the layout registered in init for
 * each item's itemType, then calls convert to fill it. Views in app rows are looked up as
 * nullable, so a layout without them is skipped quietly.
 */
package com.ralterix.hidden.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cskskj.khide.R
import app.dialog.ActionLambda
import app.ads2.AdLoader
import app.model.AppItem

class MainAddApplicationAdapter  : BaseMultiItemQuickAdapter<AppItem, BaseViewHolder>() {
    var onAddClick:((AppItem, Int) -> Unit)? = null
    init {
        addItemType(0, R.layout.item_main_add_application)

        addItemType(1, R.layout.layout_item_ad)
    }

    override fun convert(holder: BaseViewHolder, item: AppItem) {
        when (item.itemType) {
            0 -> {

                val iconIv = holder.getViewOrNull<ImageView>(R.id.must_icon_iv)
                val titleTv= holder.getViewOrNull<TextView>(R.id.must_title_tv)
                item.entity.let {
                     if(iconIv!=null){
                         // Falls back to the uninstalled logo when the entity has no icon.
                         iconIv.setImageDrawable(it.icon?:context.getDrawable(R.drawable.ic_uninstalled_logo))
                     }
                    if(titleTv!=null){
                        titleTv.text = it.label

                    }
                }
                // The indicator is hidden but still mirrors the item's selection state.
                holder.getViewOrNull<View>(R.id.iv_icon)?.let { view ->
                    view.visibility = View.GONE
                    view.isSelected = item.isSelected
                }
            }
            1 -> {
                val adContainer = holder.getView<ViewGroup>(R.id.fl_ad)
                // Loads only into an empty container, so rebinding a holder that already shows an
                // ad does not load it again.
                if (adContainer.childCount<1) {
                    AdLoader.loadFeedAd(
                        context as Activity,
                        adContainer,
                        null, null, ActionLambda(4, this, item)
                    )

                }
            }
        }
    }

}
