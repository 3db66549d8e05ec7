package app.payment.state;

/**
 * A state of a WeChat request (sign-in or pay): InitialPaymentResult, LoadingState, SuccessState
 * or ErrorState.
 */
public interface PaymentResult {
}
