/*
 * Configures one form input: value, label, required flag, error text, a regex string, a length
 * limit, a message, state options and a number-pad flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FormFieldConfig {
    @SerializedName("value")
    val value: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("required")
    val required: Boolean = false

    @SerializedName("errorMsg")
    val errorMsg: String? = null

    @SerializedName("regex")
    val regex: String? = null

    /**
     * Null when the JSON omits it, unlike required and numberPad, which fall back to false.
     */
    @SerializedName("maxLength")
    val maxLength: Int? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("states")
    val states: List<CarrierOption>? = null

    @SerializedName("fieldKey")
    val fieldKey: String? = null

    @SerializedName("numberPad")
    val numberPad: Boolean = false
}
