/*
 * Supplies a locally stored feed ad as a SuspendLoader result. It checks AdLoopPlayCache's gate
 * first, then asks ConfigRepository for a random FeedBean. The repository's result types are
 * mapped onto app.ads2 results, and a success is wrapped in LocalFeedWrapper.
 */
package app.ad.feed

import android.app.Activity
import app.ads2.ErrorResult
import app.ads2.Result
import app.ads2.SuccessResult
import app.ads2.SuspendLoader
import app.dialog.AdLogger
import d7.RepositoryProvider
import e7.ConfigRepository
import com.pelsavel.android.me.repository.localcache.AdLoopPlayCache
import com.pelsavel.android.me.repository.model.FeedBean

class FeedLocalLoader : SuspendLoader {

    override suspend fun loadAd(activity: Activity): Result {
        // A closed gate returns code 200 without querying the repository.
        if (!AdLoopPlayCache.canLoadLocalFeed()) {
            AdLogger.log("CJAdSdk.AdLoad.Feed", "local feed ad can not load this time. skip.")
            return ErrorResult(200, "local feed ad can not load this time. skip.")
        }

        AdLogger.log("CJAdSdk.AdLoad.Feed", "start to local random feed.")
        // RepositoryProvider.get() must be a ConfigRepository, or this cast throws
        // ClassCastException.
        return when (val result = (RepositoryProvider.get() as ConfigRepository).randomLocalFeed()) {
            is app.device.SuccessResult -> {
                AdLogger.log("CJAdSdk.AdLoad.Feed", "local random feed load success.")
                SuccessResult(LocalFeedWrapper(result.data as FeedBean))
            }
            is app.device.ErrorResult -> result.error.run {
                AdLogger.log("CJAdSdk.AdLoad.Feed", "local random feed load failed, code $errorCode, message $errorMessage")
                ErrorResult(-5, errorMessage)
            }
            else -> error("should not reached.")
        }
    }
}
