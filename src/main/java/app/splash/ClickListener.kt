package app.splash

import android.view.View
import app.ads2.Ad
import app.ads2.AdCallback

/**
 * A click on one of the local splash's clickable images (the second or third): reported as an ad
 * click, then the splash closes and opens the ad's jump target.
 */
internal class ClickListener(
    private val renderCallback: AdCallback,
    private val ad: Ad,
    private val closeHandler: (Any?) -> Unit,
    private val kind: Kind
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            Kind.SPLASH_2, Kind.SPLASH_3 -> {
                renderCallback.onAdClicked(ad)
                closeHandler(true)
            }
        }
    }

    enum class Kind {
        SPLASH_2,
        SPLASH_3,
    }
}
