/*
 * Describes the payment date field, all read by Gson: label, current value, a disabled flag, error
 * text, and the minimum and maximum selectable dates.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Payment date field model.
 */
class DateFieldInfo {

    //pmtMap

    @SerializedName(value = "errorMsg")
    var errorMsg: String? = null
        private set
    @SerializedName(value = "disable")
    var disable: Boolean? = null
        private set
    @SerializedName(value = "value")
    var value: String? = null
        private set
    @SerializedName(value = "label")
    var label: String? = null
        private set
    /**
     * The property names are shortened, but the keys stay "maximumDate" and "minimumDate". Dates
     * are strings, so parsing them is up to callers.
     */
    @SerializedName(value = "maximumDate")
    var maxDate: String? = null
        private set
    @SerializedName(value = "minimumDate")
    var minDate: String? = null
        private set
}
