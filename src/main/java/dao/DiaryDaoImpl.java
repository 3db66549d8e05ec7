/*
 * Implements the diary DAO over tb_diary, with create_time as the key for update and delete. Each
 * write runs in its own transaction that is rolled back unless it reaches
 * setTransactionSuccessful. The two adapters and the delete statement are built once and reused.
 * The database field is public, so other code can run its own queries on the same Room instance.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralterix.hidden.database.entity.DiaryEntity;

import java.util.Collections;
import java.util.List;

public final class DiaryDaoImpl implements DiaryDaoProvider {
    /** Public: the diary list query (DiaryLoadCoroutine) runs its own SQL on it. */
    public final RoomDatabase db;

    private final EntityInsertionAdapter<DiaryEntity> __insertionAdapterOfDiaryEntity;

    private final EntityDeletionOrUpdateAdapter<DiaryEntity> __updateAdapterOfDiaryEntity;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Builds the insert and update adapters and the delete statement once, for reuse by every
     * call.
     */
    public DiaryDaoImpl(RoomDatabase db) {
        this.db = db;
        this.__insertionAdapterOfDiaryEntity = new EntityInsertionAdapter<DiaryEntity>(db) {
            @Override
            protected String createQuery() {
                // OR ABORT: an insert that breaks a uniqueness rule throws. The transaction in
                // insert then ends without success and is rolled back.
                return "INSERT OR ABORT INTO `tb_diary` (`create_time`,`title`,`content`,`timestamp`,`image`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DiaryEntity entity) {
                // bindString rejects null, so title, content and image must be non-null.
                statement.bindLong(1, entity.createTime);
                statement.bindString(2, entity.title);
                statement.bindString(3, entity.content);
                statement.bindLong(4, entity.timestamp);
                statement.bindString(5, entity.image);
            }
        };
        this.__updateAdapterOfDiaryEntity = new EntityDeletionOrUpdateAdapter<DiaryEntity>(db) {
            @Override
            protected String createQuery() {
                // Matches on create_time. For example, an entity with createTime 100 rewrites the
                // row whose create_time is 100; if no row has that value, nothing changes and no
                // error is raised.
                return "UPDATE OR ABORT `tb_diary` SET `create_time` = ?,`title` = ?,`content` = ?,`timestamp` = ?,`image` = ? WHERE `create_time` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DiaryEntity entity) {
                statement.bindLong(1, entity.createTime);
                statement.bindString(2, entity.title);
                statement.bindString(3, entity.content);
                statement.bindLong(4, entity.timestamp);
                statement.bindString(5, entity.image);
                // Placeholder 6 is the WHERE value, bound again from createTime, so the update
                // cannot move a row to a new key.
                statement.bindLong(6, entity.createTime);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tb_diary WHERE create_time = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final DiaryEntity entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfDiaryEntity.insert(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(final DiaryEntity entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The count of changed rows that handle returns is discarded, so callers cannot tell
            // whether a row matched.
            __updateAdapterOfDiaryEntity.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final long createTime) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The timestamp is bound as the only argument; deleting a value that has no row changes
        // zero rows.
        _stmt.bindLong(_argIndex, createTime);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released in finally, so the shared statement is returned even if the delete throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * No type converters: every column is a String or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
