/*
 * Wraps one recovery-method string, serialized as ccidSetupRecoveryMethod.
 */
package com.vz.vzcarrierinterface.model.request

import com.google.gson.annotations.SerializedName

class SaveRecoveryMethodRequest(
    @SerializedName("ccidSetupRecoveryMethod")
    var ccidSetupRecoveryMethod: String,
) {
}
