/*
 * Checked exception that carries a numeric error code and a message, with value equality on both
 * fields; ErrorResult relies on this equality when two results are compared.
 */
package app.device;

public final class BusinessException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public BusinessException(int i, String str) {
        // The same text also becomes the Throwable message, so getMessage and errorMessage agree.
        super(str);
        this.errorCode = i;
        this.errorMessage = str;
    }

    public final int getCode() {
        return this.errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessException)) {
            return false;
        }
        BusinessException businessException = (BusinessException) obj;
        if (this.errorCode != businessException.errorCode) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, businessException.errorMessage);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * code + message hash, and a null message counts as 0; e.g. code 403 with
        // a null message gives 12493.
        int hashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Renders as, e.g., BusinessException(errorCode=-100, errorMessage=timeout).
        StringBuilder sb = new StringBuilder("BusinessException(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        return sb.append(')').toString();
    }
}
