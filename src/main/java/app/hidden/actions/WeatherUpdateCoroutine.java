/*
 * Fills the KhideMainFragment header from one weather result and the current clock. It writes the
 * temperature with a degree sign, the time, and a month-day-week date, then picks a weather icon
 * by searching the realtime info text for keywords. create stores the WeatherResultBean argument
 * in weather and invokeSuspend reads it back. Every view write goes through mDataBinding, which is
 * re-read and null-checked before each use; a null binding ends the body with
 * UninitializedPropertyAccessException wherever it is found.
 */
package app.hidden.actions;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;
import com.ralterix.android.repository.network.api.model.WeatherRealTimeBean;
import com.ralterix.android.repository.network.api.model.WeatherResultBean;
import com.ralterix.hidden.databinding.FragmentMainKhideBinding;
import com.ralterix.hidden.ui.main.KhideMainFragment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import app.ui.actions.SystemUtils;
import app.view.ViewUtils;

public final class WeatherUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the WeatherResultBean given to create. It may be null, and every read below allows for
     * that.
     */
    public Object weather;
    public final KhideMainFragment fragment;

    public WeatherUpdateCoroutine(KhideMainFragment khideMainFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = khideMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WeatherUpdateCoroutine weatherUpdateCoroutine = new WeatherUpdateCoroutine(this.fragment, continuation);
        weatherUpdateCoroutine.weather = obj;
        return weatherUpdateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke takes a WeatherResultBean, not a scope, as its first argument; a null result
        // passes through the cast.
        WeatherUpdateCoroutine weatherUpdateCoroutine = (WeatherUpdateCoroutine) create((WeatherResultBean) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        weatherUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String temperature;
        WeatherRealTimeBean realtime;
        WeatherRealTimeBean realtime2;
        kotlin.ResultKt.throwOnFailure(obj);
        WeatherResultBean weatherResultBean = (WeatherResultBean) this.weather;
        KhideMainFragment khideMainFragment = this.fragment;
        FragmentMainKhideBinding fragmentMainKhideBinding = khideMainFragment.mDataBinding;
        String str = null;
        // The binding is checked before the weather is read, so a missing binding throws even when
        // the result is null.
        if (fragmentMainKhideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        if (weatherResultBean != null && (realtime2 = weatherResultBean.getRealtime()) != null) {
            temperature = realtime2.getTemperature();
        } else {
            temperature = null;
        }
        // A missing result, realtime or temperature all fall back to "--". A temperature of "23"
        // shows "23°", and a null result shows "--°".
        if (temperature == null) {
            temperature = "--";
        }
        fragmentMainKhideBinding.tvWeatherTemperature.setText(temperature.concat("°"));
        // The info text is looked up again from the same result. str stays null when the result or
        // its realtime is missing, which sends control to the hide branch at the end.
        if (weatherResultBean != null && (realtime = weatherResultBean.getRealtime()) != null) {
            str = realtime.getInfo();
        }
        // The time and the date come from two separate now() calls. The time uses
        // SystemUtils.timeFormatter, and the date uses a formatter built for the device's default
        // locale.
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter timeFormatter = SystemUtils.timeFormatter();
        String format = now.format(timeFormatter);
        LocalDateTime now2 = LocalDateTime.now();
        DateTimeFormatter monthDayWeekFormatter = SystemUtils.monthDayWeekFormatter(Locale.getDefault());
        String format2 = now2.format(monthDayWeekFormatter);
        FragmentMainKhideBinding fragmentMainKhideBinding2 = khideMainFragment.mDataBinding;
        if (fragmentMainKhideBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Both clock labels are written on every run, whatever the weather result holds.
        fragmentMainKhideBinding2.tvTime.setText(format);
        FragmentMainKhideBinding fragmentMainKhideBinding3 = khideMainFragment.mDataBinding;
        if (fragmentMainKhideBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentMainKhideBinding3.tvTime2.setText(format2);
        // Only a non-null, non-empty info string reaches the keyword tests. They run in a fixed
        // order and the first match wins: "多云转晴" shows the 晴 icon, "阴转小雨" shows the 阴 icon, and
        // "雾" matches none and hides the icon.
        if (str != null && str.length() != 0) {
            // contains is called with ignoreCase false, so matching compares exact characters.
            if (kotlin.text.StringsKt.contains(str, "晴", false)) {
                FragmentMainKhideBinding fragmentMainKhideBinding4 = khideMainFragment.mDataBinding;
                if (fragmentMainKhideBinding4 != null) {
                    fragmentMainKhideBinding4.ivWeather.setImageResource(R.drawable.ic_weather_qing);
                    // Each match makes the icon visible again, since an earlier run with no match
                    // may have hidden it.
                    fragmentMainKhideBinding4.ivWeather.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else if (kotlin.text.StringsKt.contains(str, "阴", false)) {
                FragmentMainKhideBinding fragmentMainKhideBinding5 = khideMainFragment.mDataBinding;
                if (fragmentMainKhideBinding5 != null) {
                    fragmentMainKhideBinding5.ivWeather.setImageResource(R.drawable.ic_weather_yin);
                    fragmentMainKhideBinding5.ivWeather.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else if (kotlin.text.StringsKt.contains(str, "雨", false)) {
                FragmentMainKhideBinding fragmentMainKhideBinding6 = khideMainFragment.mDataBinding;
                if (fragmentMainKhideBinding6 != null) {
                    fragmentMainKhideBinding6.ivWeather.setImageResource(R.drawable.ic_weather_yu);
                    fragmentMainKhideBinding6.ivWeather.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else if (kotlin.text.StringsKt.contains(str, "雪", false)) {
                FragmentMainKhideBinding fragmentMainKhideBinding7 = khideMainFragment.mDataBinding;
                if (fragmentMainKhideBinding7 != null) {
                    fragmentMainKhideBinding7.ivWeather.setImageResource(R.drawable.ic_weather_xue);
                    fragmentMainKhideBinding7.ivWeather.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else if (kotlin.text.StringsKt.contains(str, "多云", false)) {
                // 多云 is tested last, so it picks its icon only when none of the single-character
                // keywords appear in the text.
                FragmentMainKhideBinding fragmentMainKhideBinding8 = khideMainFragment.mDataBinding;
                if (fragmentMainKhideBinding8 != null) {
                    fragmentMainKhideBinding8.ivWeather.setImageResource(R.drawable.ic_weather_duoyun);
                    fragmentMainKhideBinding8.ivWeather.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else {
                FragmentMainKhideBinding fragmentMainKhideBinding9 = khideMainFragment.mDataBinding;
                if (fragmentMainKhideBinding9 != null) {
                    // Text that matches no keyword hides the icon the same way as missing text
                    // does.
                    ImageView weatherIcon = fragmentMainKhideBinding9.ivWeather;
                    ViewUtils.hide(weatherIcon);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            }
            // Returning here skips the branch below, which handles only null or empty info.
            return kotlin.Unit.INSTANCE;
        }
        // No weather description: hide the icon
        FragmentMainKhideBinding fragmentMainKhideBinding10 = khideMainFragment.mDataBinding;
        // Reached when info is null or empty, including when the result or its realtime is null.
        if (fragmentMainKhideBinding10 != null) {
            ImageView weatherIcon = fragmentMainKhideBinding10.ivWeather;
            ViewUtils.hide(weatherIcon);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
