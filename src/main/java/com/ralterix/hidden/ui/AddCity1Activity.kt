/*
 * Builds three four-column grids in onCreate, each with its own WeatherAddCityAdapter and
 * AddCity1ItemClickListener tag: hot cities (0), provinces (1) and search results (2). The first
 * two are filled at once from copies of WeatherJsonParserUtils lists, and search results come
 * through an InputTextWatcher on the search field. The activity registers on the default EventBus
 * and finishes on a CityChangedEvent delivered on the main thread.
 */
package com.ralterix.hidden.ui

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.registry.DispatchFunction
import app.tools.InputTextWatcher
import app.ui.actions.AddCity1ItemClickListener
import app.ui.actions.AddCity1Launcher
import app.view.onClick
import app.weather.CityChangedEvent
import com.ralterix.hidden.databinding.ActivityAddCity1Binding
import com.ralterix.hidden.ui.adapter.WeatherAddCityAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import weather.WeatherJsonParserUtils

/**
 * Add a weather city: hot cities, the provinces (each opens its cities) and a name search.
 * Closes once a city was added.
 */
class AddCity1Activity : BaseActivity() {

    lateinit var mDataBinding: ActivityAddCity1Binding

    @JvmField
    val cityAdapter = WeatherAddCityAdapter()

    @JvmField
    val provinceAdapter = WeatherAddCityAdapter()

    @JvmField
    val searchCityAdapter = WeatherAddCityAdapter()

    /** The search results; the search text watcher fills it. */
    @JvmField
    val adapter = searchCityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAddCity1Binding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // Clicks go to DispatchFunction, with code 21 bound to the activity and code 22 bound to
        // the binding.
        mDataBinding.backAny.onClick { DispatchFunction(this, 21).invoke(it) }
        mDataBinding.ivClear.onClick { DispatchFunction(mDataBinding, 22).invoke(it) }
        mDataBinding.hotRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.hotRecyclerView.adapter = cityAdapter
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.recyclerView.adapter = provinceAdapter
        mDataBinding.searchRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.searchRecyclerView.adapter = searchCityAdapter
        cityAdapter.setOnItemClickListener(AddCity1ItemClickListener(this, 0))
        provinceAdapter.setOnItemClickListener(AddCity1ItemClickListener(this, 1))
        searchCityAdapter.setOnItemClickListener(AddCity1ItemClickListener(this, 2))
        mDataBinding.searchEditText.addTextChangedListener(InputTextWatcher(mDataBinding, this, 1))
        // The copies give each adapter its own list rather than the shared static ones.
        cityAdapter.setList(ArrayList<Any>(WeatherJsonParserUtils.ADDRESS_HOT))
        provinceAdapter.setList(ArrayList<Any>(WeatherJsonParserUtils.ADDRESS_ALL))
        // Registered last, once the views are ready. onDestroy unregisters, so the bus keeps no
        // reference to a finished activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN mode delivers on the UI thread, so finish is called there whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChanged(event: CityChangedEvent) {
        finish()
    }

    companion object {
        @JvmField
        val launcher = AddCity1Launcher()

        @JvmStatic
        fun startActivity(context: Context) = launcher.startActivity(context)
    }
}
