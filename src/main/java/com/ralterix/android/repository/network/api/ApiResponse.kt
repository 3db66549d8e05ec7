/*
 * Wraps a payload with a code and a message; 0 or 200 means success.
 */
package com.ralterix.android.repository.network.api

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) {
    fun isSuccessful() = code == 0 || code == 200
}
