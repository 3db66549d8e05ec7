/*
 * A checked exception that carries a numeric error code and a message, compared by value: two
 * instances with the same code and message are equal and hash alike.
 */
package app.network.call;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public BusinessException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessException)) {
            return false;
        }
        BusinessException other = (BusinessException) obj;
        if (this.errorCode != other.errorCode) {
            return false;
        }
        // areEqual is null-safe, so two null messages count as matching.
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the code plus the message hash, with a null message counting as 0;
        // code 2 with a null message gives 62.
        int result = Integer.hashCode(this.errorCode) * 31;
        String message = this.errorMessage;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "BusinessException(errorCode=" + this.errorCode + ", errorMessage=" + errorMessage + ')';
    }
}
