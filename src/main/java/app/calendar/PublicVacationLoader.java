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

import app.util.e0_2;

import qb.g_2;

import rb.h0_2;

import rb.x_2;

import s9.b;

import s9.e;

import t9.a_2;

import t9.d;

/**
 * Builds a PublicVacationModel listing each festival date with its calendar details and the whole
 * days left until it.
 */
public final class PublicVacationLoader extends wb.i implements Function2 {
    @Override
    public final ub.e create(Object p0, ub.e p1) {
        return new PublicVacationLoader(2, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((PublicVacationLoader) create((e0_2) p0, (ub.e) p1)).invokeSuspend(qb.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            j0.b.k(result);
            b lunar = new b();

            Map hashMap = new LinkedHashMap<>();
            a_2 festival = d.b;
            com.bumptech.glide.d.k(festival, "FESTIVAL");
            hashMap.putAll(festival);
            a_2 otherFestival = d.c;
            com.bumptech.glide.d.k(otherFestival, "OTHER_FESTIVAL");
            // An entry here replaces a first-table entry with the same key, and its names are
            // joined with ",".
            for (g_2 pair : (List<g_2>) h0_2.a0(otherFestival)) {
                Object first = pair.a;
                com.bumptech.glide.d.k(first, "<get-first>(...)");
                Object second = pair.b;
                com.bumptech.glide.d.k(second, "<get-second>(...)");
                hashMap.put(first, x_2.g0((Iterable) second, ",", null, null, null, 62));
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Map hashMap2 = new LinkedHashMap<>();
            for (g_2 pair : (List<g_2>) h0_2.a0(hashMap)) {
                // The key follows a prefix and "-", so keys must read "MM-dd" to fit the
                // "yyyy-MM-dd" pattern. A key that fails to parse throws ParseException out of
                // this method.
                Date parse = simpleDateFormat.parse(lunar.d_3.a + "-" + ((String) pair.a));
                if (parse == null) {
                    parse = new Date();
                }
                long time = parse.getTime();
                // Keys that parse to the same instant collapse into one entry, and the later name
                // wins.
                hashMap2.put(new Long(time), pair.b);
            }
            Map sortedMap = ac.b.W(x_2.q0(h0_2.a0(hashMap2), new r2.a_2(2)));
            ArrayList arrayList = new ArrayList();
            for (g_2 pair : (List<g_2>) h0_2.a0(sortedMap)) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(((Number) pair.a).longValue());
                b lunar2 = new b(instance.getTime());

                e info = lunar2.d_3;
                // Division truncates to whole days: 36 hours ahead gives 1, and 12 hours behind
                // gives 0.
                long timeInMillis = (instance.getTimeInMillis() - lunar.d_3.g.getTimeInMillis()) / 86400 / 1000;
                // Only dates at least a full day in the past are dropped.
                if (timeInMillis >= 0) {
                    arrayList.add(new PublicVacationChildModel(a4.d.q(new StringBuilder(), info.b, '月'), String.valueOf(info.c), (String) pair.b, lunar2.a + "年" + lunar2.b() + "月" + t9.b.c[lunar2.c_3] + "   周" + d.a[lunar2.h], timeInMillis + "天"));
                }
            }
            return r0.f.E(new PublicVacationModel(a4.d.q(new StringBuilder(), new b().d_3.a, '年'), arrayList));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public PublicVacationLoader(int p0, ub.e continuation) {
        super(p0, continuation);
    }

    // Rethrows checked exceptions (such as those from date parsing) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
