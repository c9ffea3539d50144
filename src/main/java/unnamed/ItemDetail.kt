/*
 * Gson model for one item in a shipment, holding its name, image, message, status text and status
 * color. It carries both a list of link actions under "Links" and a single one under "Link". A
 * flag under "isDeviceDetailLink" is also read.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ItemDetail {
    @SerializedName("itemName")
    val itemName: String? = null

    @SerializedName("imageURL")
    val imageURL: String? = null

    @SerializedName("Links")
    val links: List<ButtonActionWithExtraParams>? = null

    @SerializedName("Link")
    val link: ButtonActionWithExtraParams? = null

    @SerializedName("message")
    val message: String? = null

    /**
     * Boxed, so null means the key was absent, which is different from false.
     */
    @SerializedName("isDeviceDetailLink")
    val deviceDetailLink: Boolean? = null

    @SerializedName("itemStatus")
    val itemStatus: String? = null

    @SerializedName("itemStatusColor")
    val itemStatusColor: String? = null

    @SerializedName("title")
    val title: String? = null

}
