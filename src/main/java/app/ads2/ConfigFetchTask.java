/*
 * Suspend lambda that, when run, fetches the ConfigRepository and returns a flow that
 * NetworkUtils.createFlow builds from a fetch block and a retry block.
 * AdSdkManager.initAdPlatforms wraps it with asFlow and flattenConcat to get the ad-switch
 * results.
 */
package app.ads2;

import app.device.NetworkUtils;
import d7.RepositoryProvider;
import e7.ConfigRepository;
import e7.FetchBlock;
import e7.RetryBlock;

import kotlin.jvm.functions.Function1;

public final class ConfigFetchTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public ConfigFetchTask(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // No captured arguments, so create only binds the new continuation.
        return new ConfigFetchTask(1, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // The body never suspends and returns the flow itself as the lambda's result.
        return ((ConfigFetchTask) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ConfigRepository configRepository = (ConfigRepository) RepositoryProvider.get();
        configRepository.getClass();
        return NetworkUtils.createFlow(new FetchBlock(configRepository, null), new RetryBlock(2, null));
    }
}
