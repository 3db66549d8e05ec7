/*
 * Sets up the app list screen in onCreate. This covers an optional interstitial ad, three
 * clickable views wired to AddApplicationClickListener, and a vertical RecyclerView backed by
 * AddApplicationAdapter. A full-screen loading dialog that cannot be cancelled is shown, and a
 * coroutine in lifecycleScope runs addApplicationLoader with that dialog. The companion offers
 * plain launches and one that asks for the ad.
 */
package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AdLoader
import app.ui.actions.AddApplicationClickListener
import app.ui.actions.addApplicationLoader
import app.view.onClick
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.ActivityAddApplicationBinding
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import kotlinx.coroutines.launch
import ui.widget.FullScreenDialog
import ui.widget.SideBarView

/**
 * Lists the installed apps by initial letter (with a letter side bar) so the user can pick the
 * ones to hide. Extra "isShowInterstitialAd".
 */
class AddApplicationActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityAddApplicationBinding

    lateinit var mAdapter: AddApplicationAdapter

    /**
     * Nullable and exposed as a plain field; sideBarView reads the same value.
     */
    @JvmField
    var mSideBar: SideBarView? = null

    val sideBarView: SideBarView?
        get() = mSideBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAddApplicationBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // The extra defaults to false, so start and show never load the ad; only startFromAdd sets
        // it.
        if (intent.getBooleanExtra("isShowInterstitialAd", false)) {
            AdLoader.loadInterstitialAd(this)
        }
        mDataBinding.backAny.onClick(AddApplicationClickListener(this, 0))
        mDataBinding.ivTip.onClick(AddApplicationClickListener(this, 1))
        mDataBinding.tipCloseText.onClick(AddApplicationClickListener(this, 2))
        mAdapter = AddApplicationAdapter(this)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = mAdapter
        // The app list loads behind a loading dialog, which the load closes.
        val loadingDialog = FullScreenDialog(this)
        loadingDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_loading_splash, null))
        // Not cancelable, so the back key cannot close it while loading runs.
        loadingDialog.setCancelable(false)
        loadingDialog.show()
        // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed first.
        lifecycleScope.launch { addApplicationLoader(this@AddApplicationActivity, loadingDialog) }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AddApplicationActivity::class.java))
        }

        @JvmStatic
        fun show(context: Context) = start(context)

        @JvmStatic
        fun startFromAdd(context: Context) {
            context.startActivity(Intent(context, AddApplicationActivity::class.java).putExtra("isShowInterstitialAd", true))
        }
    }
}
