/*
 * Body carrying the app client id to unregister, under the key appClientId.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class UnRegisterRequest(
    @SerializedName("appClientId")
    var appClientId: String
)
