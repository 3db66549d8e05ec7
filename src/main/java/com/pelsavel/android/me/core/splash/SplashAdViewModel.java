/*
 * Exposes the SDK-wide AdSdkManager.initState to a screen as a StateFlow scoped to this view
 * model. It shows IdleState until the first upstream value arrives and stays shared for 5 seconds
 * after the last subscriber leaves.
 */
package com.pelsavel.android.me.core.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;


import app.ads2.AdSdkManager;
import app.ads2.IdleState;

public final class SplashAdViewModel extends ViewModel {

    public int counter;

    public final StateFlow splashState = FlowKt.stateIn(AdSdkManager.initState, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), IdleState.INSTANCE);
}
