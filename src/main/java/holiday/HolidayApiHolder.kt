package holiday

import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

/** The holiday API on the app's Retrofit client (its URLs are absolute). */
object HolidayApiHolder {

    val api: HolidayApi by lazy { GlobalContext.get().get<Retrofit>().create(HolidayApi::class.java) }

    /** Runs the request; a thrown failure becomes an [ErrorState] instead of propagating. */
    suspend fun fetch(block: suspend () -> Any?): Result =
        try {
            Success(block())
        } catch (t: Throwable) {
            ErrorState(t)
        }
}
