/*
 * Shows the membership plan grid, lets the user pick a plan and a payment method, and starts the
 * payment through the view model. Two launch extras set up the screen: isShowInterstitialAd starts
 * an interstitial ad load, and is_main_start decides whether closing hands back an act_result
 * extra. Plans arrive from fetchVipList into vipList, which the adapter shares, and the first plan
 * becomes the selection. Payment outcomes come back two ways, through payResultFlow and through an
 * EventBus PayResult event. In both cases the account is refreshed, and then the screen either
 * closes with a true result or shows the failure message.
 */
package com.ralterix.hidden.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.AdLoader
import com.cskskj.khide.R
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.repository.network.api.model.VipListBean
import com.ralterix.hidden.databinding.ActivityVipBinding
import com.ralterix.hidden.ui.adapter.VipListAdapter
import app.core.ToastUtils
import app.event.PayResult as PayResultEvent
import app.view.gone
import app.view.setClick
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so that vipViewModel can be resolved with get.
 */
class VipActivity : BaseActivity(), KoinComponent {

    companion object {
        @JvmStatic
        fun start(context: Context, isShowInterstitialAd: Boolean) {
            val intent = Intent(context, VipActivity::class.java)
            // This key must match the one read in onCreate; when it is true, the screen loads an
            // interstitial ad as it opens.
            intent.putExtra("isShowInterstitialAd", isShowInterstitialAd)
            context.startActivity(intent)
        }

        @JvmStatic
        fun purchase(activity: Activity, isShowInterstitialAd: Boolean) = start(activity, isShowInterstitialAd)

        /**
         * Opens the VIP screen from the login result; with isMainStart the screen hands back an
         * act_result extra when it closes.
         */
        @JvmStatic
        fun finishWithResult(activity: Activity, isMainStart: Boolean) {
            val intent = Intent(activity, VipActivity::class.java)
            intent.putExtra("is_main_start", isMainStart)
            activity.startActivity(intent)
        }
    }

    lateinit var mDataBinding: ActivityVipBinding
    var isMainStart = false
    /**
     * Resolved from Koin with get rather than as a lifecycle ViewModel; it supplies the plan list,
     * the pay calls and payResultFlow.
     */
    val vipViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<VipViewModel>()
    }
    val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UserViewModel>()
    }
    val vipList = ArrayList<VipListBean>()
    /**
     * Shares vipList by reference, so the loading code fills vipList and then only notifies the
     * adapter. A selectedPosition of -1 means nothing is picked until plans load.
     */
    val vipAdapter = VipListAdapter(R.layout.item_vip_list, vipList).apply {
        selectedPosition = -1
    }

    private val payEnabled = true

    val wxPayMethod = 1
    val zfbPayMethod = 2

    /**
     * Holds either wxPayMethod or zfbPayMethod, and purchase branches on it; onCreate switches it
     * to zfbPayMethod.
     */
    var selectedPayMethod = wxPayMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isMainStart = intent.getBooleanExtra("is_main_start", false)

        // Back presses go through finishWithResult(false), so a caller that set is_main_start
        // still gets an act_result of false.
        onBackPressedDispatcher.addCallback {
            finishWithResult(false)
        }
        mDataBinding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.mustWxAny.gone()
        if (!payEnabled) {
            mDataBinding.mustZfbAny.gone()
        } else {
            // With payEnabled set, the zfb option starts checked, since the mustWxAny row was just
            // hidden.
            mDataBinding.mustZfbCheckIv.isSelected = true
            selectedPayMethod = zfbPayMethod
        }
        val isShowIntA = intent.getBooleanExtra("isShowInterstitialAd", false)
        if (isShowIntA) {
            AdLoader.loadInterstitialAd(this)
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        mDataBinding.mustRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.mustRecyclerView.adapter = vipAdapter
        vipAdapter.setOnItemClickListener { _, _, position ->
            vipAdapter.selectedPosition = position
            // Redraws every cell so the previous selection's highlight clears.
            vipAdapter.notifyDataSetChanged()
        }
        mDataBinding.mustBackAny.setClick {
            finishWithResult(false)
        }
        mDataBinding.mustOkAny.setClick {
            // getOrNull turns a tap with no valid selection, such as -1 before loading or 0 on an
            // empty list, into a no-op.
            vipList.getOrNull(vipAdapter.selectedPosition)?.let { purchase(it) }
        }
        mDataBinding.mustVipTv.setClick {
        }
        mDataBinding.mustWxAny.setClick {
            selectedPayMethod = wxPayMethod
            mDataBinding.mustWxCheckIv.isSelected = true
            mDataBinding.mustZfbCheckIv.isSelected = false
        }
        mDataBinding.mustZfbAny.setClick {
            selectedPayMethod = zfbPayMethod
            mDataBinding.mustZfbCheckIv.isSelected = true
            mDataBinding.mustWxCheckIv.isSelected = false
        }
        lifecycleScope.launch {
            // Each emitted pay event refreshes the account before success is checked, so account
            // data is also refreshed after a failure.
            vipViewModel.payResultFlow.collect { event ->
                userViewModel.upAccount()

                if (event.success) {
                    finishWithResult(true)
                } else {
                    ToastUtils.showToast(this@VipActivity, event.message)
                }
            }
        }
        vipList.clear()
        // Captured by the collect lambda; the loop below only ever sets it to 0, so the first plan
        // is selected on each emission.
        var position = 0
        lifecycleScope.launch {
            vipViewModel.fetchVipList()
                .collect { list ->
                    vipList.clear()
                    // A null list leaves vipList empty while selectedPosition still becomes 0, so
                    // the OK button finds nothing.
                    list?.let {
                        for (i in it.indices) {
                            if (i == 0) {
                                position = i
                                // Only index 0 is marked; for example, with three plans, plan 0
                                // gets isSelect true and position stays 0.
                                it[i].isSelect = true
                            }
                        }
                        vipList.addAll(it)
                    }
                    vipAdapter.selectedPosition = position
                    vipAdapter.notifyDataSetChanged()
                }
        }

        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun finishWithResult(result: Boolean) {
        if (isMainStart)
        {
            val intent = Intent()
            intent.putExtra("act_result", result);
            // -1 equals Activity.RESULT_OK; the result is set only when the screen was opened with
            // is_main_start, while finish runs in both cases.
            setResult(-1, intent);
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes account data on the IO dispatcher each time the screen returns to the
        // foreground.
        lifecycleScope.launch(Dispatchers.IO) {
            userViewModel.upAccount()
        }

    }

    fun purchase(wareData: VipListBean) {
        if (payEnabled) {
            lifecycleScope.launch {
                if (selectedPayMethod == wxPayMethod) {
                    // A plan without a wareKey is sent with an empty key.
                    vipViewModel.wxPay(wareData.wareKey ?: "")
                } else {
                    vipViewModel.zfbPay(wareData.wareKey ?: "")
                }
            }
        } else {
            ToastUtils.showToast(this, "APP未配置支付方式")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPayResultEvent(event: PayResultEvent) {
        if (event.success) {
            lifecycleScope.launch {
                userViewModel.upAccount()
                this@VipActivity.finishWithResult(true)
            }
        } else {
            ToastUtils.showToast(this, event.message)
        }
    }
}
