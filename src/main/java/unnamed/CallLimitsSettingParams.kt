/*
 * Call-limit settings body with "mdn", "minutes" and "alertOn" fields, each marked @Expose.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The value held in dataLimitGB is serialized under the key "minutes", and it is the only
 * non-nullable field.
 */
data class CallLimitsSettingParams(
    @Expose
    @SerializedName(value = "mdn")
    private val mdn: String?,

    @Expose
    @SerializedName(value = "minutes")
    private val dataLimitGB: String,

    @Expose
    @SerializedName(value = "alertOn")
    private val alertOn: Boolean?
)
