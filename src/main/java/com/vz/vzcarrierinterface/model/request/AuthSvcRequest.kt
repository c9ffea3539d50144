package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName
import com.vz.vzcarrierinterface.model.requestItem.DeviceItem
import com.vz.vzcarrierinterface.model.requestItem.VerifyAppItem

/**
 * The authentication service request body: the progress token of a flow in progress, the SIM
 * identity, the authenticator answers, the device and session tokens, and the device and app
 * descriptions. fido_payload is empty when no FIDO answer is sent.
 */
class AuthSvcRequest(
    @SerializedName("authentication_progress_token")
    var authentication_progress_token: String?,

    @SerializedName("reset_imsi")
    var reset_imsi: Boolean,

    @SerializedName("imei")
    var imei: String,

    @SerializedName("imsi")
    var imsi: String,

    @SerializedName("authenticators")
    var authenticators: List<AuthenticatorRequest>,

    @SerializedName("device_token")
    var device_token: String,

    @SerializedName("id_token_hint")
    var id_token_hint: String,

    @SerializedName("device")
    var device: DeviceItem,

    @SerializedName("app")
    var app: VerifyAppItem,

    @SerializedName("fido_payload")
    var fido_payload: String
)
