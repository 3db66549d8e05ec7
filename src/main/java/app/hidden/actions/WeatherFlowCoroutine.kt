/*
 * Collects the weather view model's event flow and maps each event to the fragment's UI. Unknown
 * and no-network states write "未知" or "弱网" into the temperature view, a query failure shows a
 * toast, and a success hands its result to WeatherUpdateCoroutine. Because collectLatest is used,
 * a newer event cancels a success update that has not finished.
 */
package app.hidden.actions

import app.core.ToastUtils
import com.ralterix.hidden.ui.main.KhideMainFragment
import com.ralterix.hidden.ui.viemodel.WeatherEvent
import com.ralterix.hidden.ui.viemodel.WeatherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class WeatherFlowCoroutine(private val fragment: KhideMainFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
    (viewModel.value as WeatherViewModel).eventFlow.collectLatest {
        when (it) {
            WeatherEvent.UnIndentify -> {
                mDataBinding.tvWeatherTemperature.setText("未知")
            }

            WeatherEvent.UnInternet -> {
                mDataBinding.tvWeatherTemperature.setText("弱网")
            }

            WeatherEvent.InterError -> {
                ToastUtils.showToast(
                    fragment,
                    "查询 天气失败"
                )
            }

            is WeatherEvent.ShowToast -> {

            }

            is WeatherEvent.Success -> {
                // ShowToast events are dropped; only Success reaches WeatherUpdateCoroutine, with
                // its result as the argument.
                @Suppress("UNCHECKED_CAST")
                (WeatherUpdateCoroutine(fragment, null) as suspend (Any?) -> Any?).invoke(it.result)
            }
        }
    }
}
}
