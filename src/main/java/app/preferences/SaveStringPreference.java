package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function2;

/**
 * Edit block that writes one string under PreferenceRepository.VALUE_KEY and leaves every other
 * key untouched.
 */
public final class SaveStringPreference extends wb.i implements Function2 {
    public Object prefs;
    public final String value;

    public SaveStringPreference(String str, ub.e continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        SaveStringPreference saveStringPreference = new SaveStringPreference(this.value, continuation);
        saveStringPreference.prefs = obj;
        return saveStringPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveStringPreference saveStringPreference = (SaveStringPreference) create((MutablePreferences) obj, (ub.e) obj2);
        qb.p unit = qb.p.a;
        saveStringPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        ((MutablePreferences) this.prefs).set(PreferenceRepository.VALUE_KEY, this.value);
        return qb.p.a;
    }
}
