/*
 * Adapts one single-argument function type to many unrelated callbacks. The constructor's kind
 * chooses the behaviour, and both the captured object and the argument are cast to whatever that
 * kind expects. invoke handles the data kinds itself and passes view clicks to handleView, which
 * holds the per-screen actions. Each branch relies on the caller pairing kind with matching types;
 * a mismatch throws ClassCastException at the cast.
 */
package app.ui.help

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.ralterix.hidden.databinding.DialogPrivacyBinding
import com.ralterix.hidden.ui.StubViewModel
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.help.TutorialDetailFragment
import com.ralterix.hidden.ui.help.TutorialNewFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.password.SetIconActivity
import app.router.AppRouter
import com.ralterix.hidden.ui.AddApplicationActivity
import app.core.ToastUtils
import app.model.TypeProvider
import app.dialog3.AppUtils
import app.dialog3.UserInfoHolder
import kotlinx.coroutines.channels.ProducerScope

/**
 * 通用回调封装类，kind 区分不同用途：
 * 0: 向 Bundle 写入 type
 * 1: TutorialDetailFragment 点击
 * 2: TutorialNewFragment 点击
 * 3: CTSpaceFragment 点击，打开添加应用页
 * 5: SetIconActivity 点击，保存所选图标
 * 6: 隐私弹窗点击，转发给 agreeView
 * 7: 设置 span 的点击回调
 * 8: 将 ActivityResult 发送到 channel
 * 9: 游客打开登录页，否则打开会员页
 * 10: 集合元素转字符串
 * 11: Map 条目转字符串
 * 12: 用 a、b 调用 Function2 判断
 * 13: 截取子串
 * 14: 收到 Throwable 时恢复协程
 * 15: 收到 Throwable 时调用 b()
 * 其他: IOException 回调，标记 m
 */
internal class ActionClickHandler(
    val fragment: Any,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Side-effect branches return Unit so the result type stays Any?. Kinds 7 and 15, and any
     * other value with no branch, fall through to Unit and do nothing.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {

            0 -> {
                (p1 as Bundle).putInt("type", (fragment as TypeProvider).type)
                Unit
            }

            // Kind 9 has no branch of its own in handleView, so it lands in that method's else
            // branch, the login-or-VIP path.
            1, 2, 3, 5, 6, 9 -> {
                handleView(p1 as View)
                Unit
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                (fragment as ProducerScope<ActivityResult>).trySend(p1 as ActivityResult)
                Unit
            }

            // Comparing by identity with the captured collection shows a self-reference as a
            // marker instead of calling its toString, which would recurse. A null element becomes
            // "null".
            10 -> if (p1 === fragment) "(this Collection)" else p1.toString()

            // Key and value are checked separately. An entry "a" to 1 gives "a=1", and an entry
            // whose value is the map itself gives "a=(this Map)".
            11 -> (p1 as Map.Entry<*, *>).let { e -> (if (e.key === fragment) "(this Map)" else e.key.toString()) + "=" + (if (e.value === fragment) "(this Map)" else e.value.toString()) }

            12 -> {
                val indexed = p1 as IndexedValue<*>
                @Suppress("UNCHECKED_CAST")
                (fragment as Function2<Any?, Any?, Any?>).invoke(indexed.index, indexed.value) as Boolean
            }

            // The range end is inclusive, so "hello" with 1..3 gives "ell". A range past the
            // text's end throws.
            13 -> (fragment as CharSequence).substring(p1 as IntRange)

            14 -> {
                @Suppress("UNCHECKED_CAST")
                (fragment as kotlin.coroutines.Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }

            else -> Unit
        }
    }


    private fun handleView(view: View) {
        when (kind) {
            1 -> {
                val fragment = fragment as TutorialDetailFragment
                (fragment.viewModel.value as StubViewModel).startStub()
            }
            2 -> {
                val fragment = fragment as TutorialNewFragment
                (fragment.viewModel.value as StubViewModel).startStub()
            }

            3 -> {
                val activity = (fragment as CTSpaceFragment).requireActivity()
                AddApplicationActivity.start(activity)
            }

            5 -> {
                val activity = fragment as SetIconActivity
                // Switches the launcher to the selected icon before showing the toast and finishing.
                AppUtils.currentComponent = activity.iconAdapter.getSelectedItem().label
                ToastUtils.show(activity, "图标已成功替换")
                activity.finish()
            }

            6 -> {
                val binding = fragment as DialogPrivacyBinding
                binding.mustAgreeAny.performClick()
            }

            else -> {
                val coursePaid = UserInfoHolder.userInfo?.isTouristLogin
                // A missing user or a null flag counts as not a tourist, so the VIP purchase page
                // opens.
                if (coursePaid == true) {
                    AppRouter.`openLogin$default`(
                        fragment as Activity,
                        true,
                        4
                    )
                } else {
                    VipActivity.purchase(fragment as Activity, false)
                }
            }
        }
    }
}
