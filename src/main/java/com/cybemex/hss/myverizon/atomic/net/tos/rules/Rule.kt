/*
 * Base validation-rule data: the field names a rule covers, an error-message map keyed by string,
 * and a type. Private setters mean only Gson fills these values.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.rules

import com.google.gson.annotations.SerializedName

open class Rule {

    @SerializedName("fields")
    var fieldList: List<String>? = null
        private set

    @SerializedName("errorMessage")
    var errorMessage: Map<String, String>? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
