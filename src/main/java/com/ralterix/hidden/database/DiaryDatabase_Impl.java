/*
 * The concrete Room database for tb_diary. It builds its open helper around an outside callback,
 * tracks changes to that one table, hands out one lazily created DAO, and can wipe the table. The
 * static accessors let the open callback reach the protected callback list, set the opened
 * database and start invalidation tracking. It declares no auto-migrations and no required
 * migration specs, and it lists the DAO provider type with an empty converter list.
 */
package com.ralterix.hidden.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import callback.DiaryOpenCallback;

import dao.DiaryDaoImpl;
import dao.DiaryDaoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DiaryDatabase_Impl extends DiaryDatabase {
    /**
     * volatile, so the unsynchronized first read in diaryDao sees a fully built instance.
     */
    public volatile DiaryDaoImpl diaryDao;

    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    // Accessors for the open-helper callback, which lives outside this class.
    public static List getCallbacks(DiaryDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackItems(DiaryDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(DiaryDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbackList(DiaryDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(DiaryDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    /**
     * Uses double-checked locking. The outer check skips the lock once the DAO exists. The inner
     * check, taken under the lock, stops two threads that both saw null from each building an
     * instance.
     */
    public DiaryDaoProvider diaryDao() {
        DiaryDaoProvider _diaryDaoProvider;
        if (null != this.diaryDao) {
            return this.diaryDao;

        } else {
            synchronized (this) {
                if (this.diaryDao == null) {
                    this.diaryDao = new DiaryDaoImpl(this);
                }

                _diaryDaoProvider = this.diaryDao;
                return _diaryDaoProvider;

            }

        }
    }


    public void clearAllTables() {
        // Room forbids this call on the main thread and throws there.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside the transaction, so the table is emptied all at once or not
            // at all.
            _db.execSQL("DELETE FROM `tb_diary`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, a full WAL checkpoint is forced. Then, if no outer
            // transaction is still open, VACUUM reclaims the freed space, since SQLite rejects
            // VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    public InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only tb_diary is observed; there are no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"tb_diary"});
    }

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares these two identity hashes with the one stored in the database
        // file when it opens the file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DiaryOpenCallback(this), "04ebc4008b0396717cabae57b0ea9e40", "8c8e95966492ba3af7a5411ac42f6fe0");
        android.content.Context context = config.context;
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        // The helper is built by the factory from the configuration, so any SQLite factory set on
        // the Room builder is used here.
        SupportSQLiteOpenHelper.Factory factory = config.sqliteOpenHelperFactory;
        return factory.create(helperConfig);
    }

    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    public Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DiaryDaoProvider.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
