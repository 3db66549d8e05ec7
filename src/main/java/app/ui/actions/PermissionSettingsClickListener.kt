/*
 * Opens system settings pages from the permission-setup screen by mode: mode 0 closes the
 * activity, mode 1 opens an app details page with one fallback, and any other mode walks a chain
 * of settings screens.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.ralterix.hidden.ui.PermissionSetActivity

class PermissionSettingsClickListener(
    private val activity: PermissionSetActivity,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", "com.cskskj.khide", null)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // startActivity throws when no activity can handle the intent, so the catch falls
                // back to the top-level settings page.
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            }
            else -> {
                // Order of attempts: this app's details page, then the all-files access page, then
                // the details page for the fixed package name, then the top-level settings page;
                // each runs only if the previous startActivity threw.
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        // This intent carries no NEW_TASK flag and no package data.
                        activity.startActivity(
                            Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts("package", "com.cskskj.khide", null)
                        intent.setData(uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        try {
                            activity.startActivity(
                                intent
                            )
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            val intent = Intent(Settings.ACTION_SETTINGS) //系统设置
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
