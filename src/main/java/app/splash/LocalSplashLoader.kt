/*
 * Loads a locally stored random splash ad as a suspending loader. The loop-play cache decides
 * whether a local splash may be used this time. The repository's device-level result is translated
 * into the ad layer's result type, with the bean wrapped in AddApplicationLoader so that
 * LocalSplashRenderer can draw it.
 */
package app.splash

import android.app.Activity
import app.ad.AdResult
import app.ad.ErrorResult
import app.ad.SuccessResult
import app.ads2.SuspendLoader
import app.dialog.AdLogger
import com.pelsavel.android.me.repository.model.SplashBean
import d7.RepositoryProvider
import com.pelsavel.android.me.repository.localcache.AdLoopPlayCache

internal class LocalSplashLoader : SuspendLoader {

    override suspend fun loadAd(activity: Activity): AdResult {
        // When the cache refuses, the loader returns code 200 without touching the repository.
        if (!AdLoopPlayCache.canLoadLocalSplash()) {
            AdLogger.log(TAG, "local splash ad can not load this time. skip.")

            return ErrorResult(200, "local splash ad can not load this time. skip.")
        }

        AdLogger.log(TAG, "start to local random splash ad.")

        val result = RepositoryProvider.get().randomLocalSplash()
        return when (result) {
            is app.device.SuccessResult -> {
                val splashBean = result.data as SplashBean
                AdLogger.log(TAG, "local random splash ad load success.")
                return SuccessResult(AddApplicationLoader(splashBean))
            }

            is app.device.ErrorResult -> {
                val code = result.error.errorCode
                val message = result.error.errorMessage
                AdLogger.log(TAG, "local random random splash ad load failed, code $code, message $message")
                ErrorResult(-5, result.error.errorMessage)
            }

            else -> {
                error("should not reached.")
            }
        }
    }

    companion object {

        private const val TAG = "CJAdSdk.AdLoad.Feed"
    }
}
