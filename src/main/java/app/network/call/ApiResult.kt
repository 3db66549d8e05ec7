package app.network.call

/**
 * Outcome of a call made through [NetworkCaller]: a [SuccessResult] with the payload or an
 * [ErrorResult] with the failure. The results carry untyped payloads, so they are
 * ApiResult<Nothing> and fit any expected ApiResult<T>.
 */
interface ApiResult<out T>

interface CallResult : ApiResult<Nothing>
