/*
 * A continuation used by FeedLocalLoader.loadAd: it stores the resume value and a state label,
 * then calls back into loadAd with itself.
 */
package app.ad.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * {@link FeedLocalLoader#loadAd} 挂起时使用的续体，
 * 恢复时带上结果和恢复标记重新进入 loadAd。
 */
public final class FeedLoadContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final FeedLocalLoader owner;

    /**
     * @param owner    所属加载器
     * @param continuation 调用方的续体
     */
    public FeedLoadContinuation(
            FeedLocalLoader owner,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored before loadAd is re-entered, so loadAd can read it from this
        // object rather than from an argument.
        result = obj;
        // OR-ing in the top bit marks the label and leaves its lower bits unchanged.
        label |= 0x80000000;
        return owner.loadAd(null, this);
    }
}
