/*
 * Shows the BMI calculator screen: it sets a full-screen status bar, titles the page, closes on
 * the back icon and hands taps on the start area to a ClickListener of kind 4. The companion keeps
 * one shared BmiActivityState under two names, plus a static helper that hides the soft keyboard
 * for a given field.
 */
package com.ralterix.android.tools.bmi

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.cskskj.khide.R
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import app.view.onClick
import app.bmi.BmiActivityState
import app.listeners.ClickListener

/**
 * @description: BMI 计算
 */
class BMILibActivity :
    BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        @JvmField
        val sBmiHelper = BmiActivityState()

        /**
         * instance refers to the same object as sBmiHelper, so both names read and change one
         * state.
         */
        @JvmField
        val instance = sBmiHelper

        // 定义一个公共的 hideKeyboard 函数
        @JvmStatic
        fun hideKeyboard(txt: EditText) {
            // A failure in the service lookup or cast is printed and swallowed, so callers never
            // see an exception from this helper.
            try {
                val imm =
                    txt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The field's window token picks the window that loses the keyboard, and flag 0
                // asks for no extra hide options.
                imm.hideSoftInputFromWindow(txt.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initView() {
        //状态栏
        val statusBar = ImmersionBar.with(this)
        statusBar.fullScreen(true)
        statusBar.statusBarDarkFont(statusBarColor)
        statusBar.init()

        // The !! makes a view missing from activity_bmi throw here instead of failing later.
        val a = findViewById<TextView>(R.id.tv_title)!!
        a.text = "BMI计算器"

        val close = findViewById<View>(R.id.iv_back)!!
        close.onClick {
            finish()
        }

        // Tapping the start area calculates the BMI from the height and weight fields
        // (ClickListener kind 4), which then closes the keyboard.
        findViewById<View>(R.id.must_start_bmi_any)!!.setOnClickListener(ClickListener(this, 4))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bmi
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }
}
