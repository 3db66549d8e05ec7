/*
 * Builds bottom-sheet style dialogs and adjusts a label's margin. showCloseFeedDialog inflates a
 * full-width dialog and wires its buttons as follows. tv1 gets a listener over a task wrapping
 * onCloseAd, tv2 to tv7 each get an EmptyAction pointing at tv1, and the suggestion button gets
 * ActionLambda kind 0. Kind 0 opens a second dialog that ends in the same onCloseAd.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.cskskj.khide.R
import app.click.RewardDialogClickListener

object DialogHelper {
    @JvmStatic fun applyBottomMargin(
        flag: Boolean,
        textView: TextView,
        bottomMargin: Int
    ) {
        // The cast requires the view's parent to be a RelativeLayout. With flag true and 48 the
        // bottom margin becomes 48, and with flag false it becomes 0 whatever value is passed.
        val layoutParams = textView.layoutParams as RelativeLayout.LayoutParams
        if (flag) {
            layoutParams.bottomMargin = bottomMargin
        } else {
            layoutParams.bottomMargin = 0
        }
        textView.layoutParams = layoutParams
    }

    @JvmStatic fun showCloseFeedDialog(activity: Activity, onCloseAd: () -> Unit) {
        val loadTask = AddApplicationLoadTask(onCloseAd, 0)
        // Kind 0 gets the same activity and onCloseAd, so submitting a suggestion leads to the
        // same callback as tv1.
        val appConfig = ActionLambda(0, activity, onCloseAd)
        val dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)

        // 绑定视图
        val tv1: TextView = view.findViewById(R.id.tv1)!!
        val tv2: TextView = view.findViewById(R.id.tv2)!!
        val tv3: TextView = view.findViewById(R.id.tv3)!!
        val tv4: TextView = view.findViewById(R.id.tv4)!!
        val tv5: TextView = view.findViewById(R.id.tv5)!!
        val tv6: TextView = view.findViewById(R.id.tv6)!!
        val tv7: TextView = view.findViewById(R.id.tv7)!!
        val tvSuggestion: TextView = view.findViewById(R.id.tv_suggestion)!!

        // 设置关闭按钮点击监听
        tv1.setOnClickListener(RewardDialogClickListener(dialog, loadTask, 2))
        // Each label gets its own index from 0 to 5, all tied to tv1.
        tv2.setOnClickListener(EmptyAction(tv1, 0))
        tv3.setOnClickListener(EmptyAction(tv1, 1))
        tv4.setOnClickListener(EmptyAction(tv1, 2))
        tv5.setOnClickListener(EmptyAction(tv1, 3))
        tv6.setOnClickListener(EmptyAction(tv1, 4))
        tv7.setOnClickListener(EmptyAction(tv1, 5))
        tvSuggestion.setOnClickListener(RewardDialogClickListener(dialog, appConfig, 3))

        dialog.setContentView(view)

        // Unlike kind 0, no gravity is set here, so the window keeps the position given by its
        // style.
        dialog.window?.let { window ->
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }



}
