package adview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import com.ralterix.hidden.databinding.LayoutSplashAdBinding

/**
 * The splash screen the splash activities show (AdConfig.splashAdView): the ad container, with
 * the app's logo bar under it. One instance serves every splash; createView binds a fresh view.
 */
class SplashAdView {

    lateinit var binding: LayoutSplashAdBinding

    /** Fades the logo bar in while the ad loads; the ad callbacks cancel it once an ad shows. */
    var animator: Animator? = null

    fun createView(activity: Activity): View {
        binding = LayoutSplashAdBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    fun start() {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(binding.llSplashLogo, View.ALPHA, 0f, 1f).apply {
            duration = 800L
            start()
        }
    }
}
