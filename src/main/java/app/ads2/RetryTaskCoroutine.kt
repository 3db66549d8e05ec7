package app.ads2

import app.device.LoadResult
import app.device.executeRequest
import d7.RepositoryProvider
import e7.BlackStateRequest

/**
 * One request for this device's blacklist state (by the OAID and Android id stored locally).
 */
class RetryTaskCoroutine(continuation: Any?) : suspend () -> LoadResult {
    override suspend fun invoke(): LoadResult = executeRequest(BlackStateRequest(RepositoryProvider.get()))
}
