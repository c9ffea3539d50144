/*
 * Request body filled through setters and serialized by Gson under the keys isCallMe, isTextMe and
 * phoneNumber. Fields left null are dropped under Gson's default settings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CallRequestParams {
    @SerializedName("isCallMe")
    private var isCallMe: Boolean? = null

    @SerializedName("isTextMe")
    private var isTextMe: Boolean? = null

    @SerializedName("phoneNumber")
    private var phone: String? = null

    fun setCallMe(isCallMe: Boolean?) {
        this.isCallMe = isCallMe
    }

    fun setTextMe(isTextMe: Boolean?) {
        this.isTextMe = isTextMe
    }

    fun setPhone(phone: String?) {
        this.phone = phone
    }
}
