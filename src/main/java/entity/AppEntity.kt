package entity

import android.graphics.drawable.Drawable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One app put in the vault list: a row of tb_hidden. The "添加应用" entry of the lists is an
 * AppEntity with an empty packageName that is never stored.
 */
@Entity(tableName = "tb_hidden")
class AppEntity @JvmOverloads constructor(
    @PrimaryKey
    @ColumnInfo(name = "package_name")
    @JvmField
    var packageName: String = "",
    @ColumnInfo(name = "app_name")
    @JvmField
    var label: String = "",
    @ColumnInfo(name = "update_time")
    @JvmField
    var addTime: Long = 0L
) {
    /** Looked up from the package manager when a list is built; not stored. */
    @Ignore
    @JvmField
    var icon: Drawable? = null

    @Ignore
    @JvmField
    var nameAlias: String? = null

    /** Not a column of tb_hidden; 0 unless the code that builds the entity sets it. */
    @Ignore
    @JvmField
    var visible: Int = 0
}
