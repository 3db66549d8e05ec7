/*
 * A stateless singleton that marks a request not yet sent.
 */
package app.payment.state;

/**
 * No WeChat request sent yet. Equality is by type alone.
 */
public final class InitialPaymentResult implements PaymentResult {
    /**
     * This is the shared instance, but equals also accepts other instances, so new copies compare
     * equal.
     */
    public static final InitialPaymentResult INSTANCE = new InitialPaymentResult();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof InitialPaymentResult;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class, so every instance agrees with equals.
        return InitialPaymentResult.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
