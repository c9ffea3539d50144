/*
 * Feed settings, where Gson reads tags from either the adobeTag or the adobeTagging key, plus an
 * order list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FeedConfig {
    @SerializedName(value = "adobeTag", alternate = ["adobeTagging"])
    val adobeTags: Map<String, String>? = null

    @SerializedName("feedOrder")
    val feedOrder: List<String>? = null
}
