/*
 * Reuses IconActivity's layout and its setupIcons grid under its own title. Back simply finishes
 * the activity, and save goes to ActionClickHandler kind 5.
 */
package com.ralterix.hidden.ui.password

import android.os.Bundle
import android.view.View
import app.ui.help.ActionClickHandler
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityIconBinding
import com.ralterix.hidden.ui.BaseActivity

/**
 * Right after the first password ("password" extra): pick the disguise icon to keep.
 */
class SetIconActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityIconBinding

    val iconAdapter = com.ralterix.hidden.ui.adapter.IconAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityIconBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.titleText.text = "选择图标"
        mDataBinding.backAny.onClick { finish() }
        mDataBinding.saveButton.onClick { view: View -> ActionClickHandler(this, 5).invoke(view) }
        // setupIcons selects the icon in use, so the grid opens with the current icon already
        // marked.
        IconActivity.setupIcons(this, mDataBinding, iconAdapter)
    }
}
