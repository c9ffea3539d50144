/*
 * Holds one user-consent record for a client: action, time, type and scopes, all as Strings
 * serialized under their own property names.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class SaveUserConsentRequest(
    @SerializedName("clientId")
    var clientId: String,
    @SerializedName("consentAction")
    var consentAction: String,
    @SerializedName("consentTime")
    var consentTime: String,
    @SerializedName("consentType")
    var consentType: String,
    @SerializedName("userConsentScopes")
    var userConsentScopes: String
){
}
