package app.diary.model

import com.ralterix.hidden.database.entity.DiaryEntity
import com.ralterix.hidden.views.BaseAdMultiItem

/** One row of the diary list: type 0 is an entry, type 1 the ad slot (its diary is empty). */
class DiaryListItem(@JvmField val type: Int, @JvmField val diary: DiaryEntity) : BaseAdMultiItem() {
    override val itemType: Int
        get() = type
}
