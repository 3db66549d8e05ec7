package com.pelsavel.android.me.core.reward;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dispatch.DispatcherProvider;

import app.core.CoroutineUtils;

import flow.ActivityCallback;
import flow.CountDownFlowFactory;
import flow.MutableStateFactory;
import flow.PurchaseStateFlow;

import helper.ActivityThreadHelper;

import countdown.CountDownCoroutine;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CountDownViewModel extends ViewModel {

    /**
     * Source of countDownState; holds 0 until something writes it.
     */
    public final ActivityCallback mutableState = MutableStateFactory.create(0);

    /**
     * Collected in viewModelScope, so it stops when the view model is cleared. Readers see 0 until
     * the upstream emits.
     */
    public final PurchaseStateFlow countDownState = ActivityThreadHelper.stateIn(mutableState, ViewModelKt.getViewModelScope(this), CountDownFlowFactory.countDown(5000L, 2), 0);

    public boolean running;

    {
        // Starts the countdown coroutine in the view model's scope.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), DispatcherProvider.dispatcher, 0, new CountDownCoroutine(this, null), 2);
    }
}
