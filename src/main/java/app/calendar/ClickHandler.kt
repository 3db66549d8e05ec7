/*
 * Bundles several click and callback handlers into one function object selected by kind. owner,
 * first and second carry the objects each kind needs and are cast only when used. invoke(Any?)
 * dispatches on kind: 0, 1, 6 and 7 expect a View, 3, 4 and 5 a function, and every other kind a
 * Throwable, which is ignored. Passing the wrong argument or the wrong objects for a kind fails
 * with ClassCastException at the cast.
 */
package app.calendar

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.ralterix.android.tools.calendar.GregorianToDataActivity
import com.ralterix.android.tools.date.DateCountActivity
import com.ralterix.hidden.databinding.DialogPrivacyBinding
import com.ralterix.hidden.ui.adapter.IconAdapter
import com.ralterix.hidden.ui.main.CTMainFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.main.MainFragment
import app.hidden.actions.CTSpaceLoadCoroutine
import app.hidden.actions.LoadMainCoroutine
import app.splash.UiActionHandler
import app.core.CoroutineUtils
import app.dialog3.AppUtils
import ui.widget.FullScreenDialog
import entity.AppEntity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class ClickHandler(
    val kind: Int,
    val owner: Any?,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            // Any unlisted kind, 2 included, goes to the Throwable overload, so its argument must
            // be a non-null Throwable or the cast throws.
            0, 1, 6, 7 -> invoke(arg as View)
            3, 4, 5 -> invoke(arg as () -> Unit)
            else -> invoke(arg as Throwable)
        }
    }

    fun invoke(view: View) {
        when (kind) {
            0 -> {
                val at: GregorianToDataActivity = owner as GregorianToDataActivity
                // The picker is created on the first click and reused afterwards, so the
                // configuration below is applied again on every click.
                if (at.datePicker == null) {
                    at.datePicker = DatePicker(at)
                }

                val configuredPicker: DatePicker? = at.datePicker
                val dateWheelLayout: DateWheelLayout? = configuredPicker?.wheelLayout
                dateWheelLayout?.setDateMode(0)
                dateWheelLayout?.setDateLabel(
                    "年",
                    "月",
                    "日"
                )
                // The third argument of setRange is the preselected date, here the activity's
                // timeHelper.
                dateWheelLayout?.setRange(
                    DateEntity.target(1920, 1, 1),
                    DateEntity.target(2100, 1, 1),
                    at.timeHelper
                )
                dateWheelLayout?.setCurtainEnabled(false)
                val shownPicker: DatePicker? = at.datePicker
                // This DatePickerListener overload takes the first TextView, then the activity,
                // then the second TextView; kind 1 uses the overload that takes the activity
                // first.
                shownPicker?.setOnDatePickedListener(
                    DatePickerListener(
                        (first as TextView),
                        at,
                        (second as TextView)
                    )
                )
                shownPicker?.show()
                return
            }

            1 -> {
                val dateCountActivity: DateCountActivity = owner as DateCountActivity
                // datePicker is read as non-null and is never created here, unlike in kind 0, so
                // the activity must set it up before any click.
                val configuredPicker: DatePicker = dateCountActivity.datePicker
                val dateWheelLayout: DateWheelLayout? = configuredPicker.wheelLayout
                dateWheelLayout?.setDateMode(0)
                dateWheelLayout?.setDateLabel(
                    "年",
                    "月",
                    "日"
                )
                // The range here is wider than in kind 0, and the activity's helper supplies the
                // preselected date.
                dateWheelLayout?.setRange(
                    DateEntity.target(1900, 1, 1),
                    DateEntity.target(2100, 12, 31),
                    dateCountActivity.helper
                )
                dateWheelLayout?.setCurtainEnabled(false)
                val shownPicker: DatePicker = dateCountActivity.datePicker
                val listener: DatePickerListener = DatePickerListener(
                    dateCountActivity,
                    (first as TextView),
                    (second as TextView)
                )
                shownPicker.setOnDatePickedListener(listener)
                shownPicker.show()
                return
            }

            6 -> {
                // The selected icon's label is stored before the dialog is dismissed and the
                // callback runs, so the callback already sees the new currentComponent.
                AppUtils.currentComponent = (owner as IconAdapter).getSelectedItem().label
                (first as FullScreenDialog).dismiss()
                (second as () -> Unit).invoke()
                return
            }

            else -> {
                (owner as DialogPrivacyBinding).mustCheckIv.setSelected(true)
                val fullScreenDialog: FullScreenDialog = first as FullScreenDialog
                val callback: () -> Unit = second as () -> Unit
                // The check icon is marked selected at once, and the dismiss plus callback run 500
                // ms later on the icon's message queue, so the icon shows checked for half a
                // second before the dialog closes.
                val task: Runnable =
                    Runnable { fullScreenDialog.dismiss(); callback() }
                (owner as DialogPrivacyBinding).mustCheckIv.postDelayed(task, 500L)
                return
            }
        }
    }

    fun invoke(function: () -> Unit) {
        when (kind) {
            3 -> {
                // The passed function runs first, then owner's callback, and only then is a
                // LoadMainCoroutine for the entity handed to CoroutineUtils.launch together with
                // the fragment's lifecycleScope.
                function()
                val callback: () -> Unit = owner as () -> Unit
                val fragment: CTMainFragment = first as CTMainFragment
                val entity: AppEntity = second as AppEntity
                callback()
                CoroutineUtils.launch(fragment.lifecycleScope, null, 0, LoadMainCoroutine(entity, fragment, null), 3)
                return
            }

            4 -> {
                // Same order as kind 3, but with CTSpaceFragment and CTSpaceLoadCoroutine.
                function()
                val callback: () -> Unit = owner as () -> Unit
                val fragment: CTSpaceFragment = first as CTSpaceFragment
                val entity: AppEntity = second as AppEntity
                callback()
                CoroutineUtils.launch(fragment.lifecycleScope, null, 0, CTSpaceLoadCoroutine(entity, fragment, null), 3)
                return
            }

            else -> {
                // Kind 5, and any other kind called directly, runs the function and then hands
                // owner's callback, the MainFragment and the entity to
                // UiActionHandler.invokeThenCollect.
                function()
                UiActionHandler.invokeThenCollect(
                    owner as () -> Unit,
                    first as MainFragment,
                    second as AppEntity
                )
                return
            }
        }
    }

    // The Throwable kinds were kotlinx.coroutines' own merged lambdas (channel internals); the app
    // uses none of them.
    fun invoke(e: Throwable) {
    }
}
