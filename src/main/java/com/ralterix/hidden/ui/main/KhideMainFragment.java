/*
 * Shows a screen whose city label and weather come from a view model, with six controls wired to
 * numbered click actions. onCreateView looks up each required view and builds the binding,
 * throwing with the resource name of the first view it cannot find. onViewCreated then registers
 * with EventBus, attaches the click handlers and starts collecting weather in the view lifecycle
 * scope. setupCityWeather loads a feed ad and then picks a city from the saved cities, the
 * location permissions, the stored city or a fixed fallback. Every weather load goes through
 * loadWeather, which sets the label and starts the request; city change events repeat the same
 * choice, and onDestroy unregisters from the bus.
 */
package com.ralterix.hidden.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import app.hidden.actions.KhideMainClickHandler;
import app.hidden.actions.PrivateActivityTag;
import app.hidden.actions.WeatherFlowCoroutine;

import app.ads2.AdLoader;

import app.weather.CityChangedEvent;
import city.CityRepository;

import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentMainKhideBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.viemodel.WeatherViewModel;
import com.ralterix.hidden.utils.weather.City;

import kotlin.collections.ArraysKt;
import common.DeviceUtils;

import org.koin.core.component.KoinComponent;

import app.core.CoroutineUtils;

import ad.dialog.AddApplicationLoadTask;
import ad.dialog.ViewModelFactoryLambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.dialog3.LocationResultCallback;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.text.StringsKt;

import app.view.ViewUtils;

import weather.WeatherLoadCoroutine;

