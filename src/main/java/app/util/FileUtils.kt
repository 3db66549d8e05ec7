package app.util

import java.io.File

object FileUtils {

    /** The part of the file name after its last dot, or "" when the name has no dot. */
    @JvmStatic
    fun getExtension(file: File): String {
        val name = file.name
        val dot = name.lastIndexOf('.')
        return if (dot == -1) "" else name.substring(dot + 1)
    }

    @JvmStatic
    fun getFileExtension(file: File): String = getExtension(file)
}
