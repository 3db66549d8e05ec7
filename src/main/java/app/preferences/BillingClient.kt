package app.preferences

/**
 * Ends the session when the server refuses the token (HTTP 403): the stored user is cleared, so
 * the next start signs up again.
 */
class BillingClient(private val store: UserStore) : BillingConnection {
    suspend fun onForbidden() {
        store.clear()
    }
}
