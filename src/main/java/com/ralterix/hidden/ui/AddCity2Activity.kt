package com.ralterix.hidden.ui

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.registry.DispatchFunction
import app.ui.actions.AddCity2Launcher
import app.view.onClick
import app.weather.CityChangedEvent
import city.CityRepository
import com.ralterix.hidden.databinding.ActivityAddCity2Binding
import com.ralterix.hidden.ui.adapter.WeatherAddCityAdapter
import com.ralterix.hidden.utils.weather.City
import com.ralterix.hidden.utils.weather.Province
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The cities of the province in the "province" extra; tapping one adds it.
 */
class AddCity2Activity : BaseActivity() {

    lateinit var mDataBinding: ActivityAddCity2Binding

    val adapter = WeatherAddCityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAddCity2Binding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        val province = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("province", Province::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("province") as Province?
        }
        mDataBinding.titleTextView.text = province?.name ?: ""
        mDataBinding.backAny.onClick { DispatchFunction(this, 23).invoke(it) }
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.data[position] as? City)?.let { CityRepository.select(it) }
        }
        adapter.setList(ArrayList<Any>(province?.children ?: emptyList()))
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChanged(event: CityChangedEvent) {
        finish()
    }

    companion object {
        @JvmField
        val launcher = AddCity2Launcher()
    }
}
