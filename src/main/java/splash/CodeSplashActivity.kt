package splash

import android.content.Intent
import app.ads2.PermissionCallback
import app.hidden.actions.EmptyLambda
import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import com.ralterix.hidden.ui.main.MainActivity

/**
 * The launcher activity: the cold-start splash ad, then the main screen. Launcher shortcuts come
 * in here too, with their SHORTCUT_EXTRA_* extras.
 */
class CodeSplashActivity : SplashAdLauncherActivity() {

    override fun getMainIntent(): Intent = Intent(this, MainActivity::class.java)

    /** Nothing to prepare before this splash's ad, so the go-ahead is given at once. */
    override fun showAd(onDispatch: PermissionCallback, isPreload: Boolean) {
        onDispatch.onGranted(EmptyLambda)
    }
}
