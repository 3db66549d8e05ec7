/*
 * A view model that takes its Koin container from the global context. When it is created, it reads
 * the "payBaseUrl" property, or a default if that property is unset. The pay service is resolved
 * lazily, under a lock, on first use.
 */
package com.ralterix.hidden.ad_dialog;

import androidx.lifecycle.ViewModel;

import di.DependencyLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class FreeAdViewModel extends ViewModel implements KoinComponent {
    public final Lazy payService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLambda(this, 18));
    public final String baseUrl = getKoin().getProperty("payBaseUrl", "https://pay-api.example/");

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
