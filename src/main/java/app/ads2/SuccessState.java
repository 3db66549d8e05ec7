package app.ads2;

public final class SuccessState implements InitEvent {
    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessState) && true;
    }

    @Override
    public final int hashCode() {
        return -1990269251;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
