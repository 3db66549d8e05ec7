package app.core

import android.content.ComponentCallbacks
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/**
 * Short toasts for screens and fragments, plus a few small helpers their callers reach through the
 * same name.
 */
object ToastUtils {

    /**
     * Without a context the application's is used; an empty or null text shows nothing.
     */
    @JvmStatic
    fun show(text: CharSequence?) {
        val context = applicationContext() ?: return
        show(context, text)
    }

    @JvmStatic
    fun show(context: Context, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            return
        }
        Toast.makeText(context.applicationContext ?: context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * A fragment that is no longer attached has no context, so nothing is shown then.
     */
    @JvmStatic
    fun show(fragment: Fragment, text: CharSequence?) {
        val context = fragment.context ?: return
        show(context, text)
    }

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showToast(fragment: Fragment, text: CharSequence?) = show(fragment, text)

    @JvmStatic
    fun showMessage(context: Context, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showErrorToast(context: Context, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, text: CharSequence?) = show(fragment, text)

    /**
     * The Koin container an activity or fragment resolves from: its own when it is a
     * KoinComponent, otherwise the global one.
     */
    @JvmStatic
    fun koinOf(component: ComponentCallbacks): Koin = component.getKoin()

    /**
     * Makes a suspend call fail with [e] only after it has suspended once: the exception is
     * delivered from Dispatchers.Default, so a call that fails synchronously still resumes its
     * caller through the continuation.
     */
    @JvmStatic
    fun suspendAndThrow(e: Exception, continuation: Continuation<Any?>): Any {
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(e)
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Extracts every entry of the zip file at [zipPath] into [destDir], creating folders as
     * needed.
     */
    @JvmStatic
    fun unzip(zipPath: String, destDir: String) {
        val root = File(destDir)
        root.mkdirs()
        val rootPath = root.canonicalPath
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(root, entry.name)
                val targetPath = target.canonicalPath
                if (targetPath != rootPath && !targetPath.startsWith(rootPath + File.separator)) {
                    throw SecurityException("Zip entry outside destination: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    FileOutputStream(target).use { out -> zip.copyTo(out) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }

    private fun applicationContext(): Context? = try {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context?
    } catch (e: Exception) {
        null
    }
}

/**
 * Extension form of [ToastUtils.showToast].
 */
fun Context.showToast(text: CharSequence?) = ToastUtils.showToast(this, text)
