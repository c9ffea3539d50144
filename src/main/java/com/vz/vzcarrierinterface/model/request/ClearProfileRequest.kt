package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

/**
 * Asks the server to clear the user's profile for the given client.
 */
class ClearProfileRequest(
    @SerializedName("clientId")
    var clientId: String
)
