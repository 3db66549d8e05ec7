package picker

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/** Wheel labels: kind 1 shows "2024年", "3月", "5日"; other kinds show the bare numbers. */
class WheelDateFormatter(private val kind: Int) : DateFormatter {

    override fun formatYear(year: Int): String = if (kind == 1) "${year}年" else year.toString()

    override fun formatMonth(month: Int): String = if (kind == 1) "${month}月" else month.toString()

    override fun formatDay(day: Int): String = if (kind == 1) "${day}日" else day.toString()
}
