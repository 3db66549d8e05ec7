/*
 * Room DAO for the tb_diary table: insert adds a DiaryEntity row, update rewrites the row with the
 * same createTime, and delete removes rows by create_time.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralterix.hidden.database.entity.DiaryEntity;

@Dao
public interface DiaryDaoProvider {
    @Insert
    void insert(DiaryEntity entity);

    /** Matches the row by createTime, the primary key. */
    @Update
    void update(DiaryEntity entity);

    @Query("DELETE FROM tb_diary WHERE create_time = ?")
    void delete(long createTime);
}
