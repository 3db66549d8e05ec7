package app.repository

import com.ralterix.android.repository.network.api.ApiResponse
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.http.POST

/** The server clock. */
interface ServerTimeService {
    /** data is the server time in milliseconds, as text. */
    @POST("/currentTime")
    suspend fun currentTime(): ApiResponse<String>
}

/** A request for the server time, for repository.networkCaller().request. */
fun ServerTimeRequest(repository: UserRepository, unused: Any?): suspend () -> ApiResponse<*> = {
    GlobalContext.get().get<Retrofit>().create(ServerTimeService::class.java).currentTime()
}
