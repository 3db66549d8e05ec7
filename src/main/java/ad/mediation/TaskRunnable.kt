/*
 * Runs one of many small posted jobs, chosen by an integer action code, on a target object that is
 * cast to the type that action expects. Several branches release ad objects by detaching their
 * listeners and nulling the fields. Others repost themselves on the target's handler every 60
 * seconds, persist encrypted records, upload monitoring data or refresh UI widgets. The runnable
 * holds no state beyond target and action, so the caller must pair each code with a matching
 * target, or the cast throws ClassCastException.
 */
package ad.mediation

import android.content.Context
import android.graphics.RectF
import android.net.ConnectivityManager
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.r_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.contrarywind.view.WheelView
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.ralterix.hidden.ui.diary.SelectDateDialog
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.necer.calendar.NCalendar
import com.qmuiteam.qmui.arch.QMUIFragment
import com.qmuiteam.qmui.widget.QMUIProgressBar
import apm.ApmConfig
import bridge.ShowOnUiBridge
import com.necer.enumeration.CalendarState
import codec.ByteEncoder
import crypto.BytesCipher
import host.HostHolder
import json.JsonUtils
import logs.LogStore
import monitor.MonitorRuntime
import network.Target17Helper
import pull.DragLayout
import records.LimitedTarget10
import records.Target10
import records.Target10Comparator
import records.Target11
import report.ErrorReporter
import resources.Target14
import resources.TrackedReference
import app.core.util.CallbackRegistry
import ui.PendingRefresh
import ui.PendingUpdate
import upload.UploadScheduler
import util.StreamUtils
import web.Target12
import widget.CanvasView
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Collections

