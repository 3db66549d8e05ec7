/*
 * Error payment result carrying a message and compared by value: two instances are equal when
 * their messages are equal, two nulls included.
 */
package app.payment.state;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorState implements PaymentResult {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, matching equals, which treats two null messages as equal.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Error(message=").append(this.message).append(')').toString();
    }
}
