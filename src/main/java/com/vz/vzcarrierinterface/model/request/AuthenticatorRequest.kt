package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

/**
 * One authenticator answer sent to the authentication service: its name (such as "carrier_login"
 * or "email_otp") and the payload proving it.
 */
class AuthenticatorRequest(
    @SerializedName("auth_id")
    var auth_id: String,

    @SerializedName("payload")
    var payload: String
)
