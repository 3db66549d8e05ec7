/*
 * Serializable city record with string coordinates, a parent id and a selection flag.
 */
package com.ralterix.hidden.utils.weather

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class City(
    val code: String,
    val gd_latitude: String,
    val gd_longitude: String,
    val id: Int,
    val level: String,
    val name: String,
    val pid: Int
) : Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isChoose=false
}
