/*
 * Another resume holder for PreferenceFlowCollector.emit. It records the result and label, then
 * calls emit again with itself and a null value.
 */
package app.preferences;

public final class EmitLoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowCollector owner;

    public EmitLoopContinuation(PreferenceFlowCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label flags the next emit call as a continuation of a suspended one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
