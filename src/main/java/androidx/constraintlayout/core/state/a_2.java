package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.IntentCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.haibin.calendarview.CalendarView;
import com.necer.calendar.BaseCalendar;
import com.necer.listener.OnCalendarChangedListener;
import com.nlf.calendar.Solar;
import com.pelsavel.android.me.core.splash.FakeSplashActivity;
import com.ralterix.android.tools.calendar.CalendarV2Fragment;
import com.ralterix.android.tools.date.DurationCalculationActivity;
import com.ralterix.hidden.ui.adapter.IconAdapter;
import com.ralterix.hidden.ui.main.CTMainFragment;
import com.ralterix.hidden.ui.main.ThemeFragment;
import com.ralterix.hidden.ui.password.IconActivity;
import com.ralterix.hidden.ui.password.PasswordActivity;
import com.youth.banner.listener.OnBannerListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

import app.ads.TypedLabel;
import app.dialog3.ActivityResultHolder;
import app.event.RefreshEvent;
import app.sdk.helper.AdSdkHelper;
import app.splash.UiActionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One listener object for many call sites; kind picks the behaviour and the type of target, so a
 * mismatched pair fails with ClassCastException only when the listener fires.
 */
public final class a_2 implements ActivityResultCallback, OnCalendarChangedListener, CalendarView.OnMonthChangeListener,
        OnDatePickedListener, OnDateSelectedListener, OnBannerListener, OnItemClickListener {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 12: the result of the shortcut launch, handed on with the main intent the shortcut
     * splash was started with. Kind 27: the activity result goes to the holder's callback.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 12: {
                FakeSplashActivity activity = (FakeSplashActivity) target;
                Intent mainIntent = IntentCompat.getParcelableExtra(activity.getIntent(), "main_intent", Intent.class);
                new UiActionHandler(0, activity, mainIntent).onSendResult((Boolean) result);
                break;
            }
            default: {
                Function1 callback = ((ActivityResultHolder) target).callback;
                if (callback != null) {
                    callback.invoke(result);
                }
                break;
            }
        }
    }

    /**
     * Kind 13 (CalendarFragment): the page or the selected day changed. The fragment's layout has
     * no view that shows the date, so this is only logged.
     */
    @Override
    public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, Date localDate) {
        Log.d("CalendarFragment", "calendar changed to " + year + "-" + month + ", selected " + localDate);
    }

    /** Kind 14 (CalendarV2Fragment): the title follows the month turned to, as "2024年7月". */
    @Override
    public void onMonthChange(int year, int month) {
        CalendarV2Fragment fragment = (CalendarV2Fragment) target;
        fragment.titleView.setText(year + "年" + month + "月");
    }

    /**
     * Kind 16 (DurationCalculationActivity): a birth date was picked. Shows it, the full years
     * (周岁) and nominal age (虚岁) at the end date, the zodiac animal of the lunar year of birth,
     * and the time between the two dates in years, months and days.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        DurationCalculationActivity activity = (DurationCalculationActivity) target;
        Calendar start = activity.startCalendar;
        Calendar end = activity.endCalendar;
        start.set(year, month - 1, day, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        int years = end.get(Calendar.YEAR) - year;
        int months = end.get(Calendar.MONTH) + 1 - month;
        int days = end.get(Calendar.DATE) - day;
        if (days < 0) {
            // Borrow the length of the month before the end date's month.
            Calendar previous = (Calendar) end.clone();
            previous.add(Calendar.MONTH, -1);
            days += previous.getActualMaximum(Calendar.DAY_OF_MONTH);
            months--;
        }
        if (months < 0) {
            months += 12;
            years--;
        }
        activity.selectDurationTv.setText(year + "年" + month + "月" + day + "日");
        activity.oneFullYearTv.setText(years + "周岁");
        activity.nominalAgeTv.setText((end.get(Calendar.YEAR) - year + 1) + "岁");
        activity.animalSignTv.setText(Solar.fromYmd(year, month, day).getLunar().getYearShengXiao());
        activity.durationYearTv.setText(String.valueOf(years));
        activity.durationMonthTv.setText(String.valueOf(months));
        activity.durationDayTv.setText(String.valueOf(days));
    }

    /** Kind 21 (SelectDateDialog): the held time becomes midnight of the day the wheels show. */
    @Override
    public void onDateSelected(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        ((Ref.LongRef) target).element = calendar.getTimeInMillis();
    }

    /**
     * Kind 23 (CTMainFragment): a banner image opens its feature, the same one the image stands
     * for on MainFragment's banner: lock password, launcher icon, adding an app, and the refresh
     * event (channel 003 shows no fourth image).
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        CTMainFragment fragment = (CTMainFragment) target;
        switch (position) {
            case 0:
                PasswordActivity.start(fragment.requireActivity(), true);
                break;
            case 1:
                IconActivity.launch(fragment.requireActivity());
                break;
            case 2:
                AdSdkHelper.openAddApplication(fragment.requireActivity());
                break;
            case 3:
                EventBus.getDefault().post(new RefreshEvent(1));
                break;
            default:
                break;
        }
    }

    /**
     * Kind 24 (ThemeFragment): the tapped icon becomes the selected one and the preview shows it.
     * Kind 26 (the icon dialog; target is its IconAdapter): the tapped icon becomes the selected one.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (kind) {
            case 24: {
                ThemeFragment fragment = (ThemeFragment) target;
                TypedLabel item = fragment.iconAdapter.getData().get(position);
                fragment.iconAdapter.setSelectedItem(item);
                fragment.binding.ivImg.setImageResource(item.id);
                break;
            }
            default: {
                IconAdapter iconAdapter = (IconAdapter) target;
                iconAdapter.setSelectedItem(iconAdapter.getData().get(position));
                break;
            }
        }
    }
}
