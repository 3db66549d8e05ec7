/*
 * Wraps a BusinessException as a CallResult, with equality delegated to the wrapped exception's
 * code-and-message comparison.
 */
package app.network.call;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements CallResult {
    public final BusinessException error;

    public ErrorResult(BusinessException businessException) {
        this.error = businessException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult o = (ErrorResult) obj;
        if (!Intrinsics.areEqual(this.error, o.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this is not null-safe: a null error throws NullPointerException here.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + error + ')';
    }
}
