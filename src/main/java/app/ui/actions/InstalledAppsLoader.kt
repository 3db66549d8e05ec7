/*
 * Scans the installed apps and skips four fixed package names. Each remaining app becomes an
 * AppInfo with its label, icon and package name. The list is sorted by letter, and runs of equal
 * letters are grouped into AppGroup sections that are handed to a UiActionHandler. The grouping
 * depends on the sort: equal letters must be adjacent, or one letter would produce several groups.
 */
package app.ui.actions

import app.splash.UiActionHandler
import app.model.AppGroup
import app.model.AppInfo
import ui.widget.FullScreenDialog
import app.dialog3.AppUtils
import com.ralterix.hidden.ui.AddApplicationActivity
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class InstalledAppsLoader(
    private val activity: AddApplicationActivity,
    private val loadingDialog: FullScreenDialog
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val onLoaded = UiActionHandler(4, activity, loadingDialog)
        val pm = activity.packageManager
        // 扫描系统所有应用
        val allList = ArrayList<AppInfo>()
        for (app in AppUtils.getInstalledApps(activity)) {
            val info: String = app.packageName
            if(listOf("com.tencent.mm", "com.tencent.mobileqq", "com.eg.android.AlipayGphone", "com.taobao.taobao").contains(info)) continue
            val appInfo = AppInfo().apply {
                name = pm.getApplicationLabel(app).toString()
                icon = pm.getApplicationIcon(app)
                packageName = app.packageName
            }

            allList.add(appInfo)
        }

        //根据name排序
        if(allList.size > 1){
            // sortWith is stable, so apps that share a letter keep their scan order.
            allList.sortWith { o1, o2 -> o1.letter.compareTo(o2.letter) }
        }

        //组合数据
        val sections = ArrayList<AppGroup>()
        var appGroup = AppGroup()
        var appList = ArrayList<AppInfo>()
        // Example: letters A, A, B. Group A collects two apps and is added when B first differs. B
        // is added after the loop, so sections hold A with two apps and B with one.
        allList.forEachIndexed { index, appInfo ->
            if (index == 0) {
                appGroup.letter = appInfo.letter
                appList.add(appInfo)
            } else {
                if (appInfo.letter != allList.get(index - 1).letter) {
                    appGroup.apps = appList
                    sections.add(appGroup)

                    appGroup = AppGroup().apply {
                        letter = appInfo.letter
                    }
                    appList = ArrayList<AppInfo>()
                    appList.add(appInfo)
                } else {
                    appList.add(appInfo)
                }
            }
        }
        // the group still being filled when the loop ends
        if (appList.isNotEmpty()) {
            appGroup.apps = appList
            sections.add(appGroup)
        }

        onLoaded.invoke(sections)
    }
}
