/*
 * Holds two authorization header values that Gson writes under the keys named in their
 * annotations. Under Gson's default settings, a value left null is dropped from the JSON.
 * DeviceRequestParams holds one of these as httpHeaders.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Class to hold authorization header values of a service call
 */
class HttpAuthorization {
    @SerializedName("AMPromptAuthorization")
    private var amPromptAuthorization: String? = null

    @SerializedName("EAPAuthorization")
    private var eapAuthorization: String? = null

    fun setAmPromptAuthorization(amPromptAuthorization: String?) {
        this.amPromptAuthorization = amPromptAuthorization
    }

    fun setEapAuthorization(eapAuthorization: String?) {
        this.eapAuthorization = eapAuthorization
    }
}
