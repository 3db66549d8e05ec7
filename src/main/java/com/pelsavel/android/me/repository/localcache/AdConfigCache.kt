/*
 * Persists ad SDK config flags in a key-value store and republishes two of them as flows. Writes
 * to isBlack or businessId fire change callbacks that update the matching state flows, so
 * collectors see each new value.
 */
package com.pelsavel.android.me.repository.localcache

import android.util.Log
import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import prefs.BoolPref
import prefs.boolPref
import prefs.observableStringPref
import prefs.stringPref

@Keep
object AdConfigCache {

    private val cache by lazy {
        newCacheStore("CJAdSdkData")
    }

    var isBlack by observableStringPref("-1", { onBlackChanged(it) }) { cache }
        internal set

    var isCompliant by boolPref { cache }
        internal set

    var compliantAdInit by BoolPref(false) { cache }
        internal set

    var businessId by observableStringPref("", { onBusinessIdChanged(it) }) { cache }
        internal set

    var blackType by stringPref { cache }
        internal set

    /**
     * Starts from the stored value, so collectors get it before any write happens.
     */
    private val _businessIdFlow = MutableStateFlow(businessId)
    val businessIdFlow: Flow<String> = _businessIdFlow.asStateFlow()
    private fun onBusinessIdChanged(value: String) {
        _businessIdFlow.value = value
    }

    /**
     * Only the string "1" maps to true; the default "-1" and any other value map to false.
     */
    private val _isBlackFlow = MutableStateFlow(isBlack == "1")
    val isBlackFlow: Flow<Boolean> = _isBlackFlow.asStateFlow()
    private fun onBlackChanged(value: String) {
        val bl = value == "1"
        _isBlackFlow.value = bl
        Log.i("CJAdSdk", "onBlackChanged: $value ${_isBlackFlow.value}")
    }

}
