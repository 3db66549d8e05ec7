/*
 * Scans one directory on the IO dispatcher for audio files and passes them to AudioListUpdater,
 * which runs on the main dispatcher.
 */
package app.privacy

import com.ralterix.hidden.ui.privacy.PrivateAudioActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 扫描文件（IO 线程）
suspend fun loadAudioFilesJob(directory: File, activity: PrivateAudioActivity) {
    withContext(Dispatchers.IO) {
        // 过滤音频文件（支持常见格式）
        val audioExtensions = setOf("mp3", "wav", "ogg", "aac", "flac")
        // A null listing gives an empty list, and lowercasing the extension lets Song.MP3 match.
        val audioFiles = directory.listFiles()
            ?.filterTo(ArrayList()) { file ->
                file.extension.lowercase(Locale.ROOT) in audioExtensions
            }
            ?: ArrayList()
        withContext(Dispatchers.Main, AudioListUpdater(audioFiles, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
