package app.dialog

/**
 * What a feedback dialog of an ad does once the user has chosen: kind 0 a close reason of the
 * close dialog, kind 1 a sent suggestion. Either way the ad is closed through [onClose].
 */
class AddApplicationLoadTask(private val onClose: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AdLogger.log("CJAdSdk.AdLoad.Feed", if (kind == 0) "ad closed with a reason" else "ad closed with a suggestion")
        onClose()
    }
}
