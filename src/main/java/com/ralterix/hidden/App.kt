/*
 * Starts the application process: onCreate starts Koin, creates the activity stack tracker once,
 * then hands the resolved AppViewModel to initApp. initApp sets up, in a fixed order, logging,
 * native CPU info, the UMConfigure pre-init, MMKV, BDConvert, network monitoring, the ad SDK, the
 * startup coroutines, two Room databases and the in-memory weather city lists. Some steps depend
 * on earlier ones: AdSdkManager.adConfig is set before UMConfigure.preInit, and the network
 * callback is registered before the current state is seeded. Shared state is kept in singletons
 * such as AdSdkManager, BDConvert, DatabaseManager and WeatherJsonParserUtils, not in App fields.
 */
package com.ralterix.hidden

import activity.ActivityStackManager
import app.ads2.AdSdkManager
import app.ads2.BusinessIdObserver
import app.dialog.NetworkStateMonitor
import app.registry.DispatchFunction
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import android.util.Log
import androidx.room.Room
import callback.ConvertCallback
import com.google.gson.Gson
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import com.ralterix.hidden.database.DiaryDatabase
import com.ralterix.hidden.database.HiddenDatabase
import com.ralterix.hidden.ui.main.MainViewModel
import com.ralterix.hidden.utils.weather.CityBean
import com.ralterix.hidden.utils.weather.HotCityBean
import com.ralterix.hidden.utils.weather.LocalAddCityBean
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import convert.BDConvert
import db.DatabaseManager
import java.util.Stack
import kotlinx.coroutines.launch
import app.user.UserDataRefresh
import org.koin.core.component.get
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import settings.ConvertConfig
import app.dialog3.MmkvStore
import timber.log.Timber
import tracking.sdk.core.app.lifecycle.ActivityTracker
import utils.LogUtils
import viewmodel.AppViewModel
import weather.WeatherJsonParserUtils

/**
 * Implementing KoinComponent lets getKoin() and get() resolve from the container started in
 * onCreate, so neither lazy property may be read before startKoin runs.
 */
class App : Application(), KoinComponent {

    private val appViewModel by lazy {
        getKoin().get<AppViewModel>()
    }
    private val mainViewModel: MainViewModel by lazy {
        getKoin().get<MainViewModel>()
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            //加载module
            DispatchFunction(this@App, 18).invoke(this)
        }

        // Reading appViewModel forces the lazy Koin lookup, so it must come after startKoin has
        // loaded the app module, or get() fails.
        val viewModel = appViewModel
        // Keeps track of the open activities
        if (ActivityStackManager.instance == null) {
            // The shared instance starts with an empty stack and no current activity, and it
            // receives every activity lifecycle callback from now on.
            val stackManager = ActivityStackManager()
            stackManager.activityStack = Stack()
            stackManager.currentActivity = null
            ActivityStackManager.instance = stackManager
            registerActivityLifecycleCallbacks(stackManager)
        }

