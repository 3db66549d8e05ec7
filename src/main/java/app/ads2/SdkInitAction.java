package app.ads2;

import e7.RetryBlock;
import e7.FetchBlock;
import e7.ConfigRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.device.NetworkUtils;
import kotlin.jvm.functions.Function1;
import d7.RepositoryProvider;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SdkInitAction extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation continuation) {
        return new SdkInitAction(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SdkInitAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConfigRepository configRepository = (ConfigRepository) RepositoryProvider.get();
        configRepository.getClass();
        return NetworkUtils.createFlow(new FetchBlock(configRepository, null), new RetryBlock(2, null));
    }

    public SdkInitAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
