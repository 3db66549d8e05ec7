/*
 * Bundles ad-related helpers: a companion of static utilities for app-store navigation, install
 * and permission checks, network classification, load-more footer state and SharedPreferences
 * access (some of it encrypted), plus an instance that serves several callback interfaces. The
 * encrypted preference pair shares a key cache in the companion: getEncryptKey fills deviceIdBytes
 * once, then aesKeyBytes keeps its first half, and both putEncryptedString and getEncryptedString
 * pass both into UserLoginBlock. reportDeviceData and collectLog use the companion's reportClient,
 * so it must be set before either is called. registerNetworkListener stores connectivityManager
 * and networkRequest in the companion, so the callback is registered at most once per process. The
 * instance also serves as a bitmap pool that keeps nothing, a permission callback and a suspend
 * loader for local reward videos.
 */
package app.sdk.helper

import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ads2.ActionLambda
import app.ads2.SuspendLoader
import app.ads2.AdToast
import app.ads2.ErrorResult
import app.ads2.PermissionCallback
import app.ads2.SuccessResult
import app.core.Codec
import app.core.ErrorLogger
import app.core.LogUtil
import app.core.PaymentSuccessHandler
import app.core.UserLoginBlock
import e7.ConfigRepository
import app.device.LoadFailure
import app.device.LoadSuccess
import app.device.executeRequest
import app.deviceid.DeviceIdSink
import app.dialog.AdLogger
import app.dialog.NetworkStateMonitor
import app.job.JobSpec
import app.json.GsonHolder
import app.log.LogOutput
import app.nativead.NativeAdWrapper
import app.net.NetworkCompat
import app.network.ErrorClassifier
import d7.RepositoryProvider
import app.reward.RewardVideoData
import app.risk.RiskRequest
import app.risk.RiskResult
import app.rpc.ReportClient
import app.scheduler.SchedulerState
import app.state.Availability
import app.support.BitmapPool
import app.support.NetworkCallbackImpl
import app.rpc.DataReportTask
import app.text.ErrorReporter
import app.core.ToastUtils as ToastUtil
import app.util.DegradeChecker
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cskskj.khide.R
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import com.pelsavel.android.me.repository.localcache.AdLoopPlayCache
import com.pelsavel.android.me.repository.model.VideoBean
import com.ralterix.hidden.ui.AddApplicationActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays
import kotlin.system.exitProcess