/**
 * target and action are fixed at construction, so one instance always runs the same branch on the
 * same object.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val loader = target as DrawViewLoader
                // Renders only when a draw ad exists and the held context is still available;
                // otherwise nothing happens and no render callback fires. The reported size comes
                // from the loader's adSize, not from the created view.
                if (loader.drawAd != null) {
                    val context = loader.contextRef.get() as Context?
                    if (context != null) {
                        loader.drawView = loader.drawAd!!.getDrawView(context)
                        loader.notifyRenderSuccess(loader.adSize.getWidth(), loader.adSize.getHeight())
                    }
                }
            }
            1 -> (target as LoaderTask3).destroy()
            2 -> (target as LoaderTask4).destroy()
            3 -> (target as LoaderTask).destroy()

            4 -> {
                val originLoader = target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val fullScreenVideoAd: KsFullScreenVideoAd? = originLoader.fullScreenVideoAd
                // Detaches the interaction listener before dropping the reference, so the ad has
                // no listener left to call on the destroyed loader. A null ad means it was already
                // released, and a second run only logs.
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null)
                    originLoader.fullScreenVideoAd = null
                }
            }
            5 -> (target as LoaderTask2).destroy()
            6 -> {
                val interstitialLoader = target as KsInterstitialLoader
                val interstitialAd: KsInterstitialAd? = interstitialLoader.interstitialAd
                // Same release order as action 4: clear the listener, then the field.
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(null)
                    interstitialLoader.interstitialAd = null
                }
            }
            7 -> {
                val rewardLoader = target as KsRewardVideoLoader
                val rewardVideoAd: KsRewardVideoAd? = rewardLoader.rewardVideoAd
                // Same release order as action 4: clear the listener, then the field.
                if (rewardVideoAd != null) {
                    rewardVideoAd.setRewardAdInteractionListener(null)
                    rewardLoader.rewardVideoAd = null
                }
            }
            8 -> (target as HostHolder).host.finish()
            // Any exception from log cleanup is reported instead of propagated, so the thread
            // running this job is not disrupted.
            9 -> try {
                LogStore.cleanOldLogs(target as LogStore)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
            10 -> {
                val func = target as Target10
                // A stopped Target10 returns without reposting saveTask, which ends the save
                // cycle. A clean one skips writing but still reposts.
                if (!func.running) return
                if (func.dirty) {
                    // Drop expired and surplus records, then persist the rest encrypted, one per line
                    val limited = func as LimitedTarget10
                    // Type 0 keeps records for 120000 ms and at most 100 of them; any other type
                    // keeps them for 60000 ms and at most 1000.
                    val millis = if (limited.type == 0) 100L else 1000L
                    val c = func.records
                    if (millis > 0) {
                        c.size
                        val maxMillis = if (limited.type == 0) 120000L else 60000L
                        if (maxMillis > 0) {
                            val now = SystemClock.elapsedRealtime()
                            val it = c.entries.iterator()
                            while (it.hasNext()) {
                                val pv = c[it.next().key]!!
                                val interval = if (limited.type == 0) 120000L else 60000L
                                // Age is measured with elapsedRealtime, so stored timestamps must
                                // come from the same clock. For example, with type 0 a record
                                // stamped 130000 ms before now is removed.
                                if (now - pv.timestamp > interval) it.remove()
                            }
                        }
                        val limit = if (limited.type == 0) 100L else 1000L
                        // Trimming keeps the first limit keys in Target10Comparator order and
                        // removes the rest. For example, type 0 with 150 surviving records removes
                        // the 50 keys at sorted positions 100 through 149.
                        if (c.size > limit) {
                            val keys = ArrayList<String>(c.keys)
                            Collections.sort(keys, Target10Comparator(func, 0))
                            val limit = if (limited.type == 0) 100 else 1000
                            var i = limit
                            val size = keys.size
                            while (i < size) { c.remove(keys[i]); i++ }
                        }
                    }
                    val sb = StringBuilder()
                    for (entry in c.entries) {
                        // Each line's plaintext is key, first, second and timestamp joined by
                        // commas, before UTF-8 encoding, encryption with cipherKey and text
                        // encoding.
                        val jsonString = entry.key + "," + entry.value.first + "," + entry.value.second + "," + entry.value.timestamp
                        try {
                            val bytes = jsonString.toByteArray(charset("UTF-8"))
                            val encryptedBytes: ByteArray = BytesCipher.encrypt(bytes, func.cipherKey)
                            sb.append(ByteEncoder.encode(encryptedBytes).toString() + '\n')
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }
                    val jsonString = sb.toString()
                    // With no records the text is empty and nothing is written, but dirty is still
                    // cleared below.
                    if (!TextUtils.isEmpty(jsonString)) CallbackRegistry.put(func.storeName, jsonString)
                    func.dirty = false
                }
                // Reposts saveTask after 60000 ms on every running pass; a null handler ends the
                // cycle.
                func.handler?.`postDelayed`(func.saveTask, 60000L)
            }

            11 -> {
                val func = target as Target11
                // Reposts its task every 60000 ms until stopped is set; a null handler also ends
                // the repetition.
                if (func.stopped) return
                func.handler?.`postDelayed`(func.task, 60000L)
            }
            12 -> {
                val func = target as Target12
                // Hides the error view (4 is View.INVISIBLE) and reloads the page's web view to
                // try again.
                func.errorView.visibility = 4
                func.page.webView.`reload`()
            }
            13 -> {
                val func = target as r_2
                func.c.i(func)
            }
            14 -> {
                // Drains the reference queue for good; an interrupt only restores the flag
                val func = target as Target14
                // The loop has no exit, so it needs a thread of its own. remove blocks until a
                // tracked reference is enqueued, and each dequeued reference is passed to cleanup.
                while (true) {
                    try {
                        func.cleanup(func.referenceQueue.remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            15 -> (target as ShowOnUiBridge).pending = false
            16 -> {
                // Builds the monitoring headers and sends them as UTF-8 JSON in a POST whose query
                // carries the headers' iid and aid. Any failure is swallowed, so a missing value
                // only shows up as the text null in the query.
                val info = ApmConfig.instance.buildHeaders()
                try {
                    val jsonBytes = JsonUtils.toJson(info).toString().toByteArray(charset("UTF-8"))
                    val str = "https://apmplus.volces.com/monitor/collect/c/session?device_platform=android&version_code=138&iid=${info["iid"]}&aid=${info["aid"]}"
                    try {
                        StreamUtils.postBytes(str, jsonBytes, true)
                    } catch (th: Throwable) {
                        ApmConfig.context
                        th.message
                    }
                } catch (e: Throwable) {}
            }
            17 -> {
                try {
                    // Records on a Target17Helper whether the active network is available. A
                    // missing ConnectivityManager, no active network or any exception all count as
                    // unavailable.
                    val helper = Target17Helper(target as Context, 4)
                    val context = target as Context
                    var isNetworkAvailable = false
                    try {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                        if (connectivityManager != null) {
                            val networkInfo = connectivityManager.activeNetworkInfo
                            isNetworkAvailable = networkInfo != null && networkInfo.isAvailable
                        }
                    } catch (e: Exception) {
                        isNetworkAvailable = false
                    }
                    helper.setNetworkAvailable(isNetworkAvailable)
                } catch (th2: Throwable) {
                    ApmConfig.context
                } finally {
                    // Runs in finally, so the upload flush happens even when building the helper
                    // or checking the network throws.
                    UploadScheduler.of(MonitorRuntime.current()).flush()
                }
            }
            18 -> (target as WheelView).e.onItemSelected(target.getCurrentItem())
            19 -> (target as PendingUpdate).perform()
            20 -> (target as PendingRefresh).perform()
            21 -> {
                // The bare cast smart-casts target, which lets the following lines read its fields
                // without another cast.
                target as DateWheelLayout
                val listener = target.m
                val year = target.j
                val month = target.k
                val day = target.l
                // The listener (SelectDateDialog's) stores midnight of the chosen day.
                listener.onDateSelected(year, month, day)
            }
            24 -> {
                (target as NCalendar).let { it ->
                    it.b_3.visibility =
                        if (it.f === CalendarState.MONTH) View.VISIBLE else View.INVISIBLE
                    it.a.visibility =
                        if (it.f === CalendarState.WEEK) View.VISIBLE else View.INVISIBLE
                    // These rects use measured sizes, which are zero before the views have been
                    // measured, so this branch only gives useful rects after layout.
                    it.i = RectF(0.0f, 0.0f, it.b_3.measuredWidth.toFloat(), it.b_3.measuredHeight.toFloat())
                    it.j = RectF(0.0f, 0.0f, it.a.measuredWidth.toFloat(), it.a.measuredHeight.toFloat())
                    it.k = RectF(0.0f, 0.0f, it.b_3.measuredWidth.toFloat(), it.e_3.toFloat())
                    it.b_3.y = if (it.f === CalendarState.MONTH) 0f else it.j(it.a.firstDate)
                    it.g.y = if (it.f === CalendarState.MONTH) it.d_3.toFloat() else it.c.toFloat()
                    it.n = true
                }
            }
            25 -> {
                val f = target as QMUIFragment
                // Queued runnables run only while the fragment is resumed; otherwise m is left
                // untouched for a later pass. After running, m is set to null so no runnable runs
                // twice, and a null element would throw at the !! operator.
                if (f.isResumed) {
                    val l = f.m
                    if (l != null) {
                        if (!l.isEmpty()) {
                            for (runnable in l as ArrayList<Runnable?>) runnable!!.run()
                        }
                        f.m = null
                    }
                }
            }
            26 -> {
                with(target as DragLayout) {
                    setDragState(0)
                }
            }
            27 -> (target as CanvasView).invalidate()
            else -> {
                // Action codes 22 and 23 and any value without its own branch land here. The cast
                // then requires a QMUIProgressBar and throws ClassCastException otherwise.
                val qmuiProgressBar = target as QMUIProgressBar
                QMUIProgressBar.z
            }
        }
    }
}
