/*
 * Loading variant of LoadResult whose data is always null, so every instance equals every other
 * one, hashes to 0 and prints as Loading(data=null).
 */
package app.device;

public final class LoadingResult implements LoadResult {
    public final Object data = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingResult)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((LoadingResult) obj).data);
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
        return "Loading(data=" + this.data + ')';
    }
}
