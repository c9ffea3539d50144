/*
 * A Rule subclass adding a date, its format string and an operator. Private setters leave
 * deserialization as the only way these fields get values.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.rules

import com.google.gson.annotations.SerializedName

open class DateRule : Rule() {

    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("dateFormat")
    var dateFormat: String? = null
        private set

    @SerializedName("dateOperator")
    var dateOperator: String? = null
        private set
}
