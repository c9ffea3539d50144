/*
 * Gson model for an order, holding its number, date, location, message and page presentation
 * strings. It also holds a button map, the shipment sections and a payment section. Any key that
 * is absent leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class OrderDetail {

    /**
     * Button actions are keyed by the names used in the JSON object "ButtonMap".
     */
    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null

    @SerializedName("orderNumber")
    val orderNumber: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("locationCode")
    val locationCode: String? = null

    @SerializedName("orderDate")
    val orderDate: String? = null

    /**
     * splitOrder is the only mutable property, so it can be changed after parsing.
     */
    @SerializedName("splitOrder")
    var splitOrder: Boolean? = null

    @SerializedName("shipmentSections")
    val shipmentSections: List<ShipmentSection>? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("presentationStyle")
    val presentationStyle: String? = null

    @SerializedName("paymentSection")
    val paymentSection: PaymentSection? = null

    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @SerializedName("title")
    val title: String? = null
}