        initApp(viewModel)
    }

    /**
     * This runs inside Application.onCreate, so it is on the main thread, and the BDConvert block
     * below depends on that.
     */
    private fun initApp(viewModel: AppViewModel) {
        val adConfig = viewModel.adConfig
        AdSdkManager.appContext = applicationContext
        // The library is loaded first, so native code reached through CpuDataNativeProvider is
        // already linked.
        System.loadLibrary("cpuinfo-libs")
        CpuDataNativeProvider.initLibrary()
        Timber.plant(LogUtils.tree)
        LogUtils.log("CJAdSdk.Init", "AdSdk init start.")
        // config must be assigned before UMConfigure.preInit, which reads the app key and channel
        // back from AdSdkManager.
        AdSdkManager.adConfig = adConfig
        //友盟SDK
        UMConfigure.preInit(
            applicationContext,
            AdSdkManager.adConfig.umengAppKey,
            AdSdkManager.getChannel()
        )
        LogUtils.log("CJAdSdk.Init", "init MMKV.")
        MMKV.initialize(this)
        LogUtils.log("CJAdSdk.Init", "\u9884\u521d\u59cb\u5316 BDConvert \u5f00\u59cb")
        // Activation and logging are both off, so BDConvert.activate is not called here and
        // neither Log call below fires.
        val convertConfig = ConvertConfig()
        convertConfig.autoActivate = false
        convertConfig.logEnabled = false
        convertConfig.activateCallback = ConvertCallback()
        convertConfig.registerCallback = ConvertCallback()
        BDConvert.config = convertConfig
        // BDConvert is only initialized once, and only on the main thread
        if (BDConvert.initTime == -1L) {
            val mainLooper = Looper.getMainLooper()
            // When this is not the main thread, nothing is initialised and initTime stays -1, so a
            // later call can still pass the guard.
            if (mainLooper.thread != Thread.currentThread()) {
                if (BDConvert.config.logEnabled) {
                    Log.e(
                        "Convert:BDConvert",
                        "\u521d\u59cb\u5316\u5931\u8d25, BDConvert \u5728\u4f7f\u7528application\u521d\u59cb\u5316\u65f6,\u5fc5\u987b\u5728\u4e3b\u7ebf\u7a0b\u4e2d\u8c03\u7528\n\u82e5\u8981\u5728\u5b50\u7ebf\u7a0b\u4e2d\u521d\u59cb\u5316,\u8bf7\u5728\u4f7f\u7528Activity\u4f5c\u4e3a\u53c2\u6570\u7684\u65b9\u6cd5\u91cd\u8f7d",
                        null
                    )
                }
            } else {
                val context = applicationContext
                if (BDConvert.config.logEnabled) {
                    Log.d("Convert:BDConvert", "BDConvert init")
                }
                // A timestamp other than -1 marks BDConvert as initialised, so the guard above
                // skips this block on any later pass.
                BDConvert.initTime = System.currentTimeMillis()
                if (BDConvert.config.autoActivate) {
                    BDConvert.activate(context)
                }
                val tracker = ActivityTracker.instance
                registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
                tracker.start(60000L)
            }
        }
        LogUtils.log("CJAdSdk.Init", "\u9884\u521d\u59cb\u5316 BDConvert \u5b8c\u6210\u3002")
        AdLocalCache.init()
        LogUtils.log("CJAdSdk.Init", "init NetworkUtils.")
        // networkAvailable gets its first value here, before the ad settings sync and platform
        // init start.
        setupNetworkMonitor()
        AdSdkManager.syncAdSettings()
        AdSdkManager.initAdPlatforms(this, adConfig)
        // Both receive lifecycle callbacks only for activity events after this point, not for
        // activities that already exist.
        registerActivityLifecycleCallbacks(AdSdkManager.getSplashAdManager())
        registerActivityLifecycleCallbacks(BusinessIdObserver())
        // This flag is cleared as soon as the coroutines are launched, not when they finish, so
        // sync and platform init may still be running.
        AdSdkManager.isInitializing = false

        // AppViewModel becomes the process-wide handler for uncaught exceptions on any thread and
        // replaces any previous default.
        Thread.setDefaultUncaughtExceptionHandler(viewModel)
        // Both launches go into the same scope, and the code sets no order between onAppStarted
        // and the user refresh.
        viewModel.scope.launch {
            viewModel.onAppStarted()
        }
        // The stored user feeds the user holder and the VIP state for as long as the app runs.
        viewModel.scope.launch {
            // get() takes the dependency type from the constructor parameter and resolves it from
            // Koin.
            UserDataRefresh(get())(this)
        }

        // Each database is built only while DatabaseManager holds none, which leaves one Room
        // instance per file name.
        if (DatabaseManager.hiddenDatabase == null) {
            DatabaseManager.hiddenDatabase =
                Room.databaseBuilder(this, HiddenDatabase::class.java, "db_hidden").build()
        }
        if (DatabaseManager.diaryDatabase == null) {
            DatabaseManager.diaryDatabase =
                Room.databaseBuilder(this, DiaryDatabase::class.java, "db_diary").build()
        }

        //获取地址
        val address = WeatherJsonParserUtils.loadAssetsJson(this, "json/weather_hot_city.json")
        val address2 = WeatherJsonParserUtils.loadAssetsJson(this, "json/weather_city.json")

        // Each list is cleared before it is filled, so running this again does not duplicate
        // entries.
        WeatherJsonParserUtils.ADDRESS_HOT.clear()
        WeatherJsonParserUtils.ADDRESS_HOT.addAll(
            Gson().fromJson(address, HotCityBean::class.java)
        )
        WeatherJsonParserUtils.ADDRESS_ALL.clear()
        WeatherJsonParserUtils.ADDRESS_ALL.addAll(
            Gson().fromJson(address2, CityBean::class.java)
        )
        WeatherJsonParserUtils.ADDRESS_ALL2.clear()
        // ADDRESS_ALL2 flattens one level in source order: two entries with 3 and 5 children give
        // 8 entries.
        for (item in WeatherJsonParserUtils.ADDRESS_ALL) {
            WeatherJsonParserUtils.ADDRESS_ALL2.addAll(item.children)
        }

        // The cast requires MmkvStore to return a String, which Gson then parses as a JSON array.
        val json2 = MmkvStore.get("[]", "ListLocalAddCity") as String
        WeatherJsonParserUtils.ADDRESS_NOT_ALL.clear()
        WeatherJsonParserUtils.ADDRESS_NOT_ALL.addAll(
            Gson().fromJson(json2, LocalAddCityBean::class.java)
        )
    }

    /**
     * NetworkStateMonitor.instance receives callbacks asynchronously, so the current state is
     * computed and stored here right away.
     */
    private fun setupNetworkMonitor() {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The transport types are OR-ed, so a network matches when it has internet and uses either
        // cellular or Wi-Fi.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager.registerNetworkCallback(
            networkRequest,
            NetworkStateMonitor.instance
        )

        // 初始化网络状态
        val isConnected = NetworkStateMonitor.activeNetworks.isNotEmpty() ||
            connectivityManager.activeNetwork?.let {
                // If the monitor has no networks yet, the default network decides: a null network
                // or null capabilities give false through the elvis.
                connectivityManager.getNetworkCapabilities(it)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } ?: false
        NetworkStateMonitor.networkAvailable.value = isConnected
    }

}
