/*
 * Continuation state for NetworkCaller.handleError: when resumed, it stores the incoming result,
 * sets the top bit of label and calls handleError again with itself, passing null as the second
 * argument.
 */
package app.network.call;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Throwable lastError;
    public Object result;
    public int label;
    public final NetworkCaller owner;

    public ResultContinuation(NetworkCaller networkCaller, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = networkCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31; the lower 31 bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return NetworkCaller.handleError(this.owner, null, this);
    }
}
