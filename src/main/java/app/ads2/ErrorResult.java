package app.ads2;


public final class ErrorResult implements Result {
    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return this.code == errorResult.code && kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorResult.message);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.code) * 31;
        String str = this.message;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("Error(code=").append(this.code).append(", message=").append(this.message).append(')').toString();
    }
}
