/*
 * Hosts two help tabs in a ViewPager2 and keeps the two tab labels' selected state in step with
 * the page shown. The "url" extra is read once in onCreate and captured by the adapter, which
 * hands it to each TutorialFragment it creates. The back button and both tab labels pass their
 * clicks to HelpClickAction with kinds 0, 1 and 2. start and startHelp send no extras, so they
 * open the screen with the layout's own title and the tutorial's default kind.
 */
package com.ralterix.hidden.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.help.HelpClickAction
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityHelpBinding
import com.ralterix.hidden.ui.BaseActivity

/**
 * Help centre: the usage tutorial and the common problems, as two tabs. Extras "title" (shown in
 * the title bar when not empty) and "url" (the tutorial kind).
 */
class HelpActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        val title = intent.getStringExtra("title")
        // A missing or empty title leaves the text that the layout already sets.
        if (!title.isNullOrEmpty()) mDataBinding.titleText.text = title
        val url = intent.getStringExtra("url")
        mDataBinding.backAny.onClick(HelpClickAction(this, 0))
        mDataBinding.tabTutorialText.onClick(HelpClickAction(this, 1))
        mDataBinding.tabProblemText.onClick(HelpClickAction(this, 2))
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = if (position == 0) {
                // An empty url leaves courseType at the fragment's default rather than setting it
                // to an empty string.
                TutorialFragment().also { if (!url.isNullOrEmpty()) it.courseType = url }
            } else {
                ProblemFragment()
            }
        }
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Both labels are set on every page change, so exactly one is selected: position 0
            // selects the tutorial label and position 1 selects the problem label.
            override fun onPageSelected(position: Int) {
                mDataBinding.tabTutorialText.isSelected = position == 0
                mDataBinding.tabProblemText.isSelected = position == 1
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }

        @JvmStatic
        fun startHelp(context: Context) = start(context)
    }
}
