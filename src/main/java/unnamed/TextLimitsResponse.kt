/*
 * Wraps the Page section of a text limits response; a missing Page key leaves textLimitsPage null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TextLimitsResponse(
    @SerializedName("Page")
    val textLimitsPage: TextLimitsPage? = null
        )