public final class KhideMainFragment extends BaseFragment implements KoinComponent, LocationResultCallback {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView; setupCityWeather, loadWeather and onViewCreated read it without a
     * null check, so they need the view to exist first.
     */
    public FragmentMainKhideBinding mDataBinding;

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getValue, made in loadWeather, has
     * to happen on one thread, in practice the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new AddApplicationLoadTask(this, 11), 9));

    @Override
    public final Koin getKoin() {
        // Resolves dependencies from the global Koin context, so Koin must already be started
        // before any injected lookup runs.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /**
     * The ad loads first, whatever happens next. The method takes the chosen saved city if one
     * exists. If cities are saved but none is chosen, or none are saved but both location
     * permissions are held, it falls back to loadSavedCity.
     */
    @Override
    public final void setupCityWeather() {
        FragmentActivity activity = requireActivity();
        FragmentMainKhideBinding fragmentMainKhideBinding = this.mDataBinding;
        FrameLayout frameLayout = fragmentMainKhideBinding.flAd;
        AdLoader.loadFeedAd(activity, frameLayout, null, null, null, 60);
        // The copy is used only for the emptiness test; the loop below walks
        // CityRepository.savedCities directly.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(CityRepository.savedCities);
        if (!arrayList.isEmpty()) {
            City city = null;
            for (Object obj : CityRepository.savedCities) {
                if (((City) obj).isChoose()) {
                    city = (City) obj;
                    break;
                }
            }
            if (city != null) {
                loadWeather(city.getName());
                return;
            } else {
                loadSavedCity();
                return;
            }
        }
        // granted stays true only if every permission in the list is held; for example, coarse
        // granted with fine denied gives false.
        boolean granted = true;
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        List<String> permissionList = ArraysKt.asList(permissions);
        for (String permission : permissionList) {
            if (!DeviceUtils.hasPermission(requireActivity(), permission)) {
                granted = false;
            }
        }
        if (!granted) {
            // Without location permission, select the default city instead
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(CityRepository.allCities);
            City city2 = null;
            for (Object obj : arrayList2) {
                // The search stops at the first city with this id; if no city matches, nothing is
                // selected and the method returns without loading weather.
                if (((City) obj).getId() == 3483) {
                    city2 = (City) obj;
                    break;
                }
            }
            if (city2 != null) {
                // This branch only changes the repository selection; it does not call loadWeather
                // itself.
                CityRepository.select(city2);
            }
            return;
        }
        loadSavedCity();
    }

    /**
     * Location results delivered here are ignored; the city comes from the repository, the stored
     * tag city or the fixed fallback name.
     */
    @Override
    public final void onSuccess(String city, String temperature, String cityCode, String weatherCondition) {
    }

    @Override
    public final void onError(String message) {
    }

    /**
     * An empty stored city falls back to the fixed name. The stored value must not be null,
     * because length() is called on it directly.
     */
    public final void loadSavedCity() {
        String city = PrivateActivityTag.getInstance().city;
        if (city.length() > 0) {
            loadWeather(city);
        } else {
            loadWeather("北京市");
        }
    }

    /**
     * The label shows the name as given, but the request carries it with the suffix character
     * removed. For example, "北京市" is shown as is and requested as "北京". The request map holds the
     * single key "cityName".
     */
    public final void loadWeather(String originalCityName) {
        String cityName = originalCityName;
        if (StringsKt.contains(cityName, "市", false)) {
            // replace with ignoreCase false removes every occurrence of the character, not only a
            // trailing one.
            cityName = StringsKt.replace(cityName, "市", "", false);
        }

        FragmentMainKhideBinding fragmentMainKhideBinding = this.mDataBinding;
        fragmentMainKhideBinding.tvCity.setText(originalCityName);
        HashMap<String, String> weatherRequest = new HashMap<>();
        weatherRequest.put("cityName", cityName);
        WeatherViewModel weatherViewModel = (WeatherViewModel) viewModel.getValue();
        // Launched in the view model's scope rather than the view's, so the request is not
        // cancelled when the view is destroyed.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, 0, new WeatherLoadCoroutine(weatherViewModel, weatherRequest, null), 3);
    }

    /**
     * Delivered on the main thread, which loadWeather needs because it writes to tvCity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChooseCityEvent(CityChangedEvent chooseCityEvent) {
        ArrayList savedCities = CityRepository.savedCities;
        boolean hasChosen = false;
        for (Object obj : savedCities) {
            if (((City) obj).isChoose()) {
                hasChosen = true;
                break;
            }
        }
        // With no chosen saved city, the stored or fallback city is loaded instead.
        if (!hasChosen) {
            loadSavedCity();
            return;
        }
        City chosenCity = null;
        for (Object obj : CityRepository.savedCities) {
            if (((City) obj).isChoose()) {
                chosenCity = (City) obj;
                break;
            }
        }
        String name = chosenCity != null ? chosenCity.getName() : null;
        // A chosen city with a null name is loaded as "", leaving the label blank and sending an
        // empty cityName.
        loadWeather(name == null ? "" : name);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false; the fragment framework adds the returned view to the container
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_khide, viewGroup, false);
        // i8 always holds the id currently being looked up, so the exception below names the first
        // view that is missing.
        int i8 = R.id.fl_ad;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);
        if (frameLayout != null) {
            i8 = R.id.iv_top;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_top);
            if (imageView != null) {
                i8 = R.id.iv_weather;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_weather);
                if (imageView2 != null) {
                    i8 = R.id.must_help_any;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.must_help_any);
                    if (imageView3 != null) {
                        i8 = R.id.tv_app;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_app);
                        if (textView != null) {
                            i8 = R.id.tv_city;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_city);
                            if (textView2 != null) {
                                i8 = R.id.tv_img;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_img);
                                if (textView3 != null) {
                                    i8 = R.id.tv_my;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_my);
                                    if (textView4 != null) {
                                        i8 = R.id.tv_time;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_time);
                                        if (textView5 != null) {
                                            i8 = R.id.tv_time2;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_time2);
                                            if (textView6 != null) {
                                                i8 = R.id.tv_title;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                                if (textView7 != null) {
                                                    i8 = R.id.tv_video;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_video);
                                                    if (textView8 != null) {
                                                        i8 = R.id.tv_weather_temperature;
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_weather_temperature);
                                                        if (textView9 != null) {
                                                            i8 = R.id.view_bg;
                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_bg);
                                                            if (findChildViewById != null) {
                                                                // The cast requires the layout's root to be a
                                                                // ConstraintLayout. iv_top must be present but is
                                                                // not passed into the binding.
                                                                this.mDataBinding = new FragmentMainKhideBinding((ConstraintLayout) inflate, frameLayout, imageView2, imageView3, textView, textView2, textView3, textView4, textView5, textView6, textView8, textView9, findChildViewById);
                                                                return (ConstraintLayout) inflate;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_city is absent, i8 is R.id.tv_city at this point and the message ends
        // with that resource name.
        String resourceName = inflate.getResources().getResourceName(i8);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The check avoids unregistering a subscriber that never registered, for example when the
        // view was never created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // EventBus throws if the same subscriber registers twice. onViewCreated can run again for
        // the same fragment instance when its view is recreated, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentMainKhideBinding fragmentMainKhideBinding = this.mDataBinding;
        TextView textView = fragmentMainKhideBinding.tvImg;
        // The integer tells KhideMainClickHandler which action to run. Each control gets a
        // distinct index from 0 to 5, so changing an index changes what that control does.
        ViewUtils.setClickListener(textView, new KhideMainClickHandler(this, 0));
        FragmentMainKhideBinding fragmentMainKhideBinding2 = this.mDataBinding;
        TextView textView2 = fragmentMainKhideBinding2.tvVideo;
        ViewUtils.setClickListener(textView2, new KhideMainClickHandler(this, 1));
        FragmentMainKhideBinding fragmentMainKhideBinding3 = this.mDataBinding;
        TextView textView3 = fragmentMainKhideBinding3.tvApp;
        ViewUtils.setClickListener(textView3, new KhideMainClickHandler(this, 2));
        FragmentMainKhideBinding fragmentMainKhideBinding4 = this.mDataBinding;
        ImageView imageView = fragmentMainKhideBinding4.mustHelpAny;
        ViewUtils.setClickListener(imageView, new KhideMainClickHandler(this, 3));
        FragmentMainKhideBinding fragmentMainKhideBinding5 = this.mDataBinding;
        TextView textView4 = fragmentMainKhideBinding5.tvMy;
        ViewUtils.setClickListener(textView4, new KhideMainClickHandler(this, 4));
        FragmentMainKhideBinding fragmentMainKhideBinding6 = this.mDataBinding;
        TextView textView5 = fragmentMainKhideBinding6.tvCity;
        ViewUtils.setClickListener(textView5, new KhideMainClickHandler(this, 5));
        // This is collected in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new WeatherFlowCoroutine(this, null), 3);
    }
}
