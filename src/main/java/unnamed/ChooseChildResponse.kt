/*
 * Wraps the Page key of a choose-child response, which is null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChooseChildResponse(
    @SerializedName("Page") val chooseChildPage: ChooseChildPage? = null
)
