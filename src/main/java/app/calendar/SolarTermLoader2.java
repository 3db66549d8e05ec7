package app.calendar;

import com.ralterix.android.tools.network.model.SolarTermModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.util.e0_2;

import qb.g_2;

import rb.h0_2;

import s9.b;

import s9.e;

public final class SolarTermLoader2 extends wb.i implements Function2 {
    @Override
    public final ub.e create(Object p0, ub.e p1) {
        return new SolarTermLoader2(2, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((SolarTermLoader2) create((e0_2) p0, (ub.e) p1)).invokeSuspend(qb.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList<SolarTermModel> arrayList = a4.d.w(result);
        // These five solar-term keys never appear in the returned list.
        List<String> excluded = r0.f.F(new String[]{"DA_XUE", "DONG_ZHI", "XIAO_HAN", "DA_HAN", "LI_CHUN"});
        b lunar = new b();
        LinkedHashMap linkedHashMap = lunar.k;
        com.bumptech.glide.d.k(linkedHashMap, "getJieQiTable(...)");
        for (g_2 pair : (List<g_2>) h0_2.a0(linkedHashMap)) {
            String str = (String) pair.a;
            if (!excluded.contains(str)) {
                e info = (e) pair.b;
                com.bumptech.glide.d.i(str);
                boolean isCurrent = false;
                // isCurrent is true only when the entry name and the current solar term are both
                // non-empty and equal.
                boolean hasName = str.length() > 0;
                if (hasName) {
                    String currentJieQi = lunar.a();
                    com.bumptech.glide.d.k(currentJieQi, "getJieQi(...)");
                    if (currentJieQi.length() > 0) {
                        isCurrent = com.bumptech.glide.d.g(lunar.a(), str);
                    }
                }
                // The date text reads year年month月day日, taken from the entry's own fields.
                arrayList.add(new SolarTermModel(str, a4.d.q(new StringBuilder().append(info.a).append('年').append(info.b).append('月'), info.c, '日'), isCurrent));
            }
        }
        return arrayList;
    }

    public SolarTermLoader2(int i, ub.e continuation) {
        super(i, continuation);
    }
}
