/*
 * Shows three tip pages in a ViewPager2, each built by AppRouter.createTipPageFragment from its
 * page position 0 to 2. The back button goes through DispatchFunction kind 27.
 */
package com.ralterix.hidden.ui.help

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.registry.DispatchFunction
import app.router.AppRouter
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityLocalHelpBinding
import com.ralterix.hidden.ui.BaseActivity

/**
 * Offline help: the three tip pages side by side.
 */
class LocalHelpActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityLocalHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityLocalHelpBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick { DispatchFunction(this, 27).invoke(it) }
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            // The page position is the only input. FragmentStateAdapter builds a new fragment
            // through this call whenever a page has to be recreated.
            override fun createFragment(position: Int): Fragment = AppRouter.createTipPageFragment(position)
        }
    }
}
