/*
 * Creates a duplicatelog table with an autoincrement _id plus path, insert_time, ext1 and ext2
 * columns when the database file is first created. onUpgrade does nothing, so a version change
 * keeps the existing table as it is.
 */
package app.deviceid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.sdk.component.utils.j_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** 日志数据库 */
public final class DuplicateLogDatabase extends SQLiteOpenHelper {

    @Override
    public final void onCreate(SQLiteDatabase database) {
        try {
            StringBuilder builder = new StringBuilder();
            /*TableName*/
            builder.append("CREATE TABLE ").append("duplicatelog").append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT, ");

            // HashMap iteration order is unspecified, so the column order in the statement may
            // vary.
            Map columns = new HashMap();
            columns.put("path", "TEXT");
            columns.put("insert_time", "INTEGER");
            columns.put("ext1", "TEXT");
            columns.put("ext2", "TEXT");
            Iterator iterator = columns.keySet().iterator();

            while (iterator.hasNext()) {
                String column = (String) iterator.next();
                builder.append(column).append(" ").append((String) columns.get(column)).append(",");
            }

            // Removes the trailing comma left after the last column.
            builder.delete(builder.length() - 1, builder.length());
            builder.append(")");
            database.execSQL(builder.toString());
        } catch (Exception e) {
            // The exception is not propagated, so opening continues even if the table was not
            // created.
            j_2.ji(e);
        }

    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public DuplicateLogDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

}
