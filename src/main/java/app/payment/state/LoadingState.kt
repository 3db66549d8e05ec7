package app.payment.state

/**
 * A WeChat request has been sent and its answer is awaited.
 */
object LoadingState : PaymentResult {
    override fun toString(): String = "Loading"
}
