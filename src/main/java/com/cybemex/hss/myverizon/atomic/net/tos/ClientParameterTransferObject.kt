/*
 * Gson-mapped object with a type string and an inputParameters map whose values are untyped.
 * Either field stays null when its key is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos

import com.google.gson.annotations.SerializedName

import java.util.HashMap

open class ClientParameterTransferObject {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("inputParameters")
    var inputParameters: HashMap<String, Any>? = null
}
