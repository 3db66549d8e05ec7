/*
 * Failure variant of LoadResult that wraps one BusinessException; two results are equal when their
 * exceptions have the same code and message.
 */
package app.device;

public final class ErrorResult implements LoadResult {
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
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((ErrorResult) obj).error);
    }

    @Override
    public final int hashCode() {
        // Requires error to be non-null, since it is dereferenced without a check.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ')';
    }
}
