/*
 * Gson model for one store row, holding the store's id, name, address, hours and message. It also
 * holds coordinates, link and contact actions, and a row type. Any key that is absent leaves its
 * property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.visitus.net.tos.locatestore.StoreAddress

class StoreRow {
    @SerializedName("Links")
    val links: List<ButtonActionWithExtraParams>? = null

    /**
     * Latitude and longitude are kept as strings, so callers must parse them before using them as
     * numbers.
     */
    @SerializedName("latitude")
    val latitude: String? = null

    @SerializedName("longitude")
    val longitude: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("idTitle")
    val idTitle: String? = null

    @SerializedName("idMessage")
    val idMessage: String? = null

    /**
     * Each hours entry is kept as a separate string.
     */
    @SerializedName("storeHours")
    val storeHours: List<String>? = null

    @SerializedName("rowType")
    val rowType: String? = null

    /**
     * The contact actions are a second list of actions, kept apart from the "Links" list.
     */
    @SerializedName("contactInfo")
    val contactInfo: List<ButtonActionWithExtraParams>? = null

    @SerializedName("storeAddress")
    val storeAddress: StoreAddress? = null

    @SerializedName("storeId")
    val storeId: String? = null

    @SerializedName("storeName")
    val storeName: String? = null

    @SerializedName("title")
    val title: String? = null

}
