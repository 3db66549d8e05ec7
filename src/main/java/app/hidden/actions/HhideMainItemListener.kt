/*
 * Acts as both the click listener and the long-click listener for a HhideMainFragment list, and
 * kind chooses which list it serves. With kind 0 it reads AppItem entries from addAppAdapter. With
 * any other kind it reads MainFunctionBean entries from functionAdapter. Long clicks ignore kind
 * and always open a confirm dialog backed by HhideMainActions mode 2. Clicks lead to activities,
 * the login screen, a VIP dialog or a tab switch in MainActivity.
 */
package app.hidden.actions

import android.view.View
import app.splash.UiActionHandler
import app.dialog.ActionLambda
import app.ads.MainFunctionBean
import app.model.AppItem
import com.ralterix.hidden.ui.AddApplicationActivity
import app.router.AppRouter
import app.dialog3.DialogHelper
import app.dialog3.VipDialogManager
import app.dialog3.UserInfoHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.hidden.ui.PrivacyActivity
import com.ralterix.hidden.ui.main.HhideMainFragment
import com.ralterix.hidden.ui.main.MainActivity
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity

class HhideMainItemListener(private val fragment: HhideMainFragment, private val kind: Int) :
    OnItemLongClickListener, OnItemClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val requireActivity = fragment.requireActivity()
        // The tapped position goes into HhideMainActions mode 2, which the confirm dialog
        // receives.
        DialogHelper.showConfirmDialog(requireActivity, HhideMainActions(fragment, position, 2))
        // Returning true marks the long press as handled.
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                // The position indexes appAdapter.data directly, and the cast throws if the item
                // there is not an AppItem.
                val item = fragment.addAppAdapter.data[position] as AppItem
                // An entry whose package name is empty opens AddApplicationActivity instead of
                // acting on an app.
                if (item.entity.packageName.length == 0) {
                    AddApplicationActivity.start(fragment.requireActivity())
                } else {
                    val userInfo: UserInfo? = UserInfoHolder.userInfo
                    // A tourist login is sent to the login screen. A null userInfo does not count
                    // as a tourist and falls through to the VIP dialog.
                    if (userInfo != null && userInfo.isTouristLogin()) {
                        AppRouter.`openLogin$default`(fragment.requireActivity(), false, 6)
                    } else {
                        val requireActivity = fragment.requireActivity()
                        val secondAction = UiActionHandler(10, fragment, item)
                        // The dialog receives two actions bound to the same fragment and item,
                        // ActionLambda mode 7 and UiActionHandler mode 10. VipDialogManager
                        // decides when each of them runs.
                        VipDialogManager.showNeedVipDialog(requireActivity, { ActionLambda(7, fragment, item)() }, secondAction)
                    }
                }
            }
            else -> {
                // The cast throws if the entry is not a MainFunctionBean. type is checked first
                // against the literal 0 and then against the fragment's type fields in order, so
                // the first match wins. A type that matches none of them does nothing. For
                // reservedType, the host is cast to MainActivity and switched to tab 2.
                val type = (fragment.functionAdapter.data[position] as MainFunctionBean).type
                if (type == 0) {
                    PasswordActivity.start(fragment.requireActivity(), true)
                } else if (type == fragment.changeIconType) {
                    IconActivity.launch(fragment.requireActivity())
                } else if (type == fragment.privacyType) {
                    PrivacyActivity.router.openPrivacyOrVip(fragment.requireActivity(), false)
                } else if (type == fragment.helpType) {
                    AppRouter.`openHelp$default`(fragment.requireActivity())
                } else if (type == fragment.reservedType) {
                    (fragment.activity as MainActivity).switchTab(2)
                }
            }
        }
    }
}
