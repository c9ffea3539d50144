/*
 * Same fields as FeedConfig: tags read under either key name, and a feed order list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FeedTagConfig {
    @SerializedName(value = "adobeTag", alternate = ["adobeTagging"])
    val adobeTags: Map<String, String>? = null

    @SerializedName("feedOrder")
    val feedOrder: List<String>? = null
}
