/*
 * Holds a countdown integer for the UI. A coroutine started when the view model is built receives
 * the view model itself, and screens observe the count through a shared read-only StateFlow backed
 * by the same mutable flow.
 */
package com.pelsavel.android.me.core.reward;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dispatch.DispatcherProvider;

import app.core.CoroutineUtils;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import countdown.CountDownCoroutine;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CountDownViewModel extends ViewModel {

    /**
     * Declared before the initializer block, so it already exists when the countdown coroutine is
     * launched.
     */
    public final MutableStateFlow<Integer> countDown = StateFlowKt.MutableStateFlow(0);

    /**
     * Mirrors countDown while it is collected and starts at 0. Sharing stays active for 5 seconds
     * after the last subscriber leaves, and the cached value never expires.
     */
    public final StateFlow<Integer> countDownState = FlowKt.stateIn(countDown, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);

    public boolean counting;

    {
        // Starts the countdown coroutine in the view model's scope.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), DispatcherProvider.dispatcher, 0, new CountDownCoroutine(this, null), 2);
    }
}
