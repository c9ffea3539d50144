/*
 * Describes the carrier picker of a form: its current value, label, error text, a field key and
 * the CarrierOption entries read from the carriers key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CarrierField {
    @SerializedName("value")
    val value: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("errorMsg")
    val errorMsg: String? = null

    @SerializedName("carriers")
    val carriersList: List<CarrierOption>? = null

    @SerializedName("fieldKey")
    val fieldKey: String? = null
}
