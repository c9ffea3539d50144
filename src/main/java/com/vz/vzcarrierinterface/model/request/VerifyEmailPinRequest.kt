/*
 * Email PIN body whose passcode goes out as userPin and whose newEmailAddress goes out as email.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class VerifyEmailPinRequest(

    @SerializedName("appClientId")
    var appClientId: String,

    @SerializedName("ipAddress")
    var ipAddress: String,

    @SerializedName("userPin")
    var passcode: String,

    @SerializedName("email")
    var newEmailAddress: String

)
