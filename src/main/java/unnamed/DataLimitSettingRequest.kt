/*
 * Nests DataLimitsSettingParams under "RequestParams"; the property is @Expose-annotated and
 * defaults to null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataLimitSettingRequest(
    @Expose
    @SerializedName(value = "RequestParams")
    var dataLimitsSettingParams: DataLimitsSettingParams? = null
)
