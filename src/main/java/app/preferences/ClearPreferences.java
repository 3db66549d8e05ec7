package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function2;

/**
 * Edit block that empties the whole preference store, not only the keys of one repository.
 */
public final class ClearPreferences extends wb.i implements Function2 {
    public Object prefs;

    public ClearPreferences(int i, ub.e continuation) {
        super(i, continuation);
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        // Arity is always 2 here, whatever value this instance was built with.
        ClearPreferences clearPreferences = new ClearPreferences(2, continuation);
        clearPreferences.prefs = obj;
        return clearPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearPreferences clearPreferences = (ClearPreferences) create((MutablePreferences) obj, (ub.e) obj2);
        qb.p unit = qb.p.a;
        clearPreferences.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        ((MutablePreferences) this.prefs).clear();
        return qb.p.a;
    }
}
