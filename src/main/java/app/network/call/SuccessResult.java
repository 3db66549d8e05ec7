/*
 * Wraps any payload, possibly null, as a CallResult that compares, hashes and prints by that
 * payload.
 */
package app.network.call;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements CallResult {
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
        SuccessResult o = (SuccessResult) obj;
        if (!Intrinsics.areEqual(this.data, o.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // A null payload hashes to 0, and equals treats two null payloads as equal.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + data + ')';
    }
}
