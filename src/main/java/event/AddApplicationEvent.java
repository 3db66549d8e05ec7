package event;

import entity.AppEntity;

/**
 * Posted when the user picks an app to add to the vault. entity, app and appEntity are the same
 * record.
 */
public final class AddApplicationEvent {
    public final AppEntity entity;
    public final AppEntity app;
    public final AppEntity appEntity;

    public AddApplicationEvent(AppEntity entity) {
        this.entity = entity;
        this.app = entity;
        this.appEntity = entity;
    }
}
