/*
 * Request body that wraps the text-limit settings under the JSON key "RequestParams".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TextLimitSettingRequest(
        @Expose
        @SerializedName("RequestParams")
        var textLimitsSettingParams: TextLimitsSettingParams? = null)
