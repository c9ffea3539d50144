/*
 * Profile request body whose only key is ipAddress.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class UserProfileRequest(
    @SerializedName("ipAddress")
    var ipAddress: String
)
