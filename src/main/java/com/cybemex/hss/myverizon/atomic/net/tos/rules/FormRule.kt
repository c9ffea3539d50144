/*
 * Gson-read form rule that names a group and does not extend Rule.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.rules

import com.google.gson.annotations.SerializedName

open class FormRule {

    @SerializedName("groupName")
    var groupName: String? = null
        private set

}
