package com.ralterix.hidden.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.actions.StubStateEmitter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Shared by StubActivity and the fragment it hosts: the fragment's arguments (_bundleFlow) and
 * the fragment's request to close the host (_state).
 */
class StubViewModel : ViewModel() {

    val _bundleFlow = MutableSharedFlow<Bundle>(replay = 1)

    val _state = MutableSharedFlow<String>()

    /** Asks the host to close, as the hosted fragment's back button does. */
    fun startStub() {
        viewModelScope.launch(block = StubStateEmitter(this))
    }
}
