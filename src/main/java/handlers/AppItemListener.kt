package handlers

import android.view.View
import app.dialog3.VipDialogManager
import app.dialog3.UserInfoHolder
import app.dralalix.handlers.ItemActionCallback
import app.model.AppItem
import app.router.AppRouter
import app.splash.UiActionHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ralterix.hidden.ui.dralalix.MyAppFragment

/**
 * MyAppFragment's grid: a tap opens the app (tourists are sent to login first, non-VIP users see
 * the need-VIP dialog), a long press asks whether to delete it.
 */
class AppItemListener(private val fragment: MyAppFragment) : OnItemClickListener, OnItemLongClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ad rows carry no app.
        val item = adapter.data[position] as? AppItem ?: return
        if (item.entity == null) return
        val activity = fragment.requireActivity()
        if (UserInfoHolder.userInfo?.isTouristLogin() == true) {
            AppRouter.`openLogin$default`(activity, false, 6)
        } else {
            VipDialogManager.showNeedVipDialog(activity, { MyAppFragment.launchApp(fragment, item) }, UiActionHandler(18, fragment, item))
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if ((adapter.data[position] as? AppItem)?.entity == null) return false
        ItemActionCallback(fragment, position, 1).invoke()
        return true
    }
}
