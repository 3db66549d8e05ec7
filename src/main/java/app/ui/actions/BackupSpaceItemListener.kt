/*
 * Handles taps on the backup space app list. A long press opens a delete dialog for that row. A
 * tap either opens the add-application screen, for a row whose package name is empty, or launches
 * the installed app, with a toast when no launch intent exists.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.BackupSpaceActivity
import app.core.ToastUtils
import app.dialog3.DialogHelper

class BackupSpaceItemListener(
    private val activity: BackupSpaceActivity
) : OnItemLongClickListener, OnItemClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // ListItemClickAction receives code 0 and the row position, and returning true marks the
        // long press as handled.
        DialogHelper.showDeleteDialog(activity, ListItemClickAction(0, activity, position))
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = activity.appAdapter.data[position]
        // A row with an empty package name cannot be launched, so it leads to
        // AddApplicationActivity instead.
        if (item.entity.packageName.isEmpty()) {
            val intent = Intent(activity, AddApplicationActivity::class.java).apply {
                putExtra("isShowInterstitialAd", true)
            }
            activity.startActivity(intent)
        } else {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, which sends control to the toast branch.
            val intent = activity.packageManager.getLaunchIntentForPackage(item.entity.packageName)
            if (intent != null) {
                activity.startActivity(intent)
            } else {
                ToastUtils.show(activity, "手机应用已卸载无法使用")
            }
        }
    }
}
