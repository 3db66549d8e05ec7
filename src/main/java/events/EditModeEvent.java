package events;

/**
 * Posted when a vault list enters (true) or leaves (false) edit mode.
 */
public final class EditModeEvent {
    public final boolean editMode;

    public EditModeEvent(boolean editMode) {
        this.editMode = editMode;
    }
}
