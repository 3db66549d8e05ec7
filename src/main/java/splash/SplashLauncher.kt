package splash

/**
 * Marks the activities that open the app through the splash ad: the launcher splash and the
 * screens that extend [com.pelsavel.android.me.core.splash.SplashAdLauncherActivity].
 */
interface SplashLauncher
