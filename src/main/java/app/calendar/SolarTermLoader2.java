/*
 * A coroutine body that lists solar terms from the current date's lunar term table. It goes
 * through the table in its own order, leaves out the listed keys, and turns each remaining term
 * into a SolarTermModel with its name and a formatted date. It also marks the term whose name
 * matches today's term.
 */
package app.calendar;

import com.ralterix.android.tools.network.model.SolarTermModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.nlf.calendar.Lunar;

import com.nlf.calendar.Solar;

public final class SolarTermLoader2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation p1) {
        return new SolarTermLoader2(2, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((SolarTermLoader2) create((CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failed resumed result is rethrown before work starts.
        kotlin.ResultKt.throwOnFailure(result); ArrayList<SolarTermModel> arrayList = new ArrayList<>();
        // The table's Latin keys (the terms it holds from the years either side) never appear in the returned list.
        List<String> excluded = kotlin.collections.CollectionsKt.listOf(new String[]{"DA_XUE", "DONG_ZHI", "XIAO_HAN", "DA_HAN", "LI_CHUN", "YU_SHUI", "JING_ZHE"});
        // Created at the current time, so both the table and today's term come from the same
        // moment.
        Lunar lunar = new Lunar();
        java.util.Map linkedHashMap = lunar.getJieQiTable();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linkedHashMap, "getJieQiTable(...)");
        for (Pair pair : (List<Pair>) MapsKt.toList(linkedHashMap)) {
            String str = (String) pair.getFirst();
            if (!excluded.contains(str)) {
                Solar info = (Solar) pair.getSecond();
                kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                boolean isCurrent = false;
                boolean hasName = str.length() > 0;
                if (hasName) {
                    // On days that are not a term day, getJieQi is empty, so no entry is marked
                    // current.
                    String currentJieQi = lunar.getJieQi();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentJieQi, "getJieQi(...)");
                    if (currentJieQi.length() > 0) {
                        // True only when today is a term day and its name equals this key; for
                        // example, on a term day only the entry of that name gets true.
                        isCurrent = kotlin.jvm.internal.Intrinsics.areEqual(lunar.getJieQi(), str);
                    }
                }
                // The date text is solar year, then month, then day, each followed by its Chinese
                // unit, with no zero padding.
                arrayList.add(new SolarTermModel(str, new StringBuilder().append(info.getYear()).append('年').append(info.getMonth()).append('月').append(info.getDay()).append('日').toString(), isCurrent));
            }
        }
        return arrayList;
    }

    public SolarTermLoader2(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
