/*
 * The concrete Room database for tb_hidden. It creates its open helper with an outside callback,
 * watches that single table for changes, lazily creates one shared DAO, and can clear the table.
 * The static accessors give the open callback access to the protected callback list, the database
 * slot and the start of invalidation tracking. There are no auto-migrations and no required specs,
 * and the DAO type maps to an empty list of type converters.
 */
package com.ralterix.hidden.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import callback.HiddenOpenCallback;

import dao.AppDao;
import dao.AppDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HiddenDatabase_Impl extends HiddenDatabase {
    /**
     * volatile, so the lock-free read in hiddenDao never sees a half-built DAO.
     */
    public volatile AppDaoImpl hiddenDao;

    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    // Accessors for the open-helper callback, which lives outside this class.
    public static List getCallbacks(HiddenDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackItems(HiddenDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(HiddenDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbackList(HiddenDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(HiddenDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    /**
     * Double-checked locking: once the DAO is set, calls return without locking. The check
     * repeated under the lock stops two racing threads from each creating an instance.
     */
    public AppDao hiddenDao() {
        AppDao _appDao;
        if (null != this.hiddenDao) {
            return this.hiddenDao;
        } else {
            synchronized (this) {
                if (null == this.hiddenDao) {
                    this.hiddenDao = new AppDaoImpl(this);
                }

                _appDao = this.hiddenDao;
                return _appDao;

            }

        }
    }


    public void clearAllTables() {
        // Throws when called on the main thread, as Room requires.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deleting inside the transaction clears every row together or leaves the table
            // unchanged.
            _db.execSQL("DELETE FROM `tb_hidden`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs. VACUUM follows only when no
            // outer transaction is active, because SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    public InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // tb_hidden is the only table tracked; the shadow-table and view maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"tb_hidden"});
    }

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // When the database file is opened, RoomOpenHelper checks these identity hashes against
        // the one stored in the file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new HiddenOpenCallback(this), "f31ed912fca157a7fb99e45230f097bc", "057c16fb5280c67d178fc843d159134c");
        android.content.Context context = config.context;
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        // The configured factory creates the real helper, so any custom SQLite factory set on the
        // builder applies here.
        SupportSQLiteOpenHelper.Factory factory = config.sqliteOpenHelperFactory;
        return factory.create(helperConfig);
    }

    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    public Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
