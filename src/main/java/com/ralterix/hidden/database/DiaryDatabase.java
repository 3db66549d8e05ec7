/*
 * Declares a Room database with one entity table, schema version 1 and no exported schema, and one
 * DAO accessor.
 */
package com.ralterix.hidden.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralterix.hidden.database.entity.DiaryEntity;

import dao.DiaryDaoProvider;

@Database(entities = {DiaryEntity.class}, version = 1, exportSchema = false)
public abstract class DiaryDatabase extends RoomDatabase {
    public abstract DiaryDaoProvider diaryDao();
}
