/*
 * Gson-filled token response whose setters are private, so callers can read the access token, type
 * and lifetime but not change them.
 */
package com.vz.vzcarrierinterface.model.response

import com.google.gson.annotations.SerializedName

class KibanaTokenResponse {

    @SerializedName("access_token")
    var kibanaAccessToken: String? = null
        private set

    @SerializedName("token_type")
    var tokenType: String? = null
        private set

    @SerializedName("expires_in")
    var expiresIn: Int? = null
        private set

}
