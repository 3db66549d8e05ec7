/*
 * Turns hex color text into an Android color int, or null when empty or unparseable.
 */
package app.registry

import android.graphics.Color

internal fun parseColorOrNull(hex: String?): Int? {
    if (hex.isNullOrEmpty()) return null
    // For example "ff0000" becomes "#ff0000".
    val h = if (hex.startsWith("#")) hex else "#$hex"
    return try { Color.parseColor(h) } catch (e: Exception) { e.printStackTrace(); null }
}
