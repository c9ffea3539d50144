/*
 * Groups an operation type, a sync flag and operation names; SET and GET are the defined types.
 */
package com.cybemex.mobilefirst.gemini.net

import androidx.annotation.Keep

@Keep
data class Gen3DeviceOperations (
    val type: String,
    val sync: Boolean,
    val operations: Array<String>) {
    companion object {
        const val TYPE_SET = "SET"
        const val TYPE_GET = "GET"
    }
}
