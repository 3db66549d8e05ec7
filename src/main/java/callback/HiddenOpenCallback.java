/*
 * Room calls this delegate while opening db_hidden at schema version 1; the database holds one
 * table whose rows are keyed by package name. createAllTables builds that table and the master
 * row, and onValidateSchema compares the file's tb_hidden with the expected three columns.
 * dropAllTables, onCreate and onOpen pass the database on to HiddenDatabase_Impl's callback lists.
 */
package callback;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralterix.hidden.database.HiddenDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, opens and checks the schema of db_hidden (table tb_hidden) for HiddenDatabase_Impl.
 */
public final class HiddenOpenCallback extends RoomOpenHelper.Delegate {
    public final HiddenDatabase_Impl impl;

    public HiddenOpenCallback(HiddenDatabase_Impl impl) {
        super(1);
        this.impl = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // package_name is the primary key, so a package can appear only once, and a second row for
        // it conflicts with the existing one; every column, update_time included, is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hidden` (`package_name` TEXT NOT NULL, `app_name` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room checks this stored identity hash against the one it expects when reopening; if they
        // differ the open fails, so the table must not change without a matching migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f31ed912fca157a7fb99e45230f097bc')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_hidden`");
        // Callbacks hear of the destructive migration only after tb_hidden is gone.
        List<? extends RoomDatabase.Callback> _callbacks = HiddenDatabase_Impl.getCallbacks(impl);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = HiddenDatabase_Impl.getCallbackItems(impl);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // impl must hold the database and have its invalidation tracker running before the onOpen
        // callbacks run, which is why these two calls come first.
        HiddenDatabase_Impl.setDatabase(impl, db);
        HiddenDatabase_Impl.initInvalidationTracker(impl, db);
        List<? extends RoomDatabase.Callback> _callbacks = HiddenDatabase_Impl.getCallbackList(impl);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears Room's full-text-search sync triggers ahead of any migration step.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> _columnsTbHidden = new HashMap<String, TableInfo.Column>(3);
        // Position 1 marks package_name as the single key column; app_name and update_time carry
        // 0.
        _columnsTbHidden.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHidden.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHidden.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysTbHidden = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesTbHidden = new HashSet<TableInfo.Index>(0);
        TableInfo _infoTbHidden = new TableInfo("tb_hidden", _columnsTbHidden, _foreignKeysTbHidden, _indicesTbHidden);
        TableInfo _existingTbHidden = TableInfo.read(db, "tb_hidden");
        // A mismatch, for example update_time read back as TEXT, gives an invalid result whose
        // message lists the expected and found tables, and Room refuses to open the database.
        if (!_infoTbHidden.equals(_existingTbHidden)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_hidden(entity.AppEntity).\n"
                    + " Expected:\n" + _infoTbHidden + "\n"
                    + " Found:\n" + _existingTbHidden);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
