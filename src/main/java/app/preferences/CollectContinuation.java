/*
 * Holds the resume state for PreferenceRepository.collect by storing the incoming result and a
 * label. On resumption it calls collect again with itself so collect can carry on.
 */
package app.preferences;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public Object result;
    public int label;
    public final PreferenceRepository owner;

    public CollectContinuation(PreferenceRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this entry as the resume of an earlier suspension rather than a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
