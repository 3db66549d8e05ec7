/*
 * Bottom-sheet dialog with a date wheel that covers the last thirty years up to today, plus cancel
 * and confirm buttons. initView sets up the wheel and wires both buttons. The wheel's selection
 * listener and the confirm handler both receive the same LongRef, which starts at the current
 * time, so they share one mutable timestamp.
 */
package com.ralterix.hidden.ui.diary

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import app.registry.DispatchFunction
import app.splash.UiActionHandler
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.core.state.a_2
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.DialogSelectDateBinding
import com.ralterix.hidden.dialog.BaseDialogFragment
import kotlin.jvm.internal.Ref
import picker.WheelDateFormatter
import app.view.ViewUtils

class SelectDateDialog : BaseDialogFragment<DialogSelectDateBinding>() {

    /**
     * Callback taking a Long. It defaults to a no-op, so calling it before a caller assigns one
     * does nothing.
     */
    var onDateSelected: (Long) -> Unit = {}

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        val now = System.currentTimeMillis()
        // The value is boxed in a LongRef so that the wheel listener and the confirm handler below
        // get the same holder object, not separate copies of a primitive.
        val time = Ref.LongRef().apply {
            element = now
        }
        val formatter = WheelDateFormatter(1)
        viewBinding.dateWheelLayout.setDateFormatter(formatter)
        viewBinding.dateWheelLayout.setResetWhenLinkage(false)
        viewBinding.dateWheelLayout.setOnDateSelectedListener(a_2(time, 21))
        // Date 30 years before today
        val startCal = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -30) }
        // Calendar.MONTH is zero-based, hence the +1. A start date in March has MONTH 2 and is
        // passed as 3.
        val startDate = DateEntity.target(startCal.get(java.util.Calendar.YEAR), startCal.get(java.util.Calendar.MONTH) + 1, startCal.get(java.util.Calendar.DAY_OF_MONTH))
        val defaultDate = DateEntity.today()
        val endDate = DateEntity.today()
        // The default and end dates are both today, so the wheel opens on the newest date and
        // offers no future dates.
        viewBinding.dateWheelLayout.setRange(startDate, defaultDate, endDate)
        ViewUtils.setOnClick(
            viewBinding.btnCancel,
            DispatchFunction(this, 26)
        )
        ViewUtils.setOnClick(
            viewBinding.btnConfirm,
            UiActionHandler(6, this, time)
        )
    }

    override fun initListener() {

    }

    override fun getEnterAnim(): Int {
        return R.style.DialogEnterBottomSheet
    }

    override fun getExitAnim(): Int {
        return R.style.DialogExitBottomSheet
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater) = DialogSelectDateBinding.inflate(inflater)
}
