/*
 * Fills a Koin Module with definitions, and the index fixed at construction picks which set. Each
 * instance is a (Module) -> Unit, so Koin's module DSL can run it as a module body. The companion
 * holds the five prebuilt instances. Index 0 registers app-wide singletons. Index 1 registers the
 * WeChat API and pay helper and includes five named modules. Indices 3 and 4 register the process
 * coroutine scope and the signing interceptor. Every other index registers the screen view models.
 */
package app.user

import app.config.AppConfig
import app.di.KoinComponentHolder
import app.network.networkModule
import app.payment.state.WxPayHelper
import com.ralterix.hidden.ad_dialog.FreeAdViewModel
import com.ralterix.hidden.ad_dialog.RequestViewModel
import com.ralterix.hidden.ui.HomeViewModel
import com.ralterix.hidden.ui.StubViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.VipViewModel
import com.ralterix.hidden.ui.diary.DiaryViewModel
import com.ralterix.hidden.ui.main.MainViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import com.ralterix.hidden.ui.viemodel.WeatherViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import viewmodel.AppViewModel

/**
 * Bodies of the Koin modules; [index] selects the module this instance fills.
 */
class DiModuleDefinition(private val index: Int) : (Module) -> Unit {

    /**
     * Koin calls this when it builds the module, and it only delegates to configure.
     */
    override fun invoke(moduleArg: Module) {
        configure(moduleArg)
    }

    /**
     * Has the same effect as invoke, so a module can also be filled by calling this directly.
     */
    fun configure(moduleArg: Module) {
        // There is no branch for 2, so 2, 5 or any other unmatched index falls into else and
        // registers the view models.
        when (index) {
            0 -> {
                // With single, Koin creates each instance once, on first request, and reuses it
                // for every later get.
                moduleArg.single<AppViewModel>(definition = Definitions.APP_VIEW_MODEL)
                moduleArg.single<KoinComponentHolder>(definition = Definitions.KOIN_COMPONENT_HOLDER)
                moduleArg.single<AppConfig>(definition = Definitions.APP_CONFIG)
            }
            1 -> {
                moduleArg.single<IWXAPI>(definition = Definitions.WX_API)
                moduleArg.single<WxPayHelper>(definition = Definitions.WX_PAY_HELPER)
                // Included modules.
                moduleArg.includes(
                    listOf(
                        coreModule,
                        scopeModule,
                        interceptorModule,
                        networkModule,
                        viewModelModule
                    )
                )
            }
            // The CoroutineScope singleton is the process lifecycle scope, so work launched in it
            // is not tied to any screen.
            3 -> {
                moduleArg.single<CoroutineScope>(definition = LifecycleScopeDefinition())
            }
            4 -> {
                // This is the only Interceptor binding in this class. Its definition passes the
                // resolving scope to SignInterceptor, which reads properties and singletons from
                // it on every request.
                moduleArg.single<Interceptor>(definition = SignInterceptorDefinition())
            }
            else -> {
                // viewModel definitions are resolved through Koin's AndroidX integration, so each
                // instance lives as long as the ViewModelStore of the screen that asks for it.
                moduleArg.viewModel<TabSwitchInsertAdViewModel>(definition = Definitions.TAB_SWITCH_INSERT_AD_VIEW_MODEL)
                moduleArg.viewModel<UserViewModel>(definition = Definitions.USER_VIEW_MODEL)
                moduleArg.viewModel<StubViewModel>(definition = Definitions.STUB_VIEW_MODEL)
                moduleArg.viewModel<NoteLocalViewModel>(definition = Definitions.NOTE_LOCAL_VIEW_MODEL)
                moduleArg.viewModel<WeatherViewModel>(definition = Definitions.WEATHER_VIEW_MODEL)
                moduleArg.viewModel<DiaryViewModel>(definition = Definitions.DIARY_VIEW_MODEL)
                moduleArg.viewModel<FreeAdViewModel>(definition = Definitions.FREE_AD_VIEW_MODEL)
                moduleArg.viewModel<RequestViewModel>(definition = Definitions.REQUEST_VIEW_MODEL)
                moduleArg.viewModel<MainViewModel>(definition = Definitions.MAIN_VIEW_MODEL)
                moduleArg.viewModel<HomeViewModel>(definition = Definitions.HOME_VIEW_MODEL)
                moduleArg.viewModel<VipViewModel>(definition = Definitions.VIP_VIEW_MODEL)
            }
        }
    }

    companion object {
        @JvmField
        val CORE = DiModuleDefinition(0)

        @JvmField
        val APP = DiModuleDefinition(1)

        @JvmField
        val APP_SCOPE = DiModuleDefinition(3)

        @JvmField
        val INTERCEPTOR = DiModuleDefinition(4)

        @JvmField
        val VIEW_MODELS = DiModuleDefinition(5)
    }
}
