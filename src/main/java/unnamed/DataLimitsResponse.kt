/*
 * Wraps the Page key of a data limits response, which is null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DataLimitsResponse(
    @SerializedName("Page") val dataLimitsPage: DataLimitsPage?= null
)
