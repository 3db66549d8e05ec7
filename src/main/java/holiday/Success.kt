package holiday

/** A holiday request that returned; data is the untyped response body. */
data class Success(val data: Any?) : Result()
