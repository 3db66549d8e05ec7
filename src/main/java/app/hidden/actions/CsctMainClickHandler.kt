package app.hidden.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.CsctMainFragment
import android.graphics.Color
import android.view.ViewGroup
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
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
) : SwipeMenuCreator, OnItemMenuClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    // Each row gets one right-hand "删除" item; its click is handled below.
    override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
        val width = (70 * fragment.resources.displayMetrics.density).toInt()
        rightMenu.addMenuItem(
            SwipeMenuItem(fragment.requireContext()).setText("删除").setTextColor(Color.WHITE)
                .setBackgroundColor(Color.RED).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun onItemClick(menu: SwipeMenuBridge, i: Int) {
        menu.closeMenu()
        // The row index and action code 2 go to ListItemClickAction, held by the dialog.
        DialogHelper.showDeleteDialog(fragment.requireActivity(), ListItemClickAction(2, fragment, i))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = fragment.addAppAdapter.data[i] as AppItem
        val appInfo = item.entity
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
