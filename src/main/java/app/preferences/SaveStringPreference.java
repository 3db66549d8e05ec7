/*
 * Suspend lambda for a DataStore edit that stores one string under PreferenceRepository.VALUE_KEY.
 * create binds the MutablePreferences to a copy carrying the same string, and invokeSuspend writes
 * it, replacing any earlier value.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function2;

public final class SaveStringPreference extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;
    public final String value;

    public SaveStringPreference(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The string must be copied over because invoke runs this new instance, not the receiver.
        SaveStringPreference saveStringPreference = new SaveStringPreference(this.value, continuation);
        saveStringPreference.prefs = obj;
        return saveStringPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences, or the cast throws before the write.
        SaveStringPreference saveStringPreference = (SaveStringPreference) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveStringPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here before the preference is written.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.prefs).set(PreferenceRepository.VALUE_KEY, this.value);
        return kotlin.Unit.INSTANCE;
    }
}
