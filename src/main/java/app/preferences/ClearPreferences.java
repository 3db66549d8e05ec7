/*
 * Suspend lambda for a DataStore edit block that empties the preferences it is handed. create
 * binds the MutablePreferences argument to a fresh instance, and invokeSuspend on that instance
 * clears every stored key and returns Unit.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function2;

public final class ClearPreferences extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;

    public ClearPreferences(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ClearPreferences clearPreferences = new ClearPreferences(2, continuation);
        clearPreferences.prefs = obj;
        return clearPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver only serves as a template, and the work runs on the copy made by create.
        // The first argument must be a MutablePreferences or the cast throws.
        ClearPreferences clearPreferences = (ClearPreferences) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearPreferences.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resume is rethrown before anything is cleared.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.prefs).clear();
        return kotlin.Unit.INSTANCE;
    }
}