class AdSdkHelper() : PermissionCallback, NativeAdWrapper, LogOutput, Availability, GsonHolder,
    DeviceIdSink, BitmapPool, SuspendLoader {

    /**
     * Like the other secondary constructors, delegates to the no-argument constructor and keeps
     * none of its arguments.
     */
    constructor(type: Int) : this()

    constructor(owner: Any?) : this()

    constructor(jobSpec: JobSpec, schedulerState: SchedulerState) : this()

    companion object {
        @Volatile
        @JvmField
        var instance: AdSdkHelper? = null

        @get:JvmStatic
        val androidId: String?
            get() {
                // Reads the value from AdLocalCache on every access and logs it; nothing is cached
                // here.
                val id: String? = AdLocalCache.androidId
                AdLogger.log(
                    "CJAdSdk.Init",
                    "BDConvert 读取androidId $id"
                )
                return id
            }

        @JvmStatic
        fun getMarketPackage(manufacturer: String): String {
            if ("HUAWEI" == manufacturer) {
                return "com.huawei.appmarket"
            }
            if ("OPPO" == manufacturer) {
                // Picks one of two store packages by API level: SDK_INT 29 or higher gets the
                // first name, anything lower gets the second. The ONEPLUS branch below uses the
                // same rule.
                return if (Build.VERSION.SDK_INT >= 29) {
                    "com.heytap.market"
                } else {
                    "com.oppo.market"
                }
            }
            if ("VIVO" == manufacturer) {
                return "com.bbk.appstore"
            }
            if ("XIAOMI" == manufacturer) {
                return "com.xiaomi.market"
            }
            if ("REDMI" == manufacturer) {
                return "com.xiaomi.market"
            }
            if ("LENOVO" == manufacturer) {
                return "com.lenovo.leos.appstore"
            }
            if ("360" == manufacturer) {
                return "com.qihoo.appstore"
            }
            if ("MEIZU" == manufacturer) {
                return "com.meizu.mstore"
            }
            if ("HONOR" == manufacturer) {
                return "com.hihonor.appmarket"
            }
            if ("XIAOLAJIAO" == manufacturer) {
                return "com.zhuoyi.market"
            }
            if ("ZTE" == manufacturer) {
                return "zte.com.market"
            }
            if ("NUBIA" == manufacturer) {
                return "com.nubia.neostore"
            }
            if ("ONEPLUS" == manufacturer) {
                return if (Build.VERSION.SDK_INT >= 29) {
                    "com.heytap.market"
                } else {
                    "com.oppo.market"
                }
            }
            if ("MEITU" == manufacturer) {
                return "com.android.mobile.appstore"
            }
            if ("SONY" == manufacturer) {
                return "com.android.vending"
            }
            return if ("GOOGLE" == manufacturer) {
                "com.android.vending"
            } else ""
        }

        @JvmStatic
        fun hasUsageStatsPermission(context: Context): Boolean {
            val appOpsManager: AppOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // 检查该包名是否有权限
            val mode: Int =
                appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    context.packageName)
            // 返回结果
            return mode == AppOpsManager.MODE_ALLOWED
        }

        @JvmStatic
        fun isPackageInstalled(context: Context, pkgName: String): Boolean {
            // Empty names are rejected before the package manager is queried.
            if ("" == pkgName || pkgName.length <= 0) {
                return false
            }
            var pi: PackageInfo? = null
            val pm: PackageManager = context.packageManager
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed;
                // the catch leaves pi null, so the method returns false.
                pi = pm.getPackageInfo(pkgName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return pi != null
        }

        @JvmField
        var deviceIdBytes: ByteArray? = null

        @JvmStatic
        fun View.setViewVisible(isVisible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view also takes up no layout space.
            val visibility = if (isVisible) View.VISIBLE else View.GONE
            this.visibility = visibility
        }

        /**
         * 打开应用商店指定应用的详情页面
         * @param context Context
         * @param appPackageName 要跳转到应用的包名 String
         * @param marketPackageName 要跳转到应用市场包名 String
         */
        @JvmStatic
        fun openMarketDetail(
            context: Context,
            appPackageName: String,
            marketPackageName: String,
        ) {
            try {
                // The market URI names the app, and setPackage restricts the intent to the given
                // store, so no chooser is shown; FLAG_ACTIVITY_NEW_TASK lets this start from a
                // non-Activity context.
                val uri: Uri = Uri.parse("market://details?id=$appPackageName")
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage(marketPackageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("MarketUtils", "要跳转的应用市场不存在!")
                try {
                    // Falls back to opening the store's own main screen. When the store has no
                    // launch intent, nothing is shown and no toast appears.
                    val launchIntent: Intent? =
                        context.packageManager.getLaunchIntentForPackage(marketPackageName)
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(launchIntent)
                    }
                } catch (ex: Exception) {
                    Log.e("MarketUtils", "其他错误：" + ex.message)
                    // 显示Toast提示进入应用商店
                    Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {
                Log.e("MarketUtils", "其他错误：" + e.message)
                // 显示Toast提示进入应用商店
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun openAddApplication(context: FragmentActivity) {
            // The receiving activity reads the "isShowInterstitialAd" extra; only true is ever
            // sent from here.
            val intent = Intent(context, AddApplicationActivity::class.java).apply {
                putExtra("isShowInterstitialAd", true)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openMarketSafely(
            context: Context,
            appPackageName: String,
            marketPackageName: String,
        ) {
            try {
                // Wraps openMarketDetail with its own catch that logs the error and shows the
                // failure toast.
                openMarketDetail(context, appPackageName, marketPackageName)
            } catch (e: ActivityNotFoundException) {
                Log.e("MarketUtils", "要跳转的应用市场不存在!")
                // 显示Toast提示进入应用商店
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.e("MarketUtils", "其他错误：" + e.message)
                // 显示Toast提示进入应用商店
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * 获取Int首选项
         */
        @JvmStatic
        fun getIntPref(context: Context, key: String?, def: Int): Int {
            // Starts from the default, so a missing key, a value of another type (getInt throws
            // ClassCastException) or any other failure all return def.
            var result: Int = def
            try {
                // Mode 0 is Context.MODE_PRIVATE; the int, long and boolean getters all read the
                // fixed "open_common" file.
                val pref: SharedPreferences = context.getSharedPreferences("open_common", 0)
                result = pref.getInt(key, def)
            } catch (e: Throwable) {
                LogUtil.logWarning("csp", "giv", e)
            }
            return result
        }

        /**
         * 获取Long首选项
         */
        @JvmStatic
        fun getLongPref(context: Context, key: String?, def: Long): Long {
            var result: Long = def
            try {
                val pref: SharedPreferences = context.getSharedPreferences("open_common", 0)
                result = pref.getLong(key, def)
            } catch (e: Throwable) {
                LogUtil.logWarning("csp", "glv", e)
            }
            return result
        }

        @JvmStatic
        fun getPrefsEditor(
            context: Context?,
            prefsName: String?,
        ): SharedPreferences.Editor? {
            // Returns null for a null context, a null or empty file name, or an error; callers
            // must handle null, and commitEditor accepts null.
            var result: SharedPreferences.Editor? = null
            try {
                if (context != null && !prefsName.isNullOrEmpty()) {
                    val pref: SharedPreferences = context.getSharedPreferences(prefsName, 0)
                    result = pref.edit()
                }
            } catch (e: Throwable) {
                ErrorLogger.logError("sp", "ge", e)
            }
            return result
        }

        /**
         * 获取字符串首选项
         */
        @JvmStatic
        fun getEncryptedString(
            context: Context?,
            prefsName: String,
            key: String?,
        ): String? {
            // A null context returns this initial empty string, not null.
            var result: String? = ""
            try {
                if (context == null) {
                    return result
                }
                val pref: SharedPreferences = context.getSharedPreferences(prefsName, 0)
                val input: String? = pref.getString(key, "")
                // The stored text is turned back into bytes before decryption; a missing key reads
                // as "" first.
                var destEnc: ByteArray = Codec.decodeToBytes(input)
                try {
                    val ek: ByteArray = getEncryptKey(context)
                    // Derives aesKeyBytes once and then reuses it, the same way putEncryptedString
                    // does, so both sides use the same key material.
                    if (aesKeyBytes == null || aesKeyBytes!!.size <= 0) {
                        aesKeyBytes = Arrays.copyOfRange(getEncryptKey(context),
                            0,
                            getEncryptKey(context).size / 2)
                    }
                    destEnc = UserLoginBlock.decrypt(ek, destEnc, aesKeyBytes!!)
                } catch (e: Exception) {
                    // Any decryption failure is turned into an empty array, so a bad value reads
                    // back as the string Codec makes from no bytes instead of throwing.
                    destEnc = ByteArray(0)
                }
                result = Codec.bytesToString(destEnc)
            } catch (e: Throwable) {
            }
            return result
        }

        @JvmStatic
        fun putEncryptedString(
            context: Context?,
            prefsName: String,
            key: String?,
            value: String?,
        ) {
            // Null context, empty key or empty value writes nothing, so this cannot clear an entry
            // or store an empty string.
            if (context != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                try {
                    val pref: SharedPreferences = context.getSharedPreferences(prefsName, 0)
                    val editor: SharedPreferences.Editor = pref.edit()
                    var destEnc: ByteArray = Codec.encodeToBytes(value)
                    try {
                        val ek: ByteArray = getEncryptKey(context)
                        if (aesKeyBytes == null || aesKeyBytes!!.size <= 0) {
                            // Integer halving keeps the first size/2 bytes: a 32-byte key gives
                            // bytes 0 to 15, and a 33-byte key gives 16 bytes.
                            aesKeyBytes = Arrays.copyOfRange(getEncryptKey(context),
                                0,
                                getEncryptKey(context).size / 2)
                        }
                        destEnc = UserLoginBlock.encrypt(ek, destEnc, aesKeyBytes!!)
                    } catch (e: Throwable) {
                        // If encryption fails, the stored value is the encoding of an empty array
                        // rather than the plain value.
                        destEnc = ByteArray(0)
                    }
                    val base64 = Codec.encodeToString(destEnc)
                    editor.putString(key, base64)
                    // The write goes through commitEditor, so it is applied asynchronously.
                    commitEditor(editor)
                } catch (e: Throwable) {
                }
            }
        }

        @JvmStatic
        fun commitEditor(editor: SharedPreferences.Editor?) {
            if (editor != null) {
                try {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background; it reports no success or failure.
                    editor.apply()
                } catch (e: Throwable) {
                    ErrorLogger.logError("sp", "cm", e)
                }
            }
        }

        /**
         * 保存Int首选项
         */
        @JvmStatic
        fun putIntPref(editor: SharedPreferences.Editor, key: String?, value: Int) {
            try {
                // Only stages the value on the editor; nothing is saved until commitEditor or a
                // commit is called.
                editor.putInt(key, value)
            } catch (e: Throwable) {
                LogUtil.logWarning("csp", "putPrefsInt", e)
            }
        }

        @JvmStatic
        fun putStringPref(
            editor: SharedPreferences.Editor?,
            key: String?,
            value: String?,
        ) {
            try {
                // Empty keys or values are skipped, so this cannot be used to store an empty
                // string.
                if (editor != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    editor.putString(key, value)
                }
            } catch (e: Throwable) {
                ErrorLogger.logError("sp", "ps", e)
            }
        }

        /**
         * 保存boolean首选项
         */
        @JvmStatic
        fun putBooleanPref(editor: SharedPreferences.Editor, key: String?, value: Boolean) {
            try {
                // Like putIntPref, only stages the change; the caller has to commit the editor.
                editor.putBoolean(key, value)
            } catch (e: Throwable) {
                LogUtil.logWarning("csp", "setPrefsStr", e)
            }
        }

        /**
         * 获取boolean首选项
         */
        @JvmStatic
        fun getBooleanPref(context: Context, key: String?, defaultValue: Boolean): Boolean {
            var result: Boolean = defaultValue
            try {
                val pref: SharedPreferences = context.getSharedPreferences("open_common", 0)
                // Reads from the shared "open_common" file; a key stored as another type throws,
                // and the catch returns defaultValue.
                result = pref.getBoolean(key, defaultValue)
            } catch (e: Throwable) {
                LogUtil.logWarning("csp", "gbv", e)
            }
            return result
        }

        @JvmStatic
        fun getEncryptKey(context: Context?): ByteArray {
            if (context == null) {
                return ByteArray(0)
            }

            // Returns the cached bytes once they are non-empty, so the device identifier is read
            // once per process.
            if (deviceIdBytes != null && deviceIdBytes!!.size > 0) {
                return deviceIdBytes!!
            }

            // 使用机器码生成密钥
            deviceIdBytes =
                PaymentSuccessHandler.getDeviceIdentifier(context).toByteArray()
            return deviceIdBytes!!
        }

        /**
         * 获取字符串首选项
         */
        @JvmStatic
        fun getStringPref(context: Context?, prefsName: String?, key: String?): String? {
            // A null context gives null, while a missing key gives the "" default from getString;
            // callers see these as two different results.
            if (context == null) {
                return null
            }
            var logcatStr: String? = ""
            try {
                val pref: SharedPreferences = context.getSharedPreferences(prefsName, 0)
                logcatStr = pref.getString(key, "")
            } catch (e: Throwable) {
                LogUtil.logWarning("csp", "gsv", e)
            }
            return logcatStr
        }

        @JvmStatic
        fun BaseViewHolder.bindLoadMoreStatus(loadMoreStatus: Int) {
            // 状态值：1 加载完成，2 加载中，3 加载失败，4 没有更多
            when (loadMoreStatus) {

                2 -> {
                    // In each branch exactly one of the four footer views is visible. Status
                    // values not listed leave all four as they were.
                    getView<View>(R.id.load_more_loading_view).setViewVisible(true)
                    getView<View>(R.id.load_more_load_complete_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_fail_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_end_view).setViewVisible(false)
                }

                3 -> {
                    getView<View>(R.id.load_more_loading_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_complete_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_fail_view).setViewVisible(true)
                    getView<View>(R.id.load_more_load_end_view).setViewVisible(false)
                }

                4 -> {
                    getView<View>(R.id.load_more_loading_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_complete_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_fail_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_end_view).setViewVisible(true)
                }

                1 -> {
                    getView<View>(R.id.load_more_loading_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_complete_view).setViewVisible(true)
                    getView<View>(R.id.load_more_load_fail_view).setViewVisible(false)
                    getView<View>(R.id.load_more_load_end_view).setViewVisible(false)
                }

                0 -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun getNetworkType(context: Context): Int {
            // 16 is both the starting value and the result for no network, an unmatched connection
            // type or an exception.
            var netType: Int = 16
            try {
                val netInfo: NetworkInfo? = NetworkCompat.getActiveNetworkInfo(context)
                if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    val subType: Int = netInfo.subtype
                    // For mobile connections, takes the first candidate whose
                    // ErrorClassifier.classify value equals the system subtype. If no candidate
                    // matches, netType stays 16.
                    for (t: Int in DegradeChecker.candidates(16)) {
                        if (ErrorClassifier.classify(t) == subType) {
                            netType = t
                            break
                        }
                    }
                    return netType
                }
                if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI) {
                    // Wi-Fi always maps to 1, whatever its speed.
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }

        @JvmField
        var aesKeyBytes: ByteArray? = null

        @JvmStatic
        fun showBidFloatView(activity: Activity, businessId: String, isRawADId: Boolean) {
            // An empty business id exits before any view lookup.
            if (businessId.isEmpty()) return
            val decorView: FrameLayout =
                activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
            // The view is added only when no view with id_bid_float_view is already in the content
            // frame, or always when isRawADId is true.
            val addBidViewTask: ActionLambda = ActionLambda(0, activity, businessId, decorView)
            if (decorView.findViewById<View?>(R.id.id_bid_float_view) == null || isRawADId) {
                addBidViewTask.invoke()
            }
        }

        @JvmField
        var sharedInstance: AdSdkHelper? = null

        @JvmField
        var defaultInstance: AdSdkHelper? = null

        @JvmField
        var reportClient: ReportClient? = null

        @JvmField
        var cachedHelper: AdSdkHelper? = null

        @JvmField
        var connectivityManager: ConnectivityManager? = null

        @JvmField
        var networkRequest: NetworkRequest? = null
    }

    @Throws(InterruptedException::class)
    fun reportDeviceData(request: RiskRequest?): RiskResult? {
        // The request is built only for a non-null input: the fields are copied across, bizType is
        // fixed to "1", and the four identifier tokens go into the bizData map.
        var req: DataReportRequest? = null
        if (request != null) {
            req = DataReportRequest().apply {
                os = request.os
                rpcVersion = request.rpcVersion
                bizType = "1"
                bizData = HashMap()
                bizData!!["apdid"] = request.apdid
                bizData!!["apdidToken"] = request.apdidToken
                bizData!!["umidToken"] = request.umidToken
                bizData!!["dynamicKey"] = request.dynamicKey
                deviceData = request.deviceData
            }
        }

        // Precondition: reportClient must be set before this is called, or the !! throws
        // NullPointerException.
        val client: ReportClient = reportClient!!
        val result: DataReportResult?
        if (req == null) {
            result = null
        } else {
            if (client.dataReportService != null) {
                // The shared result is cleared before the worker thread starts, so the loop below
                // can only end early on a result posted by this run.
                ReportClient.lastResult = null
                Thread(DataReportTask(client, req)).start()
                // 每 50 毫秒检查一次结果，最多等待 300000 毫秒
                var remaining = 300000
                // Polls every 50 ms while remaining is at least 0. Starting at 300000, that is
                // 6001 sleeps, about 300 seconds, before giving up. This blocks the calling
                // thread, which must not be the main thread.
                while (ReportClient.lastResult == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            // Reads whatever lastResult holds, whether the wait ended with a result or timed out.
            result = ReportClient.lastResult
        }

        var riskResult: RiskResult? = null
        if (result != null) {
            riskResult = RiskResult()
            // Defaults are set first; apseDegrade stays "" unless the response has an
            // "apse_degrade" key.
            riskResult.success = false
            riskResult.resultCode = ""
            riskResult.apseDegrade = ""
            riskResult.success = result.success
            riskResult.resultCode = result.resultCode
            if (result.resultData != null) {
                riskResult.apdid = result.resultData["apdid"]
                riskResult.apdidToken = result.resultData["apdidToken"]
                riskResult.dynamicKey = result.resultData["dynamicKey"]
                riskResult.timeInterval = result.resultData["timeInterval"]
                riskResult.webrtcUrl = result.resultData["webrtcUrl"]
                riskResult.extra = ""
                // Only the first and third characters of drmSwitch are used. For "1x0", drmA is
                // "1" and drmB is "0"; for "1x", only drmA is set.
                val drmSwitch: String? = result.resultData["drmSwitch"]
                if (ErrorReporter.isNotBlank(drmSwitch)) {
                    if (drmSwitch!!.length >= 1) {
                        riskResult.drmA = "" + drmSwitch[0]
                    }
                    if (drmSwitch.length >= 3) {
                        riskResult.drmB = "" + drmSwitch[2]
                    }
                }

                if (result.resultData!!.containsKey("apse_degrade")) {
                    riskResult.apseDegrade = result.resultData["apse_degrade"]
                }
            }
        }

        return riskResult
    }

    /**
     * 上报日志
     */
    @Throws(JSONException::class)
    fun collectLog(log: String?): Boolean {
        // Like reportDeviceData, requires reportClient to be set already.
        val client: ReportClient = reportClient!!
        var success = false
        if (!ErrorReporter.isBlank(log)) {
            val service = client.bugTrackService
            if (service != null) {
                var response: String? = null
                try {
                    // Any error from the remote call is swallowed, leaving response null, so the
                    // method returns false.
                    response = service.logCollect(ErrorReporter.encode(log))
                } catch (e: Throwable) {
                }
                if (!ErrorReporter.isBlank(response)) {
                    // JSONObject throws JSONException for a malformed body; a "success" field that
                    // is not a boolean throws ClassCastException from the cast.
                    success = JSONObject(response).get("success") as Boolean
                }
            }
        }
        return success
    }

    fun registerNetworkListener(context: Context?) {
        // Returns without registering when the permission named by the decoded string is not
        // granted.
        if (!PaymentSuccessHandler.hasPermission(
                context,
                Codec.decodeText("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF")
            )
        ) {
            return
        }
        // connectivityManager lives in the companion, so once it is set, later calls from any
        // instance register nothing more.
        if (context != null && connectivityManager == null) {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                // The request matches internet-capable networks on either Wi-Fi or cellular
                // transport.
                networkRequest = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build()
                // The callback holds this instance, which stays referenced for as long as the
                // registration lasts.
                val callback = NetworkCallbackImpl(this, 1)
                connectivityManager!!.registerNetworkCallback(networkRequest!!, callback)
            }
        }
    }

    /**
     * Nothing is pooled, so trimming and clearing have nothing to release.
     */
    override fun trimMemory(level: Int) {
    }

    override fun put(bitmap: Bitmap) {
        // The bitmap is recycled at once instead of being kept for reuse, so the caller must not
        // touch it after put.
        bitmap.recycle()
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Every request allocates a fresh bitmap; get and getDirty behave the same.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onGranted(action: Function0<*>) {
        // The privacy flag is saved before the action runs, so the action already sees consent as
        // given.
        AdLocalCache.isPrivacyAgree = true
        action()
    }

    override fun clearMemory() {
    }

    override fun isAvailable(): Boolean {
        // Always reports available, with no condition.
        return true
    }

    override suspend fun loadAd(activity: Activity): Any {
        // Returns one of three ErrorResult codes: -99 when there is no network (also shown as a
        // toast), 200 when AdLoopPlayCache does not allow a load now, and -5 when the repository
        // request fails.
        if (!NetworkStateMonitor.isNetworkAvailable()) {
            AdToast.show(activity, "当前网络状态不佳")
            return ErrorResult(-99, "当前网络状态不佳")
        }
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            AdLogger.log("CJAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            return ErrorResult(200, "local reward ad can not load this time. skip.")
        }
        AdLogger.log("CJAdSdk.AdLoad.Feed", "start to local random reward video.")
        // The cast throws ClassCastException if RepositoryProvider returns anything other than a
        // ConfigRepository.
        val repository = RepositoryProvider.get() as ConfigRepository
        val result = executeRequest({ repository.getLocalRandomRewardVideo() })
        return if (result is LoadSuccess<*>) {
            AdLogger.log("CJAdSdk.AdLoad.Feed", "local random reward video load success.")
            // The success payload is cast to VideoBean and wrapped in RewardVideoData inside
            // SuccessResult.
            SuccessResult(RewardVideoData(result.data as VideoBean))
        } else {
            if (result !is LoadFailure) {
                // executeRequest is expected to give back only LoadSuccess or LoadFailure; any
                // other type throws here.
                throw IllegalStateException("should not reached.")
            }
            ErrorResult(-5, result.error.message)
        }
    }

    override fun showMessage(message: String) {
        ToastUtil.show(message)
    }

    override fun onDenied() {
        // Denial ends the whole process with exit status 0 instead of returning to the caller.
        exitProcess(0)
    }

    override fun shutdown() {
    }
}
