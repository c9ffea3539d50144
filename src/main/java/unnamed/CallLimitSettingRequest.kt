/*
 * Nests CallLimitsSettingParams under the "RequestParams" key; the property is @Expose-annotated
 * and defaults to null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CallLimitSettingRequest(
    @Expose
    @SerializedName(value = "RequestParams")
    var callLimitsSettingParams: CallLimitsSettingParams? = null
)
