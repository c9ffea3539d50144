/*
 * Data-limit settings body with nullable "mdn", "dataLimitGB" and "alertOn" fields, each marked
 * @Expose.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * dataLimitGB is a String, so the limit is written into the JSON as text rather than as a number.
 */
data class DataLimitsSettingParams(
        @Expose
        @SerializedName(value = "mdn")
        private val mdn: String?,

        @Expose
        @SerializedName(value = "dataLimitGB")
        private val dataLimitGB: String?,

        @Expose
        @SerializedName(value = "alertOn")
        private val alertOn: Boolean?
)
