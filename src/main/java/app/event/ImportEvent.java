package app.event;

/**
 * Posted the first time an import starts; target names the screen.
 */
public final class ImportEvent {
    public final String target;

    public ImportEvent(String target) {
        this.target = target;
    }
}
