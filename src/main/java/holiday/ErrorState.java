/*
 * Failure variant of Result that wraps a Throwable; equality follows the wrapped throwable, and it
 * prints as Error(t=...).
 */
package holiday;

public final class ErrorState extends Result {
    public final Throwable throwable;

    public ErrorState(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, ((ErrorState) obj).throwable);
    }

    @Override
    public final int hashCode() {
        // Requires throwable to be non-null, since it is dereferenced without a check.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(t=" + this.throwable + ')';
    }
}
