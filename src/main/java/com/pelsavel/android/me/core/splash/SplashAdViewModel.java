package com.pelsavel.android.me.core.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import flow.CountDownFlowFactory;
import flow.PurchaseStateFlow;

import helper.ActivityThreadHelper;

import app.ads2.AdSdkManager;
import app.ads2.IdleState;

public final class SplashAdViewModel extends ViewModel {

    public int counter;

    /**
     * Mirrors AdSdkManager.initState in viewModelScope and reads IdleState.INSTANCE until the
     * source emits.
     */
    public final PurchaseStateFlow splashState = ActivityThreadHelper.stateIn(AdSdkManager.initState, ViewModelKt.getViewModelScope(this), CountDownFlowFactory.countDown(5000L, 2), IdleState.INSTANCE);
}
