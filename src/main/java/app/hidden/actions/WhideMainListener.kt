/*
 * Routes gestures on the fragment's app list to dialogs and launches. A long press opens a menu,
 * and the delete button opens a delete dialog; each is given a WhideMainActions bound to the
 * tapped position, with code 1 or 2. A plain tap opens the add-application page, sends a tourist
 * to login, or launches the installed app.
 */
package app.hidden.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.WhideMainFragment
import app.core.ToastUtils
import app.router.AppRouter
import app.sdk.helper.AdSdkHelper
import app.dialog3.DialogHelper
import app.dialog3.UserInfoHolder

class WhideMainListener(private val fragment: WhideMainFragment) :
    OnItemLongClickListener, OnItemChildClickListener, OnItemClickListener {
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        DialogHelper.showLongClickMenu(
            fragment.requireActivity(),
            WhideMainActions(fragment, position, 1)
        )
        // Returning true marks the long press as consumed.
        return true
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only R.id.btn_delete is handled; taps on other child views do nothing.
        when (view.id) {
            R.id.btn_delete -> {
                // 删除按钮点击事件
                DialogHelper.showDeleteDialog(
                    fragment.requireActivity(),
                    WhideMainActions(
                        fragment,
                        position,
                        2
                    )
                )
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // RecyclerView item点击事件
        val item = fragment.appAdapter.data[position]
        // The empty packageName check comes first, so even a tourist can open the add-application
        // page; only entries that have a package reach the login check.
        if (item.entity.packageName.isEmpty()) {
            // 未设置包名时打开添加应用页面
            AdSdkHelper.openAddApplication(
                fragment.requireActivity()
            )
        } else if (UserInfoHolder.userInfo?.isTouristLogin() == true) {
            // 游客登录时跳转登录页面
            AppRouter.`openLogin$default`(
                fragment.requireActivity(), false, 6
            )
        } else {
            // 启动对应的应用
            val pm = fragment.requireContext().packageManager
            val intent = pm.getLaunchIntentForPackage(
                item.entity.packageName
            )
            // getLaunchIntentForPackage returns null when the package has no launchable activity,
            // including when it is uninstalled, and that case leads to the toast.
            if (intent != null) {
                fragment.startActivity(intent)
            } else {
                ToastUtils.showToast(fragment, "手机应用已卸载无法使用")
            }
        }
    }
}
