/*
 * Shows one of three explanation sections about traffic records, chosen by the type extra and
 * titled from the TrafficRecordItem passed as config. initView reads both extras, makes the back
 * view finish the screen, then reveals the section that matches type 0, 1 or 2. The companion
 * holds one ClassroomLauncher that is shared across instances.
 */
package com.ralterix.android.tools.calendar

import android.view.View
import android.widget.TextView
import com.cskskj.khide.R
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import app.view.onClick
import app.calendar.ClassroomLauncher
import app.calendar.TrafficRecordItem

class TrafficClassroomActivity :
    BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        @JvmField
        val sClassroomHelper = ClassroomLauncher()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_traffic_classroom
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // A missing type falls back to DEFAULT_TYPE, 0, which is the exception section.
        val type: Int = intent.getIntExtra("type", TrafficCalendarFragment.DEFAULT_TYPE)
        // The cast throws if the config extra is missing or of another type, so every launcher
        // must send it.
        val trafficData: TrafficRecordItem = intent.getSerializableExtra("config") as TrafficRecordItem

        val titleText: TextView? = findViewById(R.id.must_title_tv) // 对应活动标题
        val errorAny: View? = findViewById(R.id.must_exception_any) // 调用异常（问题一）
        val changeTypeAny: View? = findViewById(R.id.must_conversion_any) // 流量类型转化区别（问题二）
        val anyFaq: View? = findViewById(R.id.must_problem_any) // 常见问题（问题三）

        val backView: View? = findViewById(R.id.must_back_any)
        backView?.let { v ->
            v.onClick { finish() }
        }

        // A type outside 0–2 sets no title and reveals nothing, leaving the layout's defaults in
        // place.
        when (type) {
            0 -> {
                titleText?.text = trafficData.errorTitle
                errorAny?.visibility = View.VISIBLE
            }
            1 -> {
                titleText?.text = trafficData.conversionTitle
                changeTypeAny?.visibility = View.VISIBLE
            }
            2 -> {
                titleText?.text = trafficData.faqTitle
                anyFaq?.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {}
}
