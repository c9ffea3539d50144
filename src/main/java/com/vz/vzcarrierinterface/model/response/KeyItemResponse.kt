/*
 * Nested key object of a fetched user record, filled by Gson; FetchUserResponse reads only
 * transactionDate, expected as yyyy-MM-dd HH:mm:ss.
 */
package com.vz.vzcarrierinterface.model.response

import com.google.gson.annotations.SerializedName

class KeyItemResponse {

    @SerializedName("athM")
    var athM: String? =null

    @SerializedName("eapToken")
    var eapToken: String? = null

    @SerializedName("transactionDate")
    var transactionDate: String? =null

    @SerializedName("visibleToUser")
    var visibleToUser: String? = null
}
