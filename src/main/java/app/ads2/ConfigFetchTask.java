package app.ads2;

import app.device.NetworkUtils;
import d7.RepositoryProvider;
import app.repository.ConfigRepository;
import app.repository.FetchBlock;
import app.repository.RetryBlock;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument coroutine step that builds the config fetch flow from the shared
 * ConfigRepository.
 */
public final class ConfigFetchTask extends wb.i implements Function1 {
    public ConfigFetchTask(int arity, ub.e continuation) {
        super(arity, continuation);
    }

    @Override
    public final ub.e create(ub.e continuation) {
        return new ConfigFetchTask(1, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((ConfigFetchTask) create((ub.e) continuation)).invokeSuspend(qb.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        ConfigRepository configRepository = (ConfigRepository) RepositoryProvider.get();
        configRepository.getClass();
        // The flow itself is the result, not Unit. Fetching goes through FetchBlock, wrapped by
        // RetryBlock with 2.
        return NetworkUtils.createFlow(new FetchBlock(configRepository, null), new RetryBlock(2, null));
    }
}
