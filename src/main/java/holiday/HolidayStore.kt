package holiday

import app.dialog3.MmkvStore
import app.weather.model.ItemList
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ralterix.android.tools.network.model.SwitchAfterHoliday
import com.ralterix.android.tools.network.model.UpcomingFestivals
import java.util.Calendar

/**
 * The holiday answers as the app keeps and shows them. Both answers come in the backend's
 * envelope {code, msg, data}. The year's holidays are kept as an ItemList (items, index = year)
 * in JSON under "holiday" in MMKV, the one store both calendars and the festival screen read.
 */
object HolidayStore {
    const val KEY = "holiday"

    /** Keeps the holidays of a getYearHoliday answer and returns them; null when it holds none. */
    @JvmStatic
    fun save(answer: Any?): ItemList? {
        val data = data(answer) ?: return null
        val list = ItemList()
        list.items.addAll(Gson().fromJson(data, Array<SwitchAfterHoliday>::class.java))
        list.index = Calendar.getInstance().get(Calendar.YEAR)
        MmkvStore.put(Gson().toJson(list), KEY)
        return list
    }

    /** The coming festivals of a latelyFestival answer. */
    @JvmStatic
    fun festivals(answer: Any?): List<UpcomingFestivals> =
        data(answer)?.let { Gson().fromJson(it, Array<UpcomingFestivals>::class.java).toList() } ?: emptyList()

    private fun data(answer: Any?): JsonElement? {
        val tree = Gson().toJsonTree(answer)
        val data = if (tree.isJsonObject) tree.asJsonObject.get("data") else null
        return if (data != null && data.isJsonArray) data else null
    }
}
