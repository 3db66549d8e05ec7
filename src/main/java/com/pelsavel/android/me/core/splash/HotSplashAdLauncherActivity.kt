/*
 * Shows a splash ad on a hot start, loading it in real time into the splash view's container.
 * onCreate creates and starts the view, then passes the container and callbacks to
 * AdLoader.loadSplashAd with preload off. onDestroy resets the shared splash state and destroys
 * the ad held in adReference.
 */
package com.pelsavel.android.me.core.splash

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import app.ads2.Ad
import app.ads2.AdLoader
import app.ads2.AdSdkManager
import adview.SplashAdView
import app.registry.DispatchFunction
import app.splash.HotSplashAdCallback
import app.splash.SplashCallback
import app.splash.SplashCallbackHandler
import splash.SplashIdleState
import ui.ActivitySetup
import java.lang.ref.WeakReference

/**
 * 热启动开屏广告Activity，这个Activity与[SplashAdLauncherActivity]不同的是不需要再去进行广告展示次数计算
 */
class HotSplashAdLauncherActivity : FragmentActivity() {

    lateinit var splashAdView: SplashAdView


    /** 广告对象的引用  */
    var adReference: WeakReference<Ad> = WeakReference(null)


    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.beforeCreate(this)
        super.onCreate(savedInstanceState)
        splashAdView = AdSdkManager.adConfig.splashAdView

        setContentView(splashAdView.createView(this))
        onBackPressedDispatcher.addCallback(onBackPressed = SplashCallbackHandler.BACK_PRESS_HANDLER_ALT)

        splashAdView.start()

        // Taken from the same splashAdView whose view was set as content above, so the ad lands in
        // the visible layout.
        val adContainer = splashAdView.binding.splashAdContainer

        AdLoader.loadSplashAd(
            this,
            adContainer,
            false, //这里是热启动开屏广告界面，需要是实时加载
            DispatchFunction(this, 1),
            HotSplashAdCallback(this, 0),
            HotSplashAdCallback(this, 1),
            SplashCallback(this, 0)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset on every destroy, whether or not an ad was shown.
        AdSdkManager.getSplashAdManager().splashState.value = SplashIdleState
        // get() gives null if no ad was stored or it was already collected; the reference is
        // cleared either way.
        adReference.get()?.destroy()
        adReference.clear()
    }
}
