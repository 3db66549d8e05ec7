/*
 * Failed purchase state holding a possibly null message, with value equality on that message and a
 * hash that maps null to 0.
 */
package app.payment.state;

import kotlin.jvm.internal.Intrinsics;


public final class FailureState implements PurchaseState {
    public final String message;

    public FailureState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((FailureState) obj).message);
    }

    public final int hashCode() {
        String str = this.message;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        // Prints with the Error( prefix, the same text ErrorState produces, so log output alone
        // does not tell the two apart.
        return new StringBuilder("Error(message=").append(this.message).append(')').toString();
    }
}
