package com.ralterix.hidden.ui.viemodel

import com.ralterix.android.repository.network.api.model.WeatherResultBean

/**
 * Outcome of one weather query, emitted on WeatherViewModel.events and shown by the home tab.
 */
sealed class WeatherEvent {
    /** The server answered without realtime data. */
    object UnIndentify : WeatherEvent()

    /** The request did not reach the server. */
    object UnInternet : WeatherEvent()

    /** The query failed for another reason. */
    object InterError : WeatherEvent()

    /** The server answered with an error code and this reason. */
    class ShowToast(val message: String) : WeatherEvent()

    class Success(val result: WeatherResultBean) : WeatherEvent()
}
