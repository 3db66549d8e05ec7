/*
 * Declares a Room database with one entity table, version 1 and no exported schema, and one DAO
 * accessor.
 */
package com.ralterix.hidden.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.AppDao;

import entity.AppEntity;

@Database(entities = {AppEntity.class}, version = 1, exportSchema = false)
public abstract class HiddenDatabase extends RoomDatabase {
    public abstract AppDao hiddenDao();
}
