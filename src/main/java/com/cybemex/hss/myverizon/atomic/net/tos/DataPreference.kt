/*
 * Gson-mapped key/value pair with a launchParameter flag. If key or value is never set, reading it
 * throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos

import com.google.gson.annotations.SerializedName

class DataPreference{
    @SerializedName("key")
    lateinit var key:String
    @SerializedName("value")
    lateinit var value:String
    @SerializedName("launchParameter")
    var launchParameter:Boolean = false
}
