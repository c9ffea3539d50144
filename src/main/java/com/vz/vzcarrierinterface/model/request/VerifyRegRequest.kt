/*
 * Gson maps these three string fields to the JSON keys ipAddress, athM and eapToken.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class VerifyRegRequest (
    @SerializedName("ipAddress")
     var ipAddress: String,
 @SerializedName("athM")
var athM: String,

 @SerializedName("eapToken")
var eapToken: String,
)
