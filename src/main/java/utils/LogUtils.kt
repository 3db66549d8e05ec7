package utils

import timber.log.Timber

/**
 * The app's log: [tree] is planted at start-up, and every call goes through Timber with the
 * caller's tag.
 */
object LogUtils {

    /**
     * Writes to the Android log, tagged with the tag each call sets.
     */
    @JvmField
    val tree: Timber.Tree = Timber.DebugTree()

    @JvmStatic
    fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Timber.tag(tag).i(message)
    }

    @JvmStatic
    fun error(t: Throwable) {
        Timber.e(t)
    }

    @JvmStatic
    @JvmOverloads
    fun e(t: Throwable, tag: String? = null) {
        if (tag != null) {
            Timber.tag(tag)
        }
        Timber.e(t)
    }
}
