package app.callback

import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object PrivacyFileUtils {

    /**
     * Moves picked videos into the private space (the app's files directory): each is copied
     * there, and with deleteOriginal the phone's copy is deleted afterwards. The list is reloaded
     * when done.
     */
    @JvmStatic
    fun processFiles(activity: PrivateVideoActivity, files: List<File>, deleteOriginal: Boolean) {
        activity.lifecycleScope.launch {
            val imported = withContext(Dispatchers.IO) {
                files.count { file ->
                    try {
                        file.copyTo(File(activity.filesDir, file.name), overwrite = true)
                        if (deleteOriginal) file.delete()
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }
            }
            ToastUtils.show(activity, "导入成功${imported}个文件")
            activity.refreshList()
        }
    }
}
