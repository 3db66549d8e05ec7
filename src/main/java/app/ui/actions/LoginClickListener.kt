/*
 * Handles clicks on the login screen, with the behaviour fixed at construction by kind. Kind 0
 * closes the screen, and kind 1 swaps the visible panels to the phone login form. Kind 2 checks
 * the phone number and sends a code off the main thread. Kind 3 checks the phone number and code,
 * then dispatches an ActionLambda with kind 4. Kinds 2 and 3 share the activity's codeSendEnabled
 * flag and the two input fields, so a code can be requested only while the flag is set.
 */
package app.ui.actions

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ads2.ActionLambda
import app.core.ToastUtils
import app.tasks.DispatchTask
import com.cskskj.khide.R
import com.ralterix.hidden.ui.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern
import app.network.call.ErrorResult
import app.network.call.SuccessResult

class LoginClickListener(private val activity: LoginActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when(kind) {
            0 -> activity.finish()
            1 -> {
                // Each lookup uses a safe call, so any view missing from the layout is skipped
                // without error.
                activity.binding.root.findViewById<TextView>(R.id.tv_name)?.text = "手机号登录"
                activity.binding.root.findViewById<View>(R.id.ll_wx)?.visibility = View.GONE
                activity.binding.root.findViewById<View>(R.id.ll_phone_login)?.visibility = View.VISIBLE
                activity.binding.root.findViewById<View>(R.id.ll_phone)?.visibility = View.GONE
            }
            2 -> {
                val phone = activity.binding.etPhone.text.toString()
                // Mainland China mobile number format
                if (Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$").matcher(phone).matches()) {
                    // The flag is cleared while a send is in flight and restored after an
                    // ErrorResult, so a failed send leaves resending enabled.
                    if (activity.codeSendEnabled) {
                        // The flag is cleared before the coroutine starts, so repeated taps during
                        // one request launch nothing.
                        activity.codeSendEnabled = false
                        activity.lifecycleScope.launch {
                            val viewModel = LoginActivity.obtainViewModel(activity)
                            // loadUser runs on the IO dispatcher, and the branches below resume on
                            // the lifecycle scope's main dispatcher, where touching views is
                            // allowed.
                            when (val result = withContext(Dispatchers.IO) { loadUser(viewModel, phone) }) {
                                is SuccessResult -> {
                                    // Makes the code field editable and focused, so the user can
                                    // type the received code at once.
                                    activity.binding.etCode.apply { isFocusable = true; isFocusableInTouchMode = true; requestFocus() }
                                    // The flag stays false after a successful send, so this
                                    // handler sends no second code.
                                    activity.startCountdown(); activity.codeSendEnabled = false
                                    ToastUtils.show(activity, "验证码发送成功")
                                }
                                is ErrorResult -> {
                                    activity.codeSendEnabled = true
                                    ToastUtils.show(activity, "发送失败")
                                }
                            }
                        }
                    }
                } else ToastUtils.show(activity, "请输入正确的手机号")
            }
            3 -> {
                val phone = activity.binding.etPhone.text.toString()
                val code = activity.binding.etCode.text.toString()
                // Checks run in order, so the code is checked only for a valid number; for
                // example, a valid number with an empty code shows only the enter-code toast.
                when {
                    !Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$").matcher(phone).matches() -> ToastUtils.show(activity, "请输入正确的手机号")
                    code.isEmpty() -> ToastUtils.show(activity, "请输入验证码")
                    else -> activity.dispatch(ActionLambda(4, activity, phone, code))
                }
            }
            else -> activity.dispatch(DispatchTask(activity, 13))
        }
    }
}
