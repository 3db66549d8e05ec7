/*
 * Lists a directory, keeps files whose extension is a known document type, and passes that list to
 * DocumentListUpdater on the main thread.
 */
package app.privacy

import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentScanTask(
    private val directory: File,
    private val activity: PrivateDocumentActivity
) {
    suspend operator fun invoke() {
        val fileList: ArrayList<File> = ArrayList()

        // 过滤出所有的文档文件
        directory.listFiles()?.forEach { file ->
            when (file.extension.lowercase()) {
                "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "html" -> {
                    fileList.add(file)
                }
            }
        }

        // 在主线程更新 UI
        withContext(Dispatchers.Main) {
            (DocumentListUpdater(fileList, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
}
