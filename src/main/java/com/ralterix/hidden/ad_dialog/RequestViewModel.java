/*
 * A view model that takes Koin from the global context and builds its request service through a
 * synchronized lazy. It then forces that lazy when the object is constructed, not on first use.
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

public final class RequestViewModel extends ViewModel implements KoinComponent {
    /**
     * Must stay above the initializer block. Java runs field initializers and instance blocks in
     * the order they appear, so if this field came after the block it would still be null when the
     * block reads it.
     */
    public final Lazy requestService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLambda(this, 19));

    {
        // Resolves the service as soon as the view model is created.
        this.requestService.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
