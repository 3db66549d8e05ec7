package app.network

import ad.api.AdApi
import app.network.call.NetworkCaller
import app.preferences.BillingClient
import app.preferences.BillingConnection
import app.preferences.PreferenceRepository
import app.preferences.UserStore
import app.repository.UserRepository
import app.network.converter2.GsonConverterFactory
import app.user.RepositoryHolder
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.ad_dialog.AdDialogRepository
import com.ralterix.android.repository.network.api.ad_dialog.AdDialogRepositoryImpl
import com.ralterix.android.repository.network.api.ad_dialog.AdDialogService
import com.ralterix.android.repository.network.api.service.LoginService
import com.ralterix.android.repository.network.api.service.WeatherService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The HTTP client, the Retrofit instances on the app's backend and on the ad API (Koin properties
 * baseUrl and adBaseUrl, from assets/host.properties) and the services built on them. Responses
 * of methods marked AESDecrypt are decrypted with the requestKey property, if any. Also the stores
 * the request signing reads (device id, user token) and the user repository.
 */
val networkModule = module {
    single { Gson() }
    single {
        OkHttpClient.Builder()
            .addInterceptor(get<Interceptor>())
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(getProperty<String>("baseUrl"))
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory(get<Gson>(), getPropertyOrNull<String>("requestKey"), 1))
            .build()
    }
    single(named("ad")) {
        Retrofit.Builder()
            .baseUrl(getProperty<String>("adBaseUrl"))
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory(get<Gson>(), getPropertyOrNull<String>("requestKey"), 1))
            .build()
    }
    single { get<Retrofit>().create(LoginService::class.java) }
    single { get<Retrofit>().create(WeatherService::class.java) }
    single { get<Retrofit>(named("ad")).create(AdApi::class.java) }
    single { get<Retrofit>().create(AdDialogService::class.java) }
    single<AdDialogRepository> { AdDialogRepositoryImpl() }
    single { NetworkCaller() }
    single { PreferenceRepository(androidContext()) }
    single { UserStore(androidContext()) }
    single<BillingConnection> { BillingClient(get()) }
    single { UserRepository(get(), get(), get()) }
    single { RepositoryHolder(get()) }
}
