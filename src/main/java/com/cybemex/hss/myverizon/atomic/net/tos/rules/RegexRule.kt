/*
 * A Rule subclass carrying a regular expression string, set only during deserialization.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.rules

import com.google.gson.annotations.SerializedName

open class RegexRule : Rule() {

    @SerializedName("regex")
    var regex: String? = null
        private set

}
