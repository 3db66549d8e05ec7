/*
 * Fills a version line from the package manager and wires the back button and two text links to
 * AboutClickHandler, each with its own tag.
 */
package com.ralterix.hidden.ui

import android.os.Bundle
import app.ui.actions.AboutClickHandler
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityAboutBinding

/**
 * App name and version, with links to the personal-data lists.
 */
class AboutActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // versionName may be null, so it falls back to an empty string. For example, a label of
        // Notes with version 2.1 reads "Notes v2.1".
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        mDataBinding.versionText.text = "${applicationInfo.loadLabel(packageManager)} v$versionName"
        mDataBinding.backAny.onClick(AboutClickHandler(this, 0))
        mDataBinding.collectInfoText.onClick(AboutClickHandler(this, 4))
        mDataBinding.thirdPartyText.onClick(AboutClickHandler(this, 5))
    }
}
