/*
 * Lists three help topics and sends each tap, and the back button, through HelpSecondClickAction
 * with its own kind number: 0 for back and 1 to 3 for the rows. The screen reads no extras, and
 * openPageByType starts it with a plain intent.
 */
package com.ralterix.hidden.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.help.HelpSecondClickAction
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityHelp2Binding
import com.ralterix.hidden.ui.BaseActivity

/**
 * Help topics; each row opens the help page of that topic.
 */
class HelpActivity2 : BaseActivity() {

    lateinit var mDataBinding: ActivityHelp2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityHelp2Binding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // The kind numbers are positional, so changing one here changes which action that row
        // triggers.
        mDataBinding.backAny.onClick(HelpSecondClickAction(this, 0))
        mDataBinding.passwordText.onClick(HelpSecondClickAction(this, 1))
        mDataBinding.iconText.onClick(HelpSecondClickAction(this, 2))
        mDataBinding.addAppText.onClick(HelpSecondClickAction(this, 3))
    }

    companion object {
        @JvmStatic
        fun openPageByType(context: Context) {
            context.startActivity(Intent(context, HelpActivity2::class.java))
        }
    }
}
