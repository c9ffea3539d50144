/*
 * Gson model for one shipment, holding its item rows, status graph steps, footer, status and
 * title.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ShipmentSection {
    @SerializedName("rowValues")
    val rows: List<ItemDetail>? = null

    @SerializedName("orderStatusGraphList")
    val orderStatusGraphs: List<OrderStatusGraph2>? = null

    @SerializedName("footerValue")
    val footer: ButtonMapHolder2? = null

    @SerializedName("status")
    val status: String? = null

    /**
     * Gson fills title from either the "title" key or the "sectionTitle" key.
     */
    @SerializedName(value = "title", alternate = ["sectionTitle"])
    val title: String? = null

}
