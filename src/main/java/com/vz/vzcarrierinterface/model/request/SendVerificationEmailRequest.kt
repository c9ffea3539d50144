/*
 * Holds a verification email's client id, IP address and newUser String, with newEmailAddress
 * serialized as email.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class SendVerificationEmailRequest (
    @SerializedName("appClientId")
    var appClientId: String,
    @SerializedName("ipAddress")
    var ipAddress: String,
    @SerializedName("newUser")
    var newUser: String,
    @SerializedName("email")
    var newEmailAddress: String){
}
