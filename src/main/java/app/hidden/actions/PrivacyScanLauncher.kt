/*
 * Moves a privacy-directory scan onto the IO dispatcher and passes every argument unchanged to
 * PrivacyScanTask. The two Ref.IntRef counters are shared by reference, so increments made during
 * the scan are visible to the caller afterwards.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PrivacyScanLauncher {
    suspend fun run(
        dir: File,
        imageCount: Ref.IntRef,
        fragment: PrivacyFragment,
        videoCount: Ref.IntRef,
        totalSize: Long,
        usedSize: Long,
    ) {
        withContext(Dispatchers.IO) {
            PrivacyScanTask.run(
                dir,
                imageCount,
                fragment,
                videoCount,
                totalSize,
                usedSize
            )
        }
    }
}
