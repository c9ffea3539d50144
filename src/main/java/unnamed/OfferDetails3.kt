/*
 * Title and message for CurrentLevelPage.currentOfferDetails.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OfferDetails3 {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("message")
    val message: String? = null
}
