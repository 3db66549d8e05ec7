package r0

import java.util.Locale

object FileSizeUtils {

    /** A byte count as B, KB, MB or GB with two decimals above bytes, e.g. 1536 → "1.50KB". */
    @JvmStatic
    fun formatFileSize(size: Long): String = when {
        size < 1024 -> "${size}B"
        size < 1024L * 1024 -> String.format(Locale.ROOT, "%.2fKB", size / 1024.0)
        size < 1024L * 1024 * 1024 -> String.format(Locale.ROOT, "%.2fMB", size / (1024.0 * 1024))
        else -> String.format(Locale.ROOT, "%.2fGB", size / (1024.0 * 1024 * 1024))
    }
}
