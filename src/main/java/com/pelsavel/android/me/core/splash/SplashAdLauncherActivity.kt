/*
 * Base activity that shows splash ads and then moves on to the main screen or to a shortcut.
 * onCreate builds and starts the splash view and launches LifecycleSplashCoroutine in
 * lifecycleScope. loadSplashAd compares the view model's counter with totalCount. While the
 * counter is below totalCount, it loads an ad with preload on. Otherwise it resets the splash
 * state and starts either the main intent or FakeSplashActivity. Subclasses supply showAd and
 * getMainIntent and may override totalCount. onDestroy resets the shared state and destroys the
 * held ad.
 */
package com.pelsavel.android.me.core.splash

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.Ad
import app.ads2.AdLoader
import app.ads2.AdSdkManager
import app.ads2.PermissionCallback
import adview.SplashAdView
import kotlinx.coroutines.launch
import app.dialog.AdLogger
import app.registry.DispatchFunction
import app.core.CoroutineUtils
import app.splash.DefaultViewModelFactoryProvider
import app.splash.LifecycleSplashCoroutine
import splash.MainIntentLauncher
import app.splash.SplashCallback
import app.splash.SplashCallbackHandler
import splash.SplashIdleState
import splash.SplashLauncher
import app.splash.SplashShowCallback
import startup.AddApplicationLoadTask
import ui.ActivitySetup
import java.lang.ref.WeakReference

/**
 * 开屏广告展示的Activity
 */
@SuppressLint("CustomSplashScreen")
abstract class SplashAdLauncherActivity : FragmentActivity(), SplashLauncher {
    /** 显示开屏广告  */
    lateinit var splashAdView: SplashAdView
    /**
     * Scoped to the activity through viewModels, so counter survives recreation on configuration
     * change.
     */
    val viewModel by viewModels<SplashAdViewModel>(factoryProducer = DefaultViewModelFactoryProvider(this))

    /** 广告对象的引用  */
    var adReference: WeakReference<Ad> = WeakReference(null)

    /** The init state that started the current ad round (see LaunchBlock); cleared when an ad finishes. */
    val stack = ArrayDeque<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.beforeCreate(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(onBackPressed = SplashCallbackHandler.BACK_PRESS_HANDLER_LAST)

        // 进入这个页面后，需要展示广告
        splashAdView = AdSdkManager.adConfig.splashAdView

        //需要展示开屏界面
        setContentView(splashAdView.createView(this))

        //显示开屏UI初始化
        splashAdView.start()


        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = LifecycleSplashCoroutine(this))
    }
    /**
     * Number of ad rounds before leaving; with the default 1, loadSplashAd loads an ad while
     * counter is 0 and leaves once counter reaches 1.
     */
    open val totalCount: Int
        get() = 1

    override fun onDestroy() {
        super.onDestroy()
        // Reset on every destroy, so the shared state does not stay non-idle after this screen is
        // gone.
        AdSdkManager.getSplashAdManager().splashState.value = SplashIdleState
        adReference.get()?.destroy()
        adReference.clear()
    }

    abstract fun showAd(onDispatch: PermissionCallback, isPreload: Boolean)
    /**
     * Destination after the last ad, started directly or handed to FakeSplashActivity as
     * main_intent.
     */
    abstract fun getMainIntent(): Intent

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun loadSplashAd(activity: SplashAdLauncherActivity) {


            AdLogger.log("CJAdSdk.AdLoad.Splash", "loadSplashAd for count ${activity.viewModel.counter}， total ${activity.totalCount}")
            // Compared with >=, so a counter past totalCount also ends the rounds.
            if (activity.viewModel.counter >= activity.totalCount) {
                //设置广告正在展示的状态为false
                AdSdkManager.getSplashAdManager().splashState.value = SplashIdleState

                val mainIntent = activity.getMainIntent()
                // Action decides whether a shortcut is present; package and class names may be
                // null, and when given they must name an exported activity.
                val action = activity.intent.getStringExtra("com.ralterix.android.shortcut.SHORTCUT_EXTRA_ACTION")
                val packageName = activity.intent.getStringExtra("com.ralterix.android.shortcut.SHORTCUT_EXTRA_PACKAGE_NAME")
                // Example: an action with both names null passes the check and builds params; a
                // class unknown to the package manager fails it, and the main intent is used
                // instead.
                val className = activity.intent.getStringExtra("com.ralterix.android.shortcut.SHORTCUT_EXTRA_CLASS_NAME")
                // 如果携带有快捷方式的参数，可以通过launcher执行快捷方式的调用
                val shortcutParams =
                    if (action != null && isExportedActivity(activity, packageName, className)) ShortcutParams(action, packageName, className) else null

                AdLogger.log("CJAdSdk.AdLoad.Splash", "sendSafely shortcutParams $shortcutParams")

                // Without shortcut params, the main intent is started through a MainIntentLauncher
                // given to AddApplicationLoadTask.runAfterLoad; otherwise FakeSplashActivity takes
                // over with both extras.
                if (shortcutParams == null) {
                    AddApplicationLoadTask.runAfterLoad(activity, MainIntentLauncher(1, activity, mainIntent))
                } else {
                    Log.i("CJAdSdk.AdLoad.Splash", "shortcut->>>> start launch FakeSplashActivity")
                    activity.startActivity(
                        Intent(activity, FakeSplashActivity::class.java).apply {
                            //传递快捷方式参数
                            putExtra("shortcut_params", shortcutParams)
                            putExtra("main_intent", mainIntent)
                        }
                    )
                    // Finishes this screen right after starting FakeSplashActivity, with the
                    // closing transition applied.
                    activity.finishWithAnimation()
                }
            } else {
                // Another round: the ad is loaded with preload true, unlike the hot-start screen.
                val adContainer = activity.splashAdView.binding.splashAdContainer

                AdLoader.loadSplashAd(
                    activity,
                    adContainer,
                    true,
                    DispatchFunction(activity, 2),
                    SplashShowCallback(activity, 0),
                    SplashShowCallback(activity, 1),
                    SplashCallback(activity, 1)
                )
            }
        }

        private fun isExportedActivity(activity: SplashAdLauncherActivity, packageName: String?, className: String?): Boolean {
            // Without both names no component is set, and the intent resolves by action alone.
            if (packageName == null || className == null) return true
            return try {
                // The int-flags overload is deprecated from API 33; an unknown package or class
                // throws NameNotFoundException, which is mapped to false.
                @Suppress("DEPRECATION")
                activity.packageManager.getActivityInfo(ComponentName(packageName, className), 0).exported
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    }
    fun finishWithAnimation() {
        finish()
        // The transition override follows finish; from API 34 it goes through CoroutineUtils
        // instead of the deprecated overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CoroutineUtils.overrideCloseTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
