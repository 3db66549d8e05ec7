/*
 * Shows the splash ad view as a placeholder screen while a shortcut's target is launched. onCreate
 * builds and starts the splash view. onPostCreate reads the shortcut_params extra and hands it to
 * shortcutLauncher. onDestroy cancels the view's animator and unregisters the launcher.
 */
package com.pelsavel.android.me.core.splash

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.core.state.a_2
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import app.ads2.AdSdkManager
import adview.SplashAdView
import app.splash.SplashCallbackHandler
import ui.ActivitySetup

/**
 * 用于处理快捷方式，当直接显示快捷方式界面时候，先用这个界面显示占位
 */
class FakeSplashActivity : FragmentActivity() {
    /**
     * Registered in a field initializer because activity result registration must happen before
     * the activity is started.
     */
    val shortcutLauncher: ActivityResultLauncher<ShortcutParams> =
        registerForActivityResult(ShortcutActivityContract(), a_2(this, 12))

    /** 显示开屏广告  */
    lateinit var splashAdView: SplashAdView

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.beforeCreate(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(onBackPressed = SplashCallbackHandler.BACK_PRESS_HANDLER)
        splashAdView = AdSdkManager.adConfig.splashAdView
        setContentView(splashAdView.createView(this))

        splashAdView.start()
    }


    override fun onDestroy() {
        splashAdView.animator?.cancel()
        shortcutLauncher.unregister()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Uses the same key that SplashAdLauncherActivity.loadSplashAd writes; the result is null
        // when the extra is absent.
        val params = IntentCompat.getParcelableExtra(intent, "shortcut_params", ShortcutParams::class.java)

        //如果存在快捷方式参数，则调用快捷方式加载
        if (savedInstanceState == null && params != null) {
            // Skipped after recreation, so a restored activity does not launch the shortcut a
            // second time.
            shortcutLauncher.launch(params)
        }

    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
