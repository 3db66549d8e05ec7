package app.core

import android.content.Context
import android.util.Log

/**
 * Post-consent SDK init of the startup chains: preInit takes the options, init completes once the
 * user has agreed. Init runs once per process.
 */
object SdkInitializer {

    @JvmStatic
    var isInitialized: Boolean = false
        private set

    private var options: SdkOptions? = null

    @JvmStatic
    fun preInit(context: Context, options: SdkOptions) {
        this.options = options
    }

    @JvmStatic
    fun init(context: Context, options: SdkOptions) {
        if (isInitialized || !options.privacyAgreed) return
        this.options = options
        isInitialized = true
        Log.d("SdkInitializer", "init for ${context.packageName}")
    }
}
