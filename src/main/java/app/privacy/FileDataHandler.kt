/*
 * A (File, Int) callback whose invoke ignores both arguments; the two shared instances differ only
 * in mode.
 */
package app.privacy

import java.io.File

class FileDataHandler(val mode: Int) : (File, Int) -> Unit {

    override fun invoke(data: File, index: Int) {}

    companion object {
        @JvmField
        val DEFAULT = FileDataHandler(0)

        @JvmField
        val ALTERNATE = FileDataHandler(1)
    }
}
