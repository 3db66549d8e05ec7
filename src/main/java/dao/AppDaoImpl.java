/*
 * Implements AppDao over the tb_hidden table with Room. Insert and delete each run in their own
 * transaction, closed in finally: if the statement throws, no success is marked and the change is
 * rolled back. The insertion adapter and the shared delete statement are built once in the
 * constructor and reused on every call. getAll reads every row into a new AppEntity list.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.AppEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppDaoImpl implements AppDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AppEntity> __insertionAdapterOfAppEntity;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Builds the insert adapter and the delete statement once; they are reused by every call on
     * this instance.
     */
    public AppDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppEntity = new EntityInsertionAdapter<AppEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE: a row that breaks a uniqueness rule is deleted and the new one is
                // written, so inserting the same key twice leaves one row.
                return "INSERT OR REPLACE INTO `tb_hidden` (`package_name`,`app_name`,`update_time`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AppEntity entity) {
                // bindString rejects null, so packageName and label must be non-null; placeholders
                // 1 to 3 follow the column order in the query.
                statement.bindString(1, entity.packageName);
                statement.bindString(2, entity.label);
                statement.bindLong(3, entity.addTime);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tb_hidden WHERE package_name = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final AppEntity entity) {
        // Room throws here if this is called inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppEntity.insert(entity);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final String packageName) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired per call and released in the outer finally, so it is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, packageName);
        try {
            __db.beginTransaction();
            try {
                // A package with no row changes zero rows and raises no error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<AppEntity> getAll() {
        final String _sql = "SELECT * FROM tb_hidden";
        // The query takes zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index lookup throws if the table lacks that column, before any row is read.
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            // Presized to the row count; an empty table gives an empty list, not null.
            final List<AppEntity> _result = new ArrayList<AppEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final long _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                _result.add(new AppEntity(_tmpPackageName, _tmpLabel, _tmpAddTime));
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters: every column maps to a String or long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
