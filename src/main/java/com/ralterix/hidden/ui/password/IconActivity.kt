/*
 * Lets the user pick one of six disguise icons in a three-column grid. setupIcons is shared with
 * SetIconActivity: it fills the adapter, marks the icon now in use according to
 * AppUtils.getIconIndex, and moves the selection on each tap. The selection is kept only in the
 * adapter. Back and save go through IconActivityClick kinds 0 and 2. launch and startTo differ
 * only in that startTo sets the "isFromSetPassword" extra.
 */
package com.ralterix.hidden.ui.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.TypedLabel
import app.dialog3.AppUtils
import app.view.onClick
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.ActivityIconBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.adapter.IconAdapter
import passwords.IconActivityClick

/**
 * The disguise icons; save asks for the password (and VIP) before the icon is changed. Extra
 * "isFromSetPassword".
 */
class IconActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityIconBinding

    val iconAdapter = IconAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityIconBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick(IconActivityClick(this, 0))
        mDataBinding.saveButton.onClick(IconActivityClick(this, 2))
        setupIcons(this, mDataBinding, iconAdapter)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, IconActivity::class.java))
        }

        @JvmStatic
        fun startTo(context: Context) {
            context.startActivity(Intent(context, IconActivity::class.java).putExtra("isFromSetPassword", true))
        }

        /** Fills the grid with the six icons and selects the one in use (the first by default). */
        internal fun setupIcons(context: Context, binding: ActivityIconBinding, adapter: IconAdapter) {
            // Three columns for six icons gives two rows.
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            binding.recyclerView.adapter = adapter
            // The order here fixes how getIconIndex maps to an icon: entry n in this list
            // corresponds to index n + 1.
            val icons = arrayListOf(
                TypedLabel(R.drawable.ic_app_logo_1, "com.ralterix.hidden.icon_1"),
                TypedLabel(R.drawable.ic_app_logo_2, "com.ralterix.hidden.icon_2"),
                TypedLabel(R.drawable.ic_app_logo_3, "com.ralterix.hidden.icon_3"),
                TypedLabel(R.drawable.ic_app_logo_4, "com.ralterix.hidden.icon_4"),
                TypedLabel(R.drawable.ic_app_logo_5, "com.ralterix.hidden.icon_5"),
                TypedLabel(R.drawable.ic_app_logo_6, "com.ralterix.hidden.icon_6"),
            )
            adapter.setList(icons)
            val index = AppUtils.getIconIndex()
            // getIconIndex is treated as one-based, so 1 selects icons[0] and 6 selects icons[5].
            // An index of 0 or below also selects icons[0].
            adapter.setSelectedItem(icons[if (index <= 0) 0 else index - 1])
            // The click position indexes the same list passed to setList, so it lines up with the
            // adapter's rows only while both keep this order.
            adapter.setOnItemClickListener { _, _, position -> adapter.setSelectedItem(icons[position]) }
        }
    }
}
