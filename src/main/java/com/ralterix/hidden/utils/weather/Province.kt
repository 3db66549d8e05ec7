/*
 * Serializable province record that owns a list of its City entries and is kept from shrinking by
 * @Keep.
 */
package com.ralterix.hidden.utils.weather

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Province(
    val children: ArrayList<City>,
    val code: String,
    val id: Int,
    val level: String,
    val name: String,
    val pid: Int
) : Serializable
