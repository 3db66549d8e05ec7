package app.calendar;

import kotlin.jvm.functions.Function2;

import app.util.e0_2;

import v5.n;

public final class DataErrorReporter extends wb.i implements Function2 {
    @Override
    public final ub.e create(Object p0, ub.e p1) {
        return new DataErrorReporter(2, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The result of invokeSuspend is discarded, and the unit value is always returned.
        DataErrorReporter dataErrorReporter = (DataErrorReporter) create((e0_2) p0, (ub.e) p1);
        qb.p unit = qb.p.a;
        dataErrorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0.b.k(result);
        // The fixed message is passed as it stands, whatever the input.
        n.a("数据出现点问题");
        return qb.p.a;
    }

    public DataErrorReporter(int i, ub.e continuation) {
        super(i, continuation);
    }
}
