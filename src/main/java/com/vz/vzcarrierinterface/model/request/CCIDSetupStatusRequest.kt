package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

/**
 * Reports whether the CCID setup finished and whether it was done in-app, with the SIM identity
 * and the device's PEM public key. The emulator also takes a category.
 */
class CCIDSetupStatusRequest(
    @SerializedName("ccidSet")
    var ccidSet: String,

    @SerializedName("inap")
    var inap: String,

    @SerializedName("imei")
    var imei: String,

    @SerializedName("imsi")
    var imsi: String,

    @SerializedName("publicKey")
    var publicKey: String,

    @SerializedName("category")
    var category: String? = null
)
