package weather

import app.di.KoinComponentHolder
import app.di.WeatherFetchCoroutine
import com.ralterix.hidden.ui.viemodel.WeatherEvent
import com.ralterix.hidden.ui.viemodel.WeatherViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Queries the weather for one city (params hold "cityName") and emits the outcome on the view
 * model's events: Success with the result, ShowToast with the server's reason when it answers
 * with an error code, UnIndentify when no realtime data came back, UnInternet when the request
 * could not reach the server, InterError for any other failure.
 */
class WeatherLoadCoroutine(
    private val viewModel: WeatherViewModel,
    private val params: HashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event: WeatherEvent = try {
            val response = WeatherFetchCoroutine(viewModel.lazyWeatherRepo.value as KoinComponentHolder, params)()
            val result = response.result
            when {
                response.error_code != null && response.error_code != 0 ->
                    WeatherEvent.ShowToast(response.reason ?: "")
                result?.realtime == null -> WeatherEvent.UnIndentify
                else -> WeatherEvent.Success(result)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            WeatherEvent.UnInternet
        } catch (e: Exception) {
            WeatherEvent.InterError
        }
        viewModel.events.emit(event)
    }
}
