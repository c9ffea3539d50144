/*
 * Gson model for one step of an order status graph, holding its image name, status and text
 * colors, message and date.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderStatusGraph2 {
    @SerializedName("imageName")
    val imageName: String? = null

    @SerializedName("statusColor")
    val statusColor: String? = null

    /**
     * Read from the key "orderStatusMsg".
     */
    @SerializedName("orderStatusMsg")
    val orderStatusMessage: String? = null

    @SerializedName("orderStatusDate")
    val orderStatusDate: String? = null

    @SerializedName("textColor")
    val textColor: String? = null

}
