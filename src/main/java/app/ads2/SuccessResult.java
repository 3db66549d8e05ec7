package app.ads2;

public final class SuccessResult implements Result {
    public final Ad ad;

    public SuccessResult(Ad ad) {
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.ad, ((SuccessResult) obj).ad);
    }

    @Override
    public final int hashCode() {
        return this.ad.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(ad=" + this.ad + ')';
    }
}
