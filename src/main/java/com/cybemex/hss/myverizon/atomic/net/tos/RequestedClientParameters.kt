/*
 * Gson-mapped list of raw JsonObject entries with a timeout that stays 30 unless the JSON sets it.
 */
package com.cybemex.hss.myverizon.atomic.net.tos

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RequestedClientParameters {
    @SerializedName("timeout")
    var timeout: Int = 30
    @SerializedName("list")
    var list: ArrayList<JsonObject>? = null
}
