/*
 * Successful payment result carrying a code; equals compares codes with a null-safe check, and
 * toString prints Success(code=...).
 */
package app.payment.state;

import kotlin.jvm.internal.Intrinsics;


public final class SuccessState implements PaymentResult {
    public final String code;

    public SuccessState(String str) {
        this.code = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((SuccessState) obj).code);
    }

    public final int hashCode() {
        // Hashes the code itself, so equal codes give equal hashes as equals requires.
        return this.code.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Success(code=").append(this.code).append(')').toString();
    }
}
