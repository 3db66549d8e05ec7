package app.ads2;

public final class IdleState implements InitEvent {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IdleState) && true;
    }

    @Override
    public final int hashCode() {
        return -867851430;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
