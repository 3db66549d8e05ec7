/*
 * Dispatches clicks on the fragment's "My" screen by an integer type fixed at construction, so one
 * class serves many views. Most types start an activity or open a URL in SimpleBrowserActivity.
 * Types 6 and 21 build a FullScreenDialog and wire its buttons to listener objects. Types 11 and
 * 27 reset the cached cleanup size and persist it through MmkvStore. Any unlisted type falls
 * through to opening the privacy policy page.
 */
package app.hidden.actions

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import app.view.setOnSingleClick
import ui.widget.FullScreenDialog
import app.dialog3.ActionClickListener
import app.dialog3.DismissOnClickListener
import app.dialog3.MmkvStore
import app.dialog3.VipActionHandler
import app.dialog3.PrivacyDialogs.collectInfoUrl
import app.dialog3.PrivacyDialogs.policyUrl
import app.dialog3.PrivacyDialogs.thirdPartyUrl
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.DialogLogoutBinding
import com.ralterix.hidden.ui.FeedbackActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.PermissionSetActivity
import com.ralterix.hidden.ui.PersonalInformationActivity
import com.ralterix.hidden.ui.SimpleBrowserActivity
import com.ralterix.hidden.ui.SwitchActivity
import com.ralterix.hidden.ui.help.HelpActivity
import com.ralterix.hidden.ui.main.MyFragment
import com.ralterix.hidden.ui.password.PasswordActivity
import kotlinx.coroutines.launch

class MyFragmentClickAction(
    private val fragment: MyFragment,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // Types 1 to 3 all open SwitchActivity and differ only in the "ad" extra, which
                // equals the type.
                PersonalInformationActivity.start(fragment.requireActivity())
            }
            1 -> {
                val intent = Intent(fragment.requireActivity(), SwitchActivity::class.java)
                intent.putExtra("ad", 1)
                fragment.requireActivity().startActivity(intent)
            }
            2 -> {
                val intent = Intent(fragment.requireActivity(), SwitchActivity::class.java)
                intent.putExtra("ad", 2)
                fragment.requireActivity().startActivity(intent)
            }
            3 -> {
                val intent = Intent(fragment.requireActivity(), SwitchActivity::class.java)
                intent.putExtra("ad", 3)
                fragment.requireActivity().startActivity(intent)
            }
            4 -> {
                LoginActivity.login(fragment.requireActivity())
            }
            5 -> {
                // lifecycleScope is cancelled when the fragment is destroyed, so an unfinished
                // user-data refresh stops with it.
                fragment.lifecycleScope.launch {
                    fragment.refreshUserData()
                }
            }
            6 -> {
                // The dialog cannot be cancelled by back or an outside touch, so the user must
                // press one of its two buttons: agree runs LogoutConfirmAction and disagree only
                // dismisses.
                val f2 = LogoutConfirmAction(
                    fragment,
                    1
                )

                val activity = fragment.requireActivity()
                val d1 = FullScreenDialog(activity)
                val d2 = DialogLogoutBinding.inflate(
                    LayoutInflater.from(activity)
                )

                d1.setContentView(d2.root)
                d2.agreeButton.setOnSingleClick(
                    ActionClickListener(
                        d1,
                        f2,
                        10
                    )
                )
                d2.disagreeButton.setOnSingleClick(
                    DismissOnClickListener(
                        d1,
                        11
                    )
                )

                d1.setCanceledOnTouchOutside(false)
                d1.setCancelable(false)
                // The dialog is shown only while the activity is not finishing, because attaching
                // a window to a finishing activity can fail.
                if (!activity.isFinishing) d1.show()
            }

            7 -> {
                PasswordActivity.start(fragment.requireActivity(), true)
            }
            8 -> {
                // 当前已是最新版本
                ToastUtils.showToast(fragment, "已是最新版本")
            }
            9 -> {
                // Uses the nullable fragment.activity and the fragment's own startActivity, unlike
                // the other branches, which use requireActivity.
                val intent = Intent(fragment.activity, PermissionSetActivity::class.java)
                fragment.startActivity(intent)
            }
            11 -> {
                // The fields are updated before they are persisted, so CLEAN_TIME and CLEAN_SIZE
                // store the new time and 0. With cleanSize 0, only the "无需清理" (nothing to clean)
                // toast appears and nothing is stored.
                if (fragment.cleanSize > 0) {
                    fragment.cleanTime = System.currentTimeMillis()
                    fragment.cleanSize = 0
                    MmkvStore.put(fragment.cleanTime, "CLEAN_TIME")
                    MmkvStore.put(fragment.cleanSize, "CLEAN_SIZE")
                    ToastUtils.showToast(fragment, "清理完成")
                } else {
                    ToastUtils.showToast(fragment, "无需清理")
                }
            }
            12 -> {
                //个人信息收集清单
                SimpleBrowserActivity.openUrl(fragment.requireActivity(), collectInfoUrl, "个人信息收集清单")
            }
            13 -> {
                //第三方信息共享清单
                SimpleBrowserActivity.openUrl(
                    fragment.requireActivity(),
                    thirdPartyUrl,
                    "第三方信息共享清单"
                )
            }
            21 -> {

                val activity = fragment.requireActivity()
                val d1 = FullScreenDialog(activity)

                val d2 =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_contact, null)
                d1.setContentView(d2)

                // The !! means the contact layout must contain both ids, or this branch throws
                // NullPointerException.
                val v1: View = d2.findViewById<View>(R.id.must_save_any)!!
                val v2: View = d2.findViewById<View>(R.id.must_close_any)!!
                v2.setOnSingleClick(
                    DismissOnClickListener(
                        d1,
                        2
                    )
                )
                v1.setOnSingleClick(
                    VipActionHandler(
                        activity,
                        0
                    )
                )
                // Back can close this dialog but an outside touch cannot, unlike the logout
                // dialog, which blocks both.
                d1.setCancelable(true)
                d1.setCanceledOnTouchOutside(false)

                if (!activity.isFinishing) d1.show()
            }
            25 -> {
                // 帮助中心
                HelpActivity.startHelp(fragment.requireActivity())
            }
            26 -> {
                // "当前已是最新版本"
                ToastUtils.showToast(fragment, "已是最新版本")
            }
            27 -> {
                // Same reset as type 11, but this branch also blanks mustClearTv so the screen
                // stops showing the old size.
                if (fragment.cleanSize > 0) {
                    fragment.cleanTime = System.currentTimeMillis()
                    fragment.cleanSize = 0
                    MmkvStore.put(fragment.cleanTime, "CLEAN_TIME")
                    MmkvStore.put(fragment.cleanSize, "CLEAN_SIZE")
                    ToastUtils.showToast(fragment, "清理完成")
                    fragment.mDataBinding.mustClearTv.text = ""
                } else {
                    ToastUtils.showToast(fragment, "无需清理")
                }
            }
            28 -> {
                FeedbackActivity.start(fragment.requireActivity())
            }
            else -> {
                // This covers type 10, types 14 to 24 except 21, and any other unlisted type; the
                // page title is read from tvPolicyTitle at click time.
                SimpleBrowserActivity.openUrl(fragment.requireActivity(), policyUrl, fragment.mDataBinding.tvPolicyTitle.text.toString())
            }
        }
    }
}
