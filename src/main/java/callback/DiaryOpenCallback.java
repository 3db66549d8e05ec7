/*
 * Room calls this delegate while opening db_diary at schema version 1. It uses createAllTables for
 * a new file, onValidateSchema to compare the file's table with the expected one, and
 * dropAllTables on a destructive migration, then onCreate or onOpen. dropAllTables, onCreate and
 * onOpen work through the impl field, reading its callback lists or storing the opened database on
 * it.
 */
package callback;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralterix.hidden.database.DiaryDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, opens and checks the schema of db_diary (table tb_diary) for DiaryDatabase_Impl.
 */
public final class DiaryOpenCallback extends RoomOpenHelper.Delegate {
    public final DiaryDatabase_Impl impl;

    public DiaryOpenCallback(DiaryDatabase_Impl impl) {
        super(1);
        this.impl = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // create_time is the primary key, so each entry is keyed by its creation time, and a
        // second row with the same value conflicts with the first; all five columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_diary` (`create_time` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`create_time`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the schema's identity hash. On later opens Room
        // compares it with the hash it expects, and it fails to open a file whose schema changed
        // without a migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04ebc4008b0396717cabae57b0ea9e40')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_diary`");
        // Runs after the drop, so each callback's onDestructiveMigration sees the database without
        // tb_diary.
        List<? extends RoomDatabase.Callback> _callbacks = DiaryDatabase_Impl.getCallbacks(impl);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = DiaryDatabase_Impl.getCallbackItems(impl);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored on impl and the invalidation tracker is started before the loop,
        // so every onOpen callback runs after both steps.
        DiaryDatabase_Impl.setDatabase(impl, db);
        DiaryDatabase_Impl.initInvalidationTracker(impl, db);
        List<? extends RoomDatabase.Callback> _callbacks = DiaryDatabase_Impl.getCallbackList(impl);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> _columnsTbDiary = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, SQL type, NOT NULL, primary-key position and default:
        // create_time sits at key position 1, and every other column is at 0, meaning it is not in
        // the key.
        _columnsTbDiary.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDiary.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDiary.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDiary.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDiary.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysTbDiary = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesTbDiary = new HashSet<TableInfo.Index>(0);
        TableInfo _infoTbDiary = new TableInfo("tb_diary", _columnsTbDiary, _foreignKeysTbDiary, _indicesTbDiary);
        TableInfo _existingTbDiary = TableInfo.read(db, "tb_diary");
        // TableInfo.equals compares the columns, foreign keys and indices read from the file with
        // these. A tb_diary lacking the image column, for example, fails here, and the message
        // prints both shapes.
        if (!_infoTbDiary.equals(_existingTbDiary)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_diary(com.ralterix.hidden.database.entity.DiaryEntity).\n"
                    + " Expected:\n" + _infoTbDiary + "\n"
                    + " Found:\n" + _existingTbDiary);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
