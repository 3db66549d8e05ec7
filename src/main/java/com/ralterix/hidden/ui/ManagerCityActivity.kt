/*
 * Lists the saved weather cities from WeatherJsonParserUtils.ADDRESS_NOT_ALL and lets the user
 * pick, delete or locate one. Picking hands the city to CityRepository.select and closes the
 * screen. Deleting rewrites the saved list to MMKV and posts a CityChangedEvent, which this
 * activity receives on the main thread to reload its adapter, so the EventBus registration in
 * onCreate has to come before any delete. Locating keeps one AMapLocationClient in the shared
 * LocationState, and onDestroy tears that client down along with the bus registration.
 */
package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ToastUtils
import app.dialog3.LocationCallbackAdapter
import app.dialog3.LocationResultCallback
import app.dialog3.LocationState
import app.dialog3.MmkvStore
import app.ui.actions.CityClickHandler
import app.ui.actions.LocationPermissionTask
import app.view.onClick
import app.weather.CityChangedEvent
import city.CityRepository
import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.ralterix.hidden.databinding.ActivityManagerCityBinding
import com.ralterix.hidden.ui.adapter.ManagerCityAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import weather.WeatherJsonParserUtils

/**
 * The saved weather cities: choose one, delete one (at least one stays), add more, or locate the
 * current city.
 */
class ManagerCityActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityManagerCityBinding

    /**
     * Holds the copy that refreshCities makes; deleteCity reads a row from it by position, then
     * matches the saved list by id.
     */
    val adapter = ManagerCityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityManagerCityBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick(CityClickHandler(this, 0))
        mDataBinding.addButton.onClick(CityClickHandler(this, 1))
        mDataBinding.locationText.onClick(CityClickHandler(this, 2))
        mDataBinding.tvCity.onClick(CityClickHandler(this, 3))
        // Shows the city from the last location run kept in the shared LocationState, or nothing
        // if none has run.
        mDataBinding.tvCity.text = LocationState.instance?.cityName ?: ""
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            CityRepository.select(adapter.data[position])
            finish()
        }
        adapter.setOnItemChildClickListener { _, _, position -> deleteCity(position) }
        EventBus.getDefault().register(this)
        refreshCities()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The client outlives a single startLocation call, so it is destroyed and cleared here to
        // stop location work once the screen is gone.
        LocationState.instance?.locationClient?.onDestroy()
        LocationState.instance?.locationClient = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChanged(event: CityChangedEvent) {
        refreshCities()
    }

    private fun refreshCities() {
        // A fresh ArrayList, so the adapter does not share the saved list that deleteCity changes
        // in place.
        adapter.setList(ArrayList(WeatherJsonParserUtils.ADDRESS_NOT_ALL))
    }

    private fun deleteCity(position: Int) {
        val saved = WeatherJsonParserUtils.ADDRESS_NOT_ALL
        if (saved.size <= 1) {
            // With only one city saved, nothing is removed and LocationPermissionTask runs
            // instead.
            LocationPermissionTask(this, 2).invoke()
            return
        }
        val removed = adapter.data[position]
        // Matching by id drops every entry with that id. Example: with saved [A chosen, B, C],
        // deleting A leaves [B, C], and the next line marks B chosen.
        saved.removeAll { it.id == removed.id }
        // A deleted chosen city hands the choice to the first one left.
        if (removed.isChoose) saved.first().isChoose = true
        MmkvStore.put(Gson().toJson(saved), "ListLocalAddCity")
        // The list on screen is not updated here; it reloads when onCityChanged receives this
        // event.
        EventBus.getDefault().post(CityChangedEvent())
    }

    /** Locates the device once; the city name lands in tvCity. */
    fun startLocation() {
        val state = LocationState.instance ?: LocationState().also { LocationState.instance = it }
        // Destroys a client left by an earlier call, so only one client listens at a time.
        state.locationClient?.onDestroy()
        val client = AMapLocationClient(applicationContext)
        state.locationClient = client
        client.setLocationListener(LocationCallbackAdapter(state, object : LocationResultCallback {
            override fun onError(msg: String) {
                client.stopLocation()
                ToastUtils.show(this@ManagerCityActivity, "定位失败")
            }

            override fun onSuccess(adCode: String, street: String, cityCode: String, city: String) {
                client.stopLocation()
                mDataBinding.tvCity.text = city
            }
        }))
        client.startLocation()
    }

    fun showToast(text: String) {
        ToastUtils.show(this, text)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ManagerCityActivity::class.java))
        }

        @JvmStatic
        fun startLocation(activity: ManagerCityActivity) = activity.startLocation()
    }
}
