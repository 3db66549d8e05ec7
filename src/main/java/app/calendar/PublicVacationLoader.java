/*
 * A coroutine body that builds this year's holiday list for display. It merges two festival tables
 * from the lunar calendar library, resolves each key to a date in the current solar year, and
 * sorts the entries by time. Each entry from today onward becomes a child model with month, day,
 * name, lunar date, weekday and days remaining. The list of children is wrapped in one
 * PublicVacationModel headed by the year. Checked exceptions from parsing are rethrown unchanged
 * through sneakyThrow.
 */
package app.calendar;

import com.ralterix.android.tools.network.model.PublicVacationChildModel;
import com.ralterix.android.tools.network.model.PublicVacationModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import com.nlf.calendar.Lunar;

import com.nlf.calendar.Solar;

import com.nlf.calendar.util.LunarUtil;

import com.nlf.calendar.util.SolarUtil;

public final class PublicVacationLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation p1) {
        return new PublicVacationLoader(2, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((PublicVacationLoader) create((CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            // A no-argument Lunar represents now; its solar year, month and day anchor both the
            // parsing year and the day count.
            Lunar lunar = new Lunar();

            Map hashMap = new LinkedHashMap<>();
            Map festival = SolarUtil.FESTIVAL;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(festival, "FESTIVAL");
            // A LinkedHashMap keeps insertion order; an OTHER_FESTIVAL key that is already present
            // replaces the FESTIVAL name.
            hashMap.putAll(festival);
            Map otherFestival = SolarUtil.OTHER_FESTIVAL;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(otherFestival, "OTHER_FESTIVAL");
            for (Pair pair : (List<Pair>) MapsKt.toList(otherFestival)) {
                Object first = pair.getFirst();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "<get-first>(...)");
                Object second = pair.getSecond();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second, "<get-second>(...)");
                // Each value is a list of names joined with commas and no limit, so two names A
                // and B become "A,B".
                hashMap.put(first, CollectionsKt.joinToString((Iterable) second, ",", "", "", -1, "...", null));
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Map hashMap2 = new LinkedHashMap<>();
            for (Pair pair : (List<Pair>) MapsKt.toList(hashMap)) {
                // Each key is prefixed with the current year and read with the yyyy-MM-dd pattern,
                // so it resolves to midnight of that day.
                Date parse = simpleDateFormat.parse(lunar.getSolar().getYear() + "-" + ((String) pair.getFirst()));
                if (parse == null) {
                    parse = new Date();
                }
                long time = parse.getTime();
                // Keyed by epoch millis; two keys that resolve to the same day keep only the name
                // written last.
                hashMap2.put(new Long(time), pair.getSecond());
            }
            // Sorted in ascending order by timestamp and then rebuilt as a map, so iteration runs
            // from the earliest date to the latest.
            Map sortedMap = MapsKt.toMap(CollectionsKt.sortedWith(MapsKt.toList(hashMap2), (java.util.Comparator) (x, y) -> ((Comparable) ((Pair) x).getFirst()).compareTo(((Pair) y).getFirst())));
            ArrayList arrayList = new ArrayList();
            for (Pair pair : (List<Pair>) MapsKt.toList(sortedMap)) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(((Number) pair.getFirst()).longValue());
                // A Lunar built from the festival's own time supplies the lunar year, month, day
                // and weekday for that entry.
                Lunar lunar2 = new Lunar(instance.getTime());

                Solar info = lunar2.getSolar();
                // Whole days from the start of today: tomorrow gives 1, today 0.
                long timeInMillis = (instance.getTimeInMillis() - new java.util.GregorianCalendar(lunar.getSolar().getYear(), lunar.getSolar().getMonth() - 1, lunar.getSolar().getDay()).getTimeInMillis()) / 86400 / 1000;
                // Dates before today are dropped.
                if (timeInMillis >= 0) {
                    // The lunar day and the weekday are looked up in the library's name tables,
                    // indexed by getDay and getWeek; the count is shown as a number followed by 天.
                    arrayList.add(new PublicVacationChildModel(new StringBuilder().append(info.getMonth()).append('月').toString(), String.valueOf(info.getDay()), (String) pair.getSecond(), lunar2.getYear() + "年" + lunar2.getMonthInChinese() + "月" + LunarUtil.DAY[lunar2.getDay()] + "   周" + SolarUtil.WEEK[lunar2.getWeek()], timeInMillis + "天"));
                }
            }
            // A fresh Lunar gives the header year, so a single-element list is returned even when
            // every date has already passed and the child list is empty.
            return CollectionsKt.listOf(new PublicVacationModel(new StringBuilder().append(new Lunar().getSolar().getYear()).append('年').toString(), arrayList));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public PublicVacationLoader(int p0, kotlin.coroutines.Continuation continuation) {
        super(p0, continuation);
    }

    // Rethrows checked exceptions (such as those from date parsing) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
