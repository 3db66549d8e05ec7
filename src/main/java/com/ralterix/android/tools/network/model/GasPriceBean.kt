/*
 * Wraps a mutable list of GasBean entries, each carrying its own city.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class GasPriceBean(val list: MutableList<GasBean>)
