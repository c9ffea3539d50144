/*
 * One reward entry, made of an image URL and a message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MoreRewardsItem
{
    @SerializedName("imageUrl")
    val imageUrl: String? = null

    @SerializedName("message")
    val message: String? = null
}
