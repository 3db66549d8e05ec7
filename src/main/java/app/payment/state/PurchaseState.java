package app.payment.state;

/**
 * A state of a VIP purchase: IdleState, FailureState or DefaultSuccessState.
 */
public interface PurchaseState {
}
