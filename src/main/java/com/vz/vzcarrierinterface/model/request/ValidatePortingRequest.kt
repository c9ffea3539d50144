/*
 * Porting check body sending a token and an mccmnc string under matching keys.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class ValidatePortingRequest(
    @SerializedName("token")
    var token: String,
    @SerializedName("mccmnc")
    var mccmnc: String
)
