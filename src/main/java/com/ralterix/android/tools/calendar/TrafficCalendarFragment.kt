/*
 * Shows a month calendar together with a comparison of mobile and Wi-Fi data used on one day
 * against the day before. initView finds the views, fills the year and month labels, derives day
 * boundaries from local midnight into four public time fields and draws the numbers once.
 * refreshTrafficViews uses those fields to query NetworkStatsManager for each network type and
 * window, then writes today's total and a signed difference to yesterday, colored from
 * trafficConfig. onResume redraws only when both the phone-state and usage-stats permissions are
 * granted. The three classroom entries open TrafficClassroomActivity with a type and the shared
 * trafficConfig.
 */
package com.ralterix.android.tools.calendar

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cskskj.khide.R
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.CalendarView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import app.view.onClick
import app.calendar.CalendarPermissionLoader
import app.calendar.TrafficRecordItem
import app.sdk.helper.AdSdkHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class TrafficCalendarFragment :
    BaseFragment<BaseViewModel<*>>() {
    private var tvMonth: TextView? = null
    private var tvYear: TextView? = null
    private var calendarView: CalendarView? = null
    private var tvPhoneTime: TextView? = null
    private var tvPhoneToday: TextView? = null
    private var phoneContrastAny: View? = null
    private var tvPhoneContrast: TextView? = null
    private var tvWifiTime: TextView? = null
    private var tvWifiToday: TextView? = null
    private var wifiContrastAny: View? = null
    private var tvWifiContrast: TextView? = null

    private var classroomUnderstand1Any: View? = null
    private var classroomUnderstand2Any: View? = null
    private var classroomUnderstand3Any: View? = null

    /**
     * All four fields are epoch milliseconds bounding the traffic queries; being public, they can
     * be set from outside this class.
     */
    @JvmField var yesterdayStart = 0L
    @JvmField var yesterdayEnd = 0L
    @JvmField var todayStart = 0L
    @JvmField var now = 0L

    /**
     * Supplies colors, icons and titles, and is sent to TrafficClassroomActivity as the config
     * extra, which that screen reads back as a Serializable.
     */
    val trafficConfig = TrafficRecordItem()

    override fun initView() {
        tvMonth = view?.findViewById<TextView>(R.id.must_month_tv)
        tvYear = view?.findViewById<TextView>(R.id.must_year_tv)
        calendarView = view?.findViewById<CalendarView>(R.id.must_calendar_view)
        val adFl = view?.findViewById<FrameLayout>(R.id.must_ad_fl)
        tvPhoneTime = view?.findViewById<TextView>(R.id.must_traffic_record_phone_time_tv)
        tvPhoneToday = view?.findViewById<TextView>(R.id.must_traffic_record_phone_today_tv)
        phoneContrastAny = view?.findViewById<View>(R.id.must_traffic_record_phone_contrast_any)
        tvPhoneContrast = view?.findViewById<TextView>(R.id.must_traffic_record_phone_contrast_tv)
        tvWifiTime = view?.findViewById<TextView>(R.id.must_traffic_record_wifi_time_tv)
        tvWifiToday = view?.findViewById<TextView>(R.id.must_traffic_record_wifi_today_tv)
        wifiContrastAny = view?.findViewById<View>(R.id.must_traffic_record_wifi_contrast_any)
        tvWifiContrast = view?.findViewById<TextView>(R.id.must_traffic_record_wifi_contrast_tv)
        classroomUnderstand1Any = view?.findViewById<View>(R.id.must_traffic_classroom_understand_1_any)
        classroomUnderstand2Any = view?.findViewById<View>(R.id.must_traffic_classroom_understand_2_any)
        classroomUnderstand3Any = view?.findViewById<View>(R.id.must_traffic_classroom_understand_3_any)
        tvYear?.text = calendarView?.curYear.toString()
        tvMonth?.text = calendarView?.curMonth.toString()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formatting and then parsing today's date drops the time of day and leaves local
        // midnight; a null parse returns before any field is set.
        val currentDate = format.parse(format.format(Date())) ?: return

        // Example: with midnight at T, yesterdayStart is T−86,400,000 and yesterdayEnd is T−1,000,
        // one second before midnight.
        yesterdayStart = currentDate.time - 24 * 60 * 60 * 1000
        yesterdayEnd = currentDate.time - 1000
        todayStart = currentDate.time
        // Every refresh moves now on while its day is not over (see refreshTrafficViews).
        now = System.currentTimeMillis()

        // Drawn once here even without permissions, in which case failing queries show 0.00MB.
        refreshTrafficViews()
        // Date taps go to CalendarPermissionLoader, which receives this fragment and the
        // yyyy-MM-dd format.
        calendarView?.setOnCalendarSelectListener(CalendarPermissionLoader(this@TrafficCalendarFragment, format))

        // Paging the calendar only relabels year and month; the traffic numbers stay on the
        // current window.
        calendarView?.setOnMonthChangeListener { year, month ->
            tvYear?.text = year.toString()
            tvMonth?.text = month.toString()
        }
        // Types 0, 1 and 2 choose which section TrafficClassroomActivity reveals.
        classroomUnderstand1Any?.onClick {
            startActivity(Intent(requireContext(), TrafficClassroomActivity::class.java).putExtra("type", 0).putExtra("config", trafficConfig))
        }
        classroomUnderstand2Any?.onClick {
            startActivity(Intent(requireContext(), TrafficClassroomActivity::class.java).putExtra("type", 1).putExtra("config", trafficConfig))
        }
        classroomUnderstand3Any?.onClick {
            startActivity(Intent(requireContext(), TrafficClassroomActivity::class.java).putExtra("type", 2).putExtra("config", trafficConfig))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_traffic_calendar
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(statusBarColor)
        statusBar.init()

        // Without both permissions, the last drawn values are left as they were.
        if (XXPermissions.isGranted(requireContext(), Permission.READ_PHONE_STATE) &&
            AdSdkHelper.hasUsageStatsPermission(requireContext())
        ) {
            refreshTrafficViews()
        }
    }

    private fun queryTrafficMb(type: Int, start: Long, end: Long): Float {
        val totalMb: Float
        val statsManager = requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val summary = try {
            // Sums device-wide traffic for the network type between start and end.
            statsManager.querySummaryForDevice(type, "", start, end)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the query yields 0, so that window reads as no traffic.
            return 0f
        }
        // Example: 3,145,728 bytes sent plus 1,048,576 received is 4,194,304 bytes, or 4.00 MB.
        totalMb = (summary.txBytes + summary.rxBytes).toFloat() / (1024 * 1024)
        // Going through a US-locale string keeps two decimals and avoids a comma separator that
        // toFloat would reject.
        return String.format(Locale.US, "%.2f", totalMb).toFloat()
    }

    private fun Float.formatTraffic(): String {
        // The magnitude is tested so negative differences switch units too: −2048 MB prints
        // −2.00GB, while 512 MB prints 512.00MB.
        return if (abs(this) >= 1024) {
            String.format("%.2f", this / 1024) + "GB"
        } else {
            String.format("%.2f", this) + "MB"
        }
    }

    fun refreshTrafficViews() {
        // The contrast labels are cleared first because the code below builds them with append.
        tvPhoneContrast?.text = ""
        tvWifiContrast?.text = ""

        val dateFormat = SimpleDateFormat("M月d日", Locale.getDefault())
        // A day that has begun ends now, or at its 23:59:59 once that has passed; a day still to
        // come keeps the end CalendarPermissionLoader gave it.
        val current = System.currentTimeMillis()
        // Example: with todayStart at midnight T and the clock at T+3h, now becomes T+3h; two days
        // later it is capped at T+86,399,000, 23:59:59.
        if (current >= todayStart) now = minOf(current, todayStart + 86399000L)

        val wifiYesterday = queryTrafficMb(ConnectivityManager.TYPE_WIFI, yesterdayStart, yesterdayEnd)
        val phoneYesterday = queryTrafficMb(ConnectivityManager.TYPE_MOBILE, yesterdayStart, yesterdayEnd)
        val wifiToday = queryTrafficMb(ConnectivityManager.TYPE_WIFI, todayStart, now)
        val phoneToday = queryTrafficMb(ConnectivityManager.TYPE_MOBILE, todayStart, now)

        // A positive contrast means more use in today's window than yesterday's.
        val wifiContrast = wifiToday - wifiYesterday
        val phoneContrast = phoneToday - phoneYesterday

        // Both labels show todayStart, the start of the viewed day, in month-day form.
        tvPhoneTime?.text = dateFormat.format(todayStart)
        tvWifiTime?.text = dateFormat.format(todayStart)
        tvPhoneToday?.text = phoneToday.formatTraffic()
        // Only a positive difference gets an explicit plus, because a negative one already prints
        // its minus.
        if (phoneContrast > 0) {
            tvPhoneContrast?.append("+")
            tvPhoneContrast?.setTextColor(trafficConfig.errorColor)
            phoneContrastAny?.setBackgroundResource(R.drawable.bg_traffic_record_greater)
        } else {
            // A zero or negative difference uses the info color and trafficConfig's errorIcon
            // background.
            tvPhoneContrast?.setTextColor(trafficConfig.infoColor)
            phoneContrastAny?.setBackgroundResource(trafficConfig.errorIcon)
        }
        tvPhoneContrast?.append(phoneContrast.formatTraffic())
        tvWifiToday?.text = wifiToday.formatTraffic()
        if (wifiContrast > 0) {
            tvWifiContrast?.append("+")
            tvWifiContrast?.setTextColor(trafficConfig.errorColor)
            wifiContrastAny?.setBackgroundResource(R.drawable.bg_traffic_record_greater)
        } else {
            tvWifiContrast?.setTextColor(trafficConfig.infoColor)
            wifiContrastAny?.setBackgroundResource(trafficConfig.errorIcon)
        }
        tvWifiContrast?.append(wifiContrast.formatTraffic())
    }

    companion object{
        /**
         * The type TrafficClassroomActivity falls back on when no type extra is sent; it selects
         * the first section.
         */
        const val DEFAULT_TYPE = 0
    }
}
