/*
 * Sends a string-to-string map as the "RequestParams" object, where each entry becomes a JSON
 * field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RestoreLimitRequest(
        @SerializedName("RequestParams")
        var restoreExtraParams: Map<String, String>? = null
)
