package com.ralterix.android.tools.calendar

import android.util.Log
import androidx.lifecycle.MutableLiveData
import cache.CacheUtil
import com.google.gson.Gson
import com.ralterix.android.tools.base.BaseViewModel
import holiday.ErrorState
import holiday.HolidayStore
import holiday.Success
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.weather.model.ItemList
import app.core.ToastUtils as ToastUtil

/**
 * Holds three LiveData channels for festival, solar-term and combined holiday data, plus a
 * companion loader that produces an ItemList for the calendar. The loader first reads the JSON
 * cached under cacheKey and returns it when Gson parses it to a non-null list. Otherwise it loads
 * holiday data on the IO dispatcher and hands a success to HolidayStore.save. An error or
 * unexpected result falls back to a new ItemList whose index is the current year.
 */
class FestivalAndSolarTermViewModel:BaseViewModel<Any?>() {

    /*
       节日数据
    */
    private val festivalLiveData = MutableLiveData<Any?>()
    /**
     * Each public field is the same object as its private backing LiveData, so a value posted
     * through either name reaches the same observers.
     */
    @JvmField val festivalData: MutableLiveData<Any?> = festivalLiveData

    /*
        节气数据
    */
    private val solarTermLiveData = MutableLiveData<Any?>()
    @JvmField val solarTermData: MutableLiveData<Any?> = solarTermLiveData

    /*
        节日节气数据
    */
    private val holidayLiveData = MutableLiveData<Any?>()
    @JvmField val holidayData: MutableLiveData<Any?> = holidayLiveData

    /**
     * Key under which loadCalendarData reads the cached holiday list JSON.
     */
    val cacheKey = "holiday"

    companion object{
        suspend fun loadCalendarData(vm: FestivalAndSolarTermViewModel): ItemList {
            // The cast to String throws if the cache returns null or any other type.
            val json = CacheUtil.get("", vm.cacheKey) as String
            val cachedList = Gson().fromJson(json, ItemList::class.java)
            // When parsing yields null, control falls through to a fresh load.
            if (cachedList != null) return cachedList

            // The when branches on the type of the load result.
            return when (val result = withContext(Dispatchers.IO) { HolidayLoader.load() }) {
                is ErrorState -> {
                    // 获取异常的具体信息
                    val exception = result.throwable
                    val errorMsg = exception.message ?: ""

                    Log.println(Log.DEBUG, "Error", errorMsg)

                    // The toast is posted through the main dispatcher, and the fallback list below
                    // is still returned afterwards.
                    withContext(Dispatchers.Main) { ToastUtil.show("数据加载失败") }
                    ItemList().apply {
                        index = Calendar.getInstance().get(Calendar.YEAR) // 返回当前年份
                    }
                }

                // A successful answer is kept under "holiday" and used.
                is Success -> HolidayStore.save(result.data) ?: ItemList().apply {
                    // If save returns null, the same current-year ItemList is used, e.g. an index
                    // of 2024 in that year.
                    index = Calendar.getInstance().get(Calendar.YEAR)
                }

                else -> {
                    // This branch covers any result that is neither ErrorState nor Success.
                    ToastUtil.show("数据加载出现未知问题")

                    ItemList().apply {
                        index = Calendar.getInstance().get(Calendar.YEAR) // 返回当前年份
                    }
                }
            }
        }
    }
}
