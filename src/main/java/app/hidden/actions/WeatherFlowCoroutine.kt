package app.hidden.actions

import app.core.ToastUtils
import com.ralterix.hidden.ui.main.KhideMainFragment
import com.ralterix.hidden.ui.viemodel.WeatherViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun KhideMainFragment.collectWeather() {
    // collectLatest cancels handling of an older event as soon as a newer one arrives.
    viewModel.value.eventFlow.collectLatest {
        when (it) {
            WeatherViewModel.WeatherEvent.UnIndentify -> {
                mDataBinding.tvWeatherState.setText("未知")
            }

            WeatherViewModel.WeatherEvent.UnInternet -> {
                mDataBinding.tvWeatherState.setText("弱网")
            }

            // A query failure only shows a toast, so the weather label keeps its previous text.
            WeatherViewModel.WeatherEvent.InterError -> {
                ToastUtils.showToast(
                    this@collectWeather,
                    "查询 天气失败"
                )
            }

            is WeatherViewModel.WeatherEvent.ShowToast -> {

            }
        }
    }
}
