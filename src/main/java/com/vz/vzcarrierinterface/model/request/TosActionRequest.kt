/*
 * Terms-of-service action body, serialized with the keys action and DateTime.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class TosActionRequest(
    @SerializedName("action")
    var action: String,
    @SerializedName("DateTime")
    var DateTime: String
)
