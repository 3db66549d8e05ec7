package com.ralterix.hidden.database;

/**
 * The hidden-apps database for the vault list code, under both names its callers use. Set through
 * db.DatabaseManager.hiddenDatabase; null until App.onCreate has built it.
 */
public final class DatabaseHolder {
    public static volatile HiddenDatabase database;

    public static volatile HiddenDatabase instance;

    private DatabaseHolder() {
    }
}
