/*
 * Stateless idle purchase state; INSTANCE is the shared value, yet equals accepts any IdleState
 * and hashCode returns a fixed constant.
 */
package app.payment.state;

public final class IdleState implements PurchaseState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdleState;
    }

    public final int hashCode() {
        return -1172378770;
    }

    public final String toString() {
        return "Idle";
    }
}
