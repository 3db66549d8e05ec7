/*
 * Groups several one-argument callbacks in one class, where the constructor id picks the
 * behaviour; the companion exposes six shared preset instances. Ids 2 and 4 cast the argument to
 * Boolean and log it through logSplashResult, and id 3 logs a countdown tick. Ids 0, 1 and 5 only
 * cast the argument to OnBackPressedCallback. Any argument of the wrong type throws
 * ClassCastException at the cast.
 */
package app.splash

import android.util.Log
import androidx.activity.OnBackPressedCallback
import app.dialog.AdLogger

class SplashCallbackHandler(private val id: Int) :
    Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    if (id != 0) {
      if (id != 1) {
        if (id != 2) {
          if (id != 3) {
            if (id != 4) {
              // Every other id is an empty back-press callback.
              val callback = p1 as OnBackPressedCallback
            } else {
              val result = p1 as Boolean
              logSplashResult(result)
            }
          } else {
            // Casting to Number accepts any boxed numeric type, so an Int tick works as well as a
            // Long.
            val millisUntilFinished = (p1 as Number).toLong()
            // Long division truncates the seconds: 4999 ms logs 4 s and 999 ms logs 0 s.
            AdLogger.d("CJAdSdk.AdLoad.Splash", "Splash tick left ${millisUntilFinished / 1000} s.")
          }
        } else {
          val result = p1 as Boolean
          logSplashResult(result)
        }
      } else {
        val callback = p1 as OnBackPressedCallback
      }
    } else {
      val callback = p1 as OnBackPressedCallback
    }
  }

  fun logSplashResult(result: Boolean) {
    Log.i("CJAdSdk.AdLoad.Splash", "ShowSplashSuccess sendSafely isSuccess:$result")
  }

  companion object {
    @JvmField
    val BACK_PRESS_HANDLER: Function1<OnBackPressedCallback, Unit> = SplashCallbackHandler(0)

    @JvmField
    val BACK_PRESS_HANDLER_ALT: Function1<OnBackPressedCallback, Unit> = SplashCallbackHandler(1)

    @JvmField
    val SPLASH_LOG_HANDLER: Function1<*, Unit> = SplashCallbackHandler(2)

    @JvmField
    val TICK_LOG_HANDLER: Function1<Long, Unit> = SplashCallbackHandler(3)

    @JvmField
    val SPLASH_RESULT_HANDLER: Function1<*, Unit> = SplashCallbackHandler(4)

    @JvmField
    val BACK_PRESS_HANDLER_LAST: Function1<OnBackPressedCallback, Unit> = SplashCallbackHandler(5)
  }
}
