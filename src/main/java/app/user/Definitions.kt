/*
 * Each field is a Koin Definition lambda that builds an instance when Koin resolves its type.
 * Whether that gives one shared object or a fresh one each time is decided where
 * DiModuleDefinition registers the lambda, not here. Some lambdas read Koin properties or the
 * Android context, and APP_VIEW_MODEL resolves its constructor argument from the graph.
 */
package app.user

import app.config.AppConfig
import app.di.KoinComponentHolder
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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import viewmodel.AppViewModel

/**
 * The Koin definitions DiModuleDefinition registers, one per type.
 */
object Definitions {

    /**
     * get() infers its type from AppViewModel's constructor, so that type must be registered in a
     * loaded module or resolution fails when this lambda runs.
     */
    @JvmField
    val APP_VIEW_MODEL: Definition<AppViewModel> = { AppViewModel(get()) }

    @JvmField
    val KOIN_COMPONENT_HOLDER: Definition<KoinComponentHolder> = { KoinComponentHolder() }

    /** The channel comes from the Koin property "channel" (assets/project.properties). */
    @JvmField
    val APP_CONFIG: Definition<AppConfig> = { AppConfig(androidContext(), getProperty("channel")) }

    /**
     * getPropertyOrNull passes null to the factory when wxAppId is not set, whereas getProperty,
     * as used for channel, throws on a missing property.
     */
    @JvmField
    val WX_API: Definition<IWXAPI> = { WXAPIFactory.createWXAPI(androidContext(), getPropertyOrNull("wxAppId")) }

    /**
     * From here to the end, each definition calls a no-argument constructor, so none of them
     * resolves anything from the graph.
     */
    @JvmField
    val WX_PAY_HELPER: Definition<WxPayHelper> = { WxPayHelper() }

    @JvmField
    val TAB_SWITCH_INSERT_AD_VIEW_MODEL: Definition<TabSwitchInsertAdViewModel> = { TabSwitchInsertAdViewModel() }

    @JvmField
    val USER_VIEW_MODEL: Definition<UserViewModel> = { UserViewModel() }

    @JvmField
    val STUB_VIEW_MODEL: Definition<StubViewModel> = { StubViewModel() }

    @JvmField
    val NOTE_LOCAL_VIEW_MODEL: Definition<NoteLocalViewModel> = { NoteLocalViewModel() }

    @JvmField
    val WEATHER_VIEW_MODEL: Definition<WeatherViewModel> = { WeatherViewModel() }

    @JvmField
    val DIARY_VIEW_MODEL: Definition<DiaryViewModel> = { DiaryViewModel() }

    @JvmField
    val FREE_AD_VIEW_MODEL: Definition<FreeAdViewModel> = { FreeAdViewModel() }

    @JvmField
    val REQUEST_VIEW_MODEL: Definition<RequestViewModel> = { RequestViewModel() }

    @JvmField
    val MAIN_VIEW_MODEL: Definition<MainViewModel> = { MainViewModel() }

    @JvmField
    val HOME_VIEW_MODEL: Definition<HomeViewModel> = { HomeViewModel() }

    @JvmField
    val VIP_VIEW_MODEL: Definition<VipViewModel> = { VipViewModel() }
}
