/*
 * Exposes a hot event stream with no replay and a dependency resolved through Koin on first use.
 */
package com.ralterix.hidden.ui.viemodel;

import androidx.lifecycle.ViewModel;

import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.hidden.actions.KoinResolver;

public final class WeatherViewModel extends ViewModel implements KoinComponent {

    /**
     * With no replay and no buffer, an emit suspends until every current collector has taken the
     * value, and the value is dropped when nobody collects.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);


    /**
     * SYNCHRONIZED makes the resolver run at most once, even if several threads read the value
     * first.
     */
    public final Lazy lazyWeatherRepo = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 4));

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
