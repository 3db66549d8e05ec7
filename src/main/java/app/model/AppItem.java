package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import entity.AppEntity;

/**
 * One tile of a vault app grid: item type 0 is an app (entity set), type 1 an ad slot (entity
 * null).
 */
public final class AppItem implements MultiItemEntity {
    private final int itemType;

    public final AppEntity entity;

    /** Marked while the user picks tiles. */
    public boolean isSelected;

    public AppItem(int itemType, AppEntity entity) {
        this.itemType = itemType;
        this.entity = entity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
