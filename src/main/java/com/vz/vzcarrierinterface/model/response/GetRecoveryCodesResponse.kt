/*
 * Gson-mapped response pairing a mobile number with its recovery code list; both stay null when
 * absent.
 */
package com.vz.vzcarrierinterface.model.response

import com.google.gson.annotations.SerializedName

class GetRecoveryCodesResponse {
    @SerializedName("mobileNumber")
     var mobileNumber: String? = null

    @SerializedName("ccidRecoveryCodes")
    var ccidRecoveryCodes: List<String>? = null
}
