/*
 * Packs many small callbacks into one function object: the kind fixed at construction chooses what
 * runs, and target is the object that branch acts on. The generic invoke(Any?) is the entry point.
 * It casts the argument and forwards to a typed handler for splash ads, button colors, lists and
 * clicks, or it handles cache reload, Koin startup and bundle filling inline. Each branch casts
 * target, and usually the argument, to the one type its kind expects, so a kind paired with the
 * wrong objects fails with ClassCastException. When invoke returns, it returns Unit.
 */
package app.registry

import com.allen.library.data.AttributeSetData as ButtonStyle
import app.ads2.Ad
import app.ads2.AdSdkManager
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import appmodules.AppModules
import com.haibin.calendarview.Calendar as MarkedDay
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.google.gson.Gson
import com.pelsavel.android.me.core.splash.HotSplashAdLauncherActivity
import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import com.pelsavel.android.me.repository.model.FeedBean
import com.pelsavel.android.me.repository.model.InsertBean
import com.ralterix.android.tools.bmi.BMILibActivity
import com.ralterix.android.tools.calendar.CalendarFragment
import com.ralterix.android.tools.calendar.CalendarV2Fragment
import com.ralterix.android.tools.calendar.GregorianToDataActivity
import com.ralterix.android.tools.calendar.HolidaysFragment
import com.ralterix.android.tools.calendar.PublicVacationFragment
import com.ralterix.android.tools.calendar.SolarTermFragment
import com.ralterix.android.tools.calendar.TrafficClassroomActivity
import com.ralterix.android.tools.date.DateCountActivity
import com.ralterix.android.tools.date.DateIntervalActivity
import com.ralterix.android.tools.date.DurationCalculationActivity
import com.ralterix.android.tools.date.WorldTimeActivity
import com.ralterix.android.tools.network.model.SwitchAfterHoliday
import com.ralterix.hidden.App
import com.ralterix.hidden.databinding.ActivityAddCity1Binding
import com.ralterix.hidden.dialog.FeedbackSuccessDialog
import com.ralterix.hidden.ui.AddCity1Activity
import com.ralterix.hidden.ui.AddCity2Activity
import com.ralterix.hidden.ui.SimpleBrowserActivity
import com.ralterix.hidden.ui.diary.SelectDateDialog
import com.ralterix.hidden.ui.help.LocalHelpActivity
import com.ralterix.hidden.ui.help.TipPageFragment
import com.ralterix.hidden.ui.help.TutorialActivity
import com.necer.calendar.Miui10Calendar
import com.chad.library.adapter.base.BaseQuickAdapter
import common.CommonExt
import org.koin.core.KoinApplication
import org.koin.android.logger.AndroidLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.logger.Level
import org.koin.android.ext.koin.androidFileProperties
import app.diary.model.DiaryListItem as EditableEntry
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Calendar
import app.dialog.AdLogger
import app.weather.model.ItemList
import splash.FeedAdLoader
import app.dialog3.MmkvStore as KeyValueStore
import timeutil.Calendars

/**
 * Implements (Any?) -> Any? so one instance can be passed wherever a single-argument lambda is
 * taken; the public typed overloads can also be called directly, with the same kind routing.
 */
class DispatchFunction : (Any?) -> Any?{

    /**
     * Selects the branch in every handler; a kind not named in a when falls to its else branch, so
     * kind 2 reaches the regular splash activity, kind 4 an InsertBean and kind 11 the solar term
     * fragment.
     */
    val kind: Int

