/*
 * Holds registration input as seven non-null strings serialized under their @SerializedName keys.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every key equals its property name; nothing here checks that password and confirmPassword match.
 */
class RegisterRequest(@SerializedName("athM") var athM: String,
                      @SerializedName("eapToken") var eapToken: String,
                      @SerializedName("ipAddress") var ipAddress: String,
                      @SerializedName("password") var password: String,
                      @SerializedName("confirmPassword") var confirmPassword: String,
                      @SerializedName("email") var email: String,
                      @SerializedName("jwt_token") var jwt_token: String)
