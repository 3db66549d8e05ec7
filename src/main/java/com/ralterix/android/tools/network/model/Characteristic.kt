/*
 * Holds one titled trait with editable content text and a list of descriptions.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class Characteristic(
    val title: String,
    var content: String,
    val desc: List<String>,
)
