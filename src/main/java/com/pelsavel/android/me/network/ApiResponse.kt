/*
 * Server reply wrapper; codes 0 and 200 both mean success.
 */
package com.pelsavel.android.me.network

import androidx.annotation.Keep

@Keep
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) {
    val isSuccessful: Boolean get() = code == 0 || code == 200
}
