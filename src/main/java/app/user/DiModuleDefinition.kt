package app.user

import app.config.AppConfig
import app.data.DiaryRepository
import app.data.NoteRepository
import app.data.SettingsRepository
import app.data.WeatherRepository
import app.network.networkModule
import app.payment.state.WxPayHelper
import com.ralterix.hidden.ad_dialog.FreeAdViewModel
import com.ralterix.hidden.ad_dialog.RequestViewModel
import com.ralterix.hidden.ui.StubViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.diary.DiaryViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import com.ralterix.hidden.ui.viemodel.WeatherViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor

/**
 * Bodies of the Koin modules; [index] selects the module this instance fills.
 */
class DiModuleDefinition(private val index: Int) : (ie.a_2) -> Unit {

    override fun invoke(moduleArg: ie.a_2) {
        configure(moduleArg)
    }

    fun configure(moduleArg: ie.a_2) {
        val qualifier: ke.b = le.a_2.e

        when (index) {
            0 -> {
                val definitionNote = k3.c.p(
                    ee.b(qualifier, NoteRepository::class, Definitions.NOTE_REPOSITORY, ee.c.Singleton),
                    moduleArg
                )
                val createdAtStart = moduleArg.a
                if (createdAtStart) {
                    moduleArg.c.add(definitionNote)
                }
                val definitionDiary = k3.c.p(
                    ee.b(qualifier, DiaryRepository::class, Definitions.DIARY_REPOSITORY, ee.c.Singleton),
                    moduleArg
                )
                if (createdAtStart) {
                    moduleArg.c.add(definitionDiary)
                }
                val definitionWeather = k3.c.p(
                    ee.b(qualifier, WeatherRepository::class, Definitions.WEATHER_REPOSITORY, ee.c.Singleton),
                    moduleArg
                )
                if (createdAtStart) {
                    moduleArg.c.add(definitionWeather)
                }
                val definitionSettings = k3.c.p(
                    ee.b(qualifier, SettingsRepository::class, Definitions.SETTINGS_REPOSITORY, ee.c.Singleton),
                    moduleArg
                )
                if (createdAtStart) {
                    moduleArg.c.add(definitionSettings)
                }
                val definitionConfig = k3.c.p(
                    ee.b(qualifier, AppConfig::class, Definitions.APP_CONFIG, ee.c.Singleton),
                    moduleArg
                )
                if (createdAtStart) {
                    moduleArg.c.add(definitionConfig)
                }
            }
            1 -> {
                val definitionSession = k3.c.p(
                    ee.b(qualifier, UserSession::class, Definitions.USER_SESSION, ee.c.Singleton),
                    moduleArg
                )
                val createdAtStart = moduleArg.a
                if (createdAtStart) {
                    moduleArg.c.add(definitionSession)
                }
                val definitionHolder = k3.c.p(
                    ee.b(qualifier, RepositoryHolder::class, Definitions.REPOSITORY_HOLDER, ee.c.Singleton),
                    moduleArg
                )
                if (createdAtStart) {
                    moduleArg.c.add(definitionHolder)
                }
                val definitionApi = k3.c.p(
                    ee.b(qualifier, IWXAPI::class, Definitions.WX_API, ee.c.Singleton),
                    moduleArg
                )
                if (createdAtStart) {
                    moduleArg.c.add(definitionApi)
                }
                val definitionPay = k3.c.p(
                    ee.b(qualifier, WxPayHelper::class, Definitions.WX_PAY_HELPER, ee.c.Singleton),
                    moduleArg
                )
                if (createdAtStart) {
                    moduleArg.c.add(definitionPay)
                }
                // Included modules.
                moduleArg.f.addAll(
                    arrayOf(
                        coreModule,
                        imageLoaderModule,
                        scopeModule,
                        interceptorModule,
                        networkModule,
                        viewModelModule
                    )
                )
            }
            2 -> {
                val definitionLoader = k3.c.p(
                    ee.b(qualifier, j.f::class, RetrofitClientDefinition(), ee.c.Singleton),
                    moduleArg
                )
                if (moduleArg.a) {
                    moduleArg.c.add(definitionLoader)
                }
            }
            3 -> {
                val definitionScope = k3.c.p(
                    ee.b(qualifier, CoroutineScope::class, LifecycleScopeDefinition(), ee.c.Singleton),
                    moduleArg
                )
                if (moduleArg.a) {
                    moduleArg.c.add(definitionScope)
                }
            }
            4 -> {
                val definitionInterceptor = k3.c.p(
                    ee.b(qualifier, Interceptor::class, SignInterceptorDefinition(), ee.c.Singleton),
                    moduleArg
                )
                if (moduleArg.a) {
                    moduleArg.c.add(definitionInterceptor)
                }
            }
            else -> {
                moduleArg.a(
                    ge.a_2(
                        ee.b(qualifier, TabSwitchInsertAdViewModel::class, Definitions.TAB_SWITCH_INSERT_AD_VIEW_MODEL, ee.c.Factory)
                    )
                )
                moduleArg.a(
                    ge.a_2(
                        ee.b(qualifier, UserViewModel::class, Definitions.USER_VIEW_MODEL, ee.c.Factory)
                    )
                )
                moduleArg.a(
                    ge.a_2(
                        ee.b(qualifier, StubViewModel::class, Definitions.STUB_VIEW_MODEL, ee.c.Factory)
                    )
                )
                moduleArg.a(
                    ge.a_2(
                        ee.b(qualifier, NoteLocalViewModel::class, Definitions.NOTE_LOCAL_VIEW_MODEL, ee.c.Factory)
                    )
                )
                moduleArg.a(
                    ge.a_2(
                        ee.b(qualifier, WeatherViewModel::class, Definitions.WEATHER_VIEW_MODEL, ee.c.Factory)
                    )
                )
                moduleArg.a(
                    ge.a_2(
                        ee.b(qualifier, DiaryViewModel::class, Definitions.DIARY_VIEW_MODEL, ee.c.Factory)
                    )
                )
                moduleArg.a(
                    ge.a_2(
                        ee.b(qualifier, FreeAdViewModel::class, Definitions.FREE_AD_VIEW_MODEL, ee.c.Factory)
                    )
                )
                moduleArg.a(
                    ge.a_2(
                        ee.b(qualifier, RequestViewModel::class, Definitions.REQUEST_VIEW_MODEL, ee.c.Factory)
                    )
                )
            }
        }
    }

    companion object {
        @JvmField
        val CORE = DiModuleDefinition(0)

        @JvmField
        val APP = DiModuleDefinition(1)

        @JvmField
        val IMAGE_LOADER = DiModuleDefinition(2)

        @JvmField
        val APP_SCOPE = DiModuleDefinition(3)

        @JvmField
        val INTERCEPTOR = DiModuleDefinition(4)

        @JvmField
        val VIEW_MODELS = DiModuleDefinition(5)
    }
}
