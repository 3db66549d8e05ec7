/*
 * Success purchase state whose code is always the empty string, so every instance equals every
 * other, all share one hash code, and toString prints Success(code=).
 */
package app.payment.state;

import kotlin.jvm.internal.Intrinsics;


/**
 * Implements PurchaseState, while SuccessState implements PaymentResult; the instanceof check
 * keeps the two from ever comparing equal.
 */
public final class DefaultSuccessState implements PurchaseState {
    public final String code;

    public DefaultSuccessState() {
        this.code = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultSuccessState)) {
            return false;
        }
        DefaultSuccessState defaultSuccessState = (DefaultSuccessState) obj;
        return Intrinsics.areEqual(this.code, defaultSuccessState.code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Success(code=").append(this.code).append(')').toString();
    }
}
