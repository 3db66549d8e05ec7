package app.ads2;

public final class BlockedByPrivacyDialogState implements InitEvent {
    public static final BlockedByPrivacyDialogState INSTANCE = new BlockedByPrivacyDialogState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BlockedByPrivacyDialogState) && true;
    }

    @Override
    public final int hashCode() {
        return 1036025427;
    }

    @Override
    public final String toString() {
        return "BlockedByPrivacyDialog";
    }
}
