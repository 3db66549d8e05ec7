/*
 * Holds one question record made of five immutable strings: q, a, b, ia and ib.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class CharacterQuestion(
    val q: String,
    val a: String,
    val b: String,
    val ia: String,
    val ib: String,
)
