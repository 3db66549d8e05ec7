package holiday

import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import kotlin.coroutines.cancellation.CancellationException

/** The holiday API on the app's Retrofit client, at the holiday host (Koin property holidayBaseUrl). */
object HolidayApiHolder {

    val api: HolidayApi
        get() {
            val koin = GlobalContext.get()
            return koin.get<Retrofit>().newBuilder().baseUrl(koin.getProperty<String>("holidayBaseUrl")!!).build()
                .create(HolidayApi::class.java)
        }

    /** Runs the request; a thrown failure other than cancellation becomes an [ErrorState] instead of propagating. */
    suspend fun fetch(block: suspend () -> Any?): Result =
        try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            ErrorState(t)
        }
}
