/*
 * Shows two dates and the number of days between them. Tapping either date opens a
 * DatePickerDialog set to that date. The picked value goes into the field chosen by the lambda the
 * caller passes, and then both labels and the result are redrawn. Both dates start as today, so
 * the first result is 0 days.
 */
package com.ralterix.android.tools.date

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.registry.DispatchFunction
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityDateIntervalBinding
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Days between two chosen dates (both today at first).
 */
class DateIntervalActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any click handler or showDates can read it.
     */
    lateinit var mDataBinding: ActivityDateIntervalBinding

    private var startDate: LocalDate = LocalDate.now()

    private var endDate: LocalDate = LocalDate.now()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityDateIntervalBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick { DispatchFunction(this, 15).invoke(it) }
        mDataBinding.startDateText.onClick { pickDate(startDate) { startDate = it } }
        mDataBinding.endDateText.onClick { pickDate(endDate) { endDate = it } }
        showDates()
    }

    /**
     * One dialog serves both dates: onPicked decides which field gets the new value.
     */
    private fun pickDate(current: LocalDate, onPicked: (LocalDate) -> Unit) {
        // DatePickerDialog months are zero-based.
        DatePickerDialog(this, { _, year, month, day ->
            onPicked(LocalDate.of(year, month + 1, day))
            // Runs after onPicked has updated the field, so the labels and the difference use the
            // new date.
            showDates()
        }, current.year, current.monthValue - 1, current.dayOfMonth).show()
    }

    private fun showDates() {
        setDate(mDataBinding.startDateText, "开始日期", startDate)
        setDate(mDataBinding.endDateText, "结束日期", endDate)
        // Negative when endDate comes before startDate; abs makes the order of the two dates
        // irrelevant, e.g. -9 is shown as 9.
        val days = ChronoUnit.DAYS.between(startDate, endDate)
        mDataBinding.resultText.text = "相差 ${Math.abs(days)} 天"
    }

    private fun setDate(view: TextView, label: String, date: LocalDate) {
        // The label is followed by a full-width colon, then year, month and day, each with its
        // unit character; month and day are not zero-padded.
        view.text = "$label：${date.year}年${date.monthValue}月${date.dayOfMonth}日"
    }
}
