/*
 * Shows two tabs that each swap a tip page into must_container_fl. selectTab first lets
 * TutorialTabClickAction update the tab UI for the tapped view, then replaces the container's
 * fragment with a fresh page from AppRouter.createTipPageFragment(index). onCreate selects tab 0
 * every time it runs, so recreating the activity shows the first tab again.
 */
package com.ralterix.hidden.ui.help

import android.os.Bundle
import app.registry.DispatchFunction
import app.router.AppRouter
import app.ui.help.TutorialTabClickAction
import app.view.onClick
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.ActivityTutorialBinding
import com.ralterix.hidden.ui.BaseActivity

/**
 * Two tutorial tabs, password setting and icon change, each showing its tip page.
 */
class TutorialActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick { DispatchFunction(this, 0).invoke(it) }
        mDataBinding.tabFirstLayout.onClick { selectTab(0, it) }
        mDataBinding.tabSecondLayout.onClick { selectTab(1, it) }
        selectTab(0, mDataBinding.tabFirstLayout)
    }

    private fun selectTab(index: Int, view: android.view.View) {
        // The fragment is replaced rather than added, so only one tip page sits in the container.
        // The transaction is not put on the back stack, so back leaves the screen instead of
        // stepping through earlier tabs.
        TutorialTabClickAction(mDataBinding, index).invoke(view)
        supportFragmentManager.beginTransaction()
            .replace(R.id.must_container_fl, AppRouter.createTipPageFragment(index))
            .commit()
    }
}
