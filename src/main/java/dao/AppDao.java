package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entity.AppEntity;

import java.util.List;

@Dao
public interface AppDao {
    /** Adding an app that is already listed replaces its row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppEntity entity);

    @Query("DELETE FROM tb_hidden WHERE package_name = ?")
    void delete(String packageName);

    @Query("SELECT * FROM tb_hidden")
    List<AppEntity> getAll();
}
