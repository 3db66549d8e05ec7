package app.hidden.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.CsctMainFragment
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import app.core.ToastUtils
import app.dialog3.DialogHelper
import app.dialog3.UserInfoHolder
import app.model.AppItem
import app.ui.actions.ListItemClickAction

/** Swipe-menu and item clicks for [CsctMainFragment]: the menu closes and asks to delete the
 *  row; a tap opens the add-application screen for an empty entry, the login screen for a
 *  tourist login, or else launches the installed app. */
class CsctMainClickHandler(
    private val fragment: CsctMainFragment,
) : nb.o, nb.l_2, com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun a(menu: nb.n, i: Int) {
        (menu.a as SwipeMenuLayout).c()
        // The row index and action code 2 go to ListItemClickAction, held by the dialog.
        DialogHelper.showDeleteDialog(fragment.requireActivity(), ListItemClickAction(fragment, i, 2))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = fragment.addAppAdapter.data[i] as AppItem
        val appInfo = item.appInfo
        // An empty package name opens AddApplicationActivity and never reaches the login or launch
        // steps.
        if (appInfo.packageName.length == 0) {
            AddApplicationActivity.start(fragment.requireActivity())
            return
        }
        val userInfo = UserInfoHolder.userInfo
        // A null userInfo skips this check, so only tourist logins are sent to LoginActivity.
        if (userInfo != null && userInfo.isTouristLogin()) {
            LoginActivity.startActivity(fragment.requireActivity())
            return
        }
        val packageManager = fragment.requireContext().getPackageManager()
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; then a toast is shown instead.
        val launchIntentForPackage = packageManager.getLaunchIntentForPackage(appInfo.packageName)
        if (launchIntentForPackage != null) {
            fragment.startActivity(launchIntentForPackage)
        } else {
            ToastUtils.show(fragment, "手机应用已卸载无法使用")
        }
    }
}
