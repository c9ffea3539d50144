/*
 * Request body for setting user consent; Gson writes each field under its SerializedName key, with
 * client_id sent as an array of strings.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class SetUserConsentRequest(
    @SerializedName("client_id")
    var clientId: List<String>,
    @SerializedName("consentAction")
    var consentAction: String,
    @SerializedName("consentTime")
    var consentTime: String,
    @SerializedName("consentType")
    var consentType: String,
    @SerializedName("userConsentScopes")
    var userConsentScopes: String,
    @SerializedName("project_id")
    var project_id: String

)
