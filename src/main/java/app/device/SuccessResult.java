/*
 * Success variant of LoadResult that holds any value, null allowed; equality and hashing follow
 * the data, and null data hashes to 0.
 */
package app.device;

public final class SuccessResult implements LoadResult {
    public final Object data;

    public SuccessResult(Object obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SuccessResult) obj).data);
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as, e.g., Success(data=[a, b]) for a two-element list.
        return "Success(data=" + this.data + ')';
    }
}
