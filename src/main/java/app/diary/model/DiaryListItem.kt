package app.diary.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralterix.hidden.database.entity.DiaryEntity

/** One row of the diary list: type 0 is an entry, type 1 the ad slot (its diary is empty). */
class DiaryListItem(@JvmField val type: Int, @JvmField val diary: DiaryEntity) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