    /**
     * The object the chosen branch acts on, cast anew in each branch and held as a strong
     * reference for as long as this function object lives.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Click handler: the clicked view is not read, and every branch acts only on target; any kind
     * without its own branch finishes a TutorialActivity.
     */
    fun invoke(o : View){
        when(kind){
            5->{
                (target as BMILibActivity).apply {
                    // Hides the soft keyboard tied to the weight input before the activity
                    // finishes.
                    BMILibActivity.hideKeyboard(findViewById<View>(com.cskskj.khide.R.id.must_weight_et) as EditText);

                    finish()
                }
            }
            8->{
                (target as GregorianToDataActivity).apply {
                    finish()
                }
            }
            12->{
                (target as TrafficClassroomActivity).apply {
                    finish()
                }

            }
            13->{
                (target as Dialog).apply {
                    dismiss()
                }
            }
            14->{
                (target as DateCountActivity).apply {
                    finish()
                }

            }
            15->{
                (target as DateIntervalActivity).apply {
                    finish()
                }

            }
            16->{
                (target as DurationCalculationActivity).apply {
                    // The picker is created once and kept on the activity, so later clicks reuse
                    // the same instance.
                    if (datePicker == null) {
                        datePicker = DatePicker(this)
                    }
                    datePicker?.wheelLayout?.let {
                        it.setDateMode(0)
                        // Labels the three wheels with the Chinese words for year, month and day.
                        it.setDateLabel("年", "月", "日")
                        val start = com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(1920, 1, 1)
                        val calendar = endCalendar;
                        // Calendar.MONTH is zero-based, so January (0) becomes 1, matching the
                        // 1-based months of the 1920-1-1 start; the range therefore ends on
                        // endCalendar's own day.
                        val end = com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                        it.setRange(start, end, helper);
                        it.setCurtainEnabled(false)
                    }

                    datePicker?.setOnDatePickedListener(androidx.constraintlayout.core.state.a_2(this, 16))

                    datePicker?.show()
                }
            }
            17->{
                (target as WorldTimeActivity).apply {
                    finish()
                }
            }
            19->{
                (target as FeedbackSuccessDialog).apply {
                    // dismissAllowingStateLoss avoids the exception that plain dismiss throws
                    // after the host has saved its state. Its onDismiss runs onDismissed.
                    dismissAllowingStateLoss()
                }
            }
            20->{
                checkNotNull(target)
                throw NullPointerException()
            }
            21->{
                (target as AddCity1Activity).apply {
                    finish()
                }
            }
            22->{
                (target as ActivityAddCity1Binding).apply {
                    // Clears the search box and hides its clear button, leaving the activity open.
                    searchEditText.setText("")
                    CommonExt.hideView(ivClear)
                }
            }
            23->{
                (target as AddCity2Activity).apply {
                    finish()
                }
            }
            24->{
                (target as SimpleBrowserActivity).apply {
                    finish()
                }
            }
            26->{
                (target as SelectDateDialog).dismissAllowingStateLoss()
            }
            27->{
                (target as LocalHelpActivity).apply {
                    finish()
                }
            }
            28->{
                (target as TipPageFragment).apply {
                    // A fragment cannot finish itself, so it closes its hosting activity;
                    // requireActivity throws IllegalStateException if the fragment is detached.
                    requireActivity().finish()
                }
            }
            else->{
                (target as TutorialActivity).finish()
            }
        }
    }
    /**
     * Copies ad colors into a button style: kind 3 reads a FeedBean and any other kind an
     * InsertBean. A color that parseColorOrNull maps to null leaves the matching style field as it
     * was, so fill and stroke are set independently.
     */
    fun applyButtonStyle(o : ButtonStyle) {
        when(kind) {
            3-> {
                (target as FeedBean).apply {
                    parseColorOrNull(buttonColor)?.let {
                        o.solidColor = it
                    }
                    parseColorOrNull(buttonBorderColor)?.let {
                        o.strokeColor = it
                    }
                }
            }
            else->{
                (target as InsertBean).apply {
                    parseColorOrNull(buttonColor)?.let {
                        o.solidColor = it
                    }
                    parseColorOrNull(buttonBorderColor)?.let {
                        o.strokeColor = it
                    }
                }
            }
        }
    }
    /**
     * Receives a loaded splash ad: kind 1 stores it on the hot splash activity, and any other kind
     * on the regular one. Both keep the ad behind a WeakReference, which does not keep it
     * reachable, and publish a FeedAdLoader wrapping it as the splash manager's state value.
     */
    fun onSplashAdLoaded(o : Ad){
        when(kind) {
            1-> {
                (target as HotSplashAdLauncherActivity).apply {
                    adReference = WeakReference(o)
                    AdSdkManager.getSplashAdManager().splashState.value = FeedAdLoader(o)
                    AdLogger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
                }
            }
            else -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
                (target as SplashAdLauncherActivity).apply {
                    adReference = WeakReference(o)
                    AdSdkManager.getSplashAdManager().splashState.value = FeedAdLoader(o)
                }
            }
        }
    }

    /**
     * Delivers list results: kind 7 turns holiday periods into calendar markers, 9 and 10 fill the
     * holiday and public vacation adapters, and any other kind fills the solar term adapter with
     * the list as given.
     */
    fun invoke(o : List<*>?){
        when(kind) {
            7-> {
                // Keyed by each marker's toString, so markers that print the same replace each
                // other and the later one wins.
                val map = HashMap<String, MarkedDay>()
                // With a null list the loop is skipped, and an empty map is still passed to
                // setSchemeDate.
                if (o != null) {
                    for (d in o as List<SwitchAfterHoliday>) {
                        // startDay must hold three dash-separated integers, read as year, month
                        // and day; fewer parts throw IndexOutOfBoundsException and non-digit parts
                        // NumberFormatException.
                        val strings = d.startDay.split("-")
                        val cacl = Calendars.create(
                            strings[0].toInt(),
                            strings[1].toInt(),
                            strings[2].toInt(),
                            0,
                            0,
                            0
                        )
                        // Marks the first day of the period; buildHolidayCalendar is called twice,
                        // once for the key text and once for the stored value.
                        map.put(
                            CalendarV2Fragment.buildHolidayCalendar(
                                target as CalendarV2Fragment,
                                strings[0].toInt(),
                                strings[1].toInt(),
                                strings[2].toInt()
                            ).toString(),
                            CalendarV2Fragment.buildHolidayCalendar(
                                target as CalendarV2Fragment,
                                strings[0].toInt(),
                                strings[1].toInt(),
                                strings[2].toInt()
                            )
                        )
                        // dayCount is a decimal string; a count of 1 or less marks only the start
                        // day.
                        if (Integer.parseInt(d.dayCount) > 1) {
                            // Offsets 1 through dayCount-1 add the remaining days, so a count of 3
                            // marks the start day plus the next two.
                            for (a in 1 until Integer.parseInt(d.dayCount)) {
                                val calendar = Calendars.create(
                                    strings[0].toInt(),
                                    strings[1].toInt(),
                                    strings[2].toInt(),
                                    0,
                                    0,
                                    0
                                );
                                if (a != 0) {
                                    // Calendar.add rolls over month and year ends, so starting on
                                    // the 31st with offset 1 gives the 1st of the next month.
                                    calendar.add(Calendar.DATE, a)
                                }
                                calendar.set(Calendar.MILLISECOND, 0)
                                val year = calendar.get(Calendar.YEAR)
                                // Adding 1 converts the zero-based Calendar month back to the
                                // 1-based month used for the start day.
                                val month = calendar.get(Calendar.MONTH) + 1
                                val day = calendar.get(Calendar.DATE)
                                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                                val minute = calendar.get(Calendar.MINUTE)
                                val second = calendar.get(Calendar.SECOND)
                                map.put(
                                    CalendarV2Fragment.buildHolidayCalendar(
                                        target as CalendarV2Fragment,
                                        year,
                                        month,
                                        day
                                    ).toString(), CalendarV2Fragment.buildHolidayCalendar(
                                        target as CalendarV2Fragment,
                                        year,
                                        month,
                                        day
                                    )
                                )
                            }
                        }
                    }
                }
                (target as CalendarV2Fragment).calendarView.setSchemeDate(map)
            }
            9-> {
                ((target as HolidaysFragment).holidaysAdapter.value as BaseQuickAdapter<Any?, *>).setList(o)
            }
            10-> {
                ((target as PublicVacationFragment).`adapter$delegate`.value as BaseQuickAdapter<Any?, *>).setList(o)
            }
            else-> {
                ((target as SolarTermFragment).`adapter$delegate`.value as BaseQuickAdapter<Any?, *>).setList(o)
            }
        }
    }

    /**
     * Opts in to Koin internal API because kind 18 reads the instance registry to count
     * definitions.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(o: Any?):Any? {
        when(kind) {
            0->{
                o as IOException
                target as DiskStore
            }
            1,2->{
                onSplashAdLoaded(o as Ad)
            }
            3,4->{
                applyButtonStyle(o as ButtonStyle)
            }
            // Reloads cached holiday data into the calendar; a missing value, a non-string value
            // or a zero-length string leaves the calendar as it was.
            6->{
                val b = o as Boolean?
                val o1 = KeyValueStore.get("", "holiday")
                val s = if (o1 is String) o1 else null
                if (s != null) {
                    val fragment = target as CalendarFragment
                    if (s.isNotEmpty()) {
                        val gson = Gson()
                        val mWeather = gson.fromJson<ItemList>(s, ItemList::class.java)
                        // If calendarAdapter is null, the safe-call assignment is skipped and its
                        // right side, including the !! check, is not evaluated.
                        fragment.calendarAdapter?.dataStore = mWeather!!
                        // view is null before the fragment's view is created or after it is
                        // destroyed; then only the adapter data changes and the redraw is skipped.
                        val view = fragment.view
                        if (view != null) {
                            val calendar = view.findViewById<View>(com.cskskj.khide.R.id.miui10Calendar) as Miui10Calendar?
                            calendar?.notifyCalendar()
                        }
                    }
                }
            }
            7,9,10,11-> {
                invoke(o as List<*>?)
            }
            // Configures a KoinApplication for App: it installs an Android logger, binds the
            // application context, reads three property files from assets, then loads the main
            // module.
            18->{
                val setup = o as KoinApplication
                val container = setup.koin
                // The logger is set first so that the level check below sees the Android logger.
                container.setupLogger(AndroidLogger())
                val app = target as App
                val info = Level.INFO
                setup.androidContext(app)
                setup.androidFileProperties("ad.properties")
                setup.androidFileProperties("project.properties")
                setup.androidFileProperties("host.properties")
                val modules = listOf(AppModules.mainModule)
                // Timing runs only when the logger accepts INFO messages; at a quieter level the
                // modules load without clock reads.
                val timed = container.logger.isAt(info)
                // KoinApplication's own default; startKoin does not change it.
                val allowOverride = true
                if (timed) {
                    val start = System.nanoTime()
                    container.loadModules(modules, allowOverride, false)
                    // Nanoseconds divided by 1E06 give milliseconds as a Double, so 2,500,000 ns
                    // logs as 2.5 ms.
                    val duration = (System.nanoTime() - start) / 1E06
                    val size = container.instanceRegistry.instances.size
                    container.logger.display(info, "Started $size definitions in $duration ms")
                } else {
                    container.loadModules(modules, allowOverride, false)
                }
            }
            // Prepares arguments for editing an existing diary entry: the edit flag and the
            // entry's diary are put into the caller's bundle, which is changed in place.
            25-> {
                (o as Bundle).apply {
                    putBoolean("is_edit", true)
                    putParcelable("data", (target as EditableEntry).diary)
                }
            }
            else->{
                // Every other kind is a click handler and needs a View argument.
                invoke(o as View)
            }
        }
        // Side effects only: every branch that returns yields Unit, matching the declared function
        // type.
        return Unit
    }

}
