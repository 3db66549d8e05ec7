package app.splash

import app.dialog.AdLogger

/**
 * Told whether a splash ad's cpm report (CpmReporter.report) went through: SPLASH for the
 * cold-start splash, HOT_SPLASH for the hot one.
 */
class CpmResultCallback private constructor(private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        val name = if (kind == 0) "splash" else "hot splash"
        AdLogger.log("CJAdSdk.AdLoad.Splash", "$name cpm report success: $success")
    }

    companion object {
        @JvmField
        val SPLASH = CpmResultCallback(0)

        @JvmField
        val HOT_SPLASH = CpmResultCallback(1)
    }
}
