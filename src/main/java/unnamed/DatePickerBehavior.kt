/*
 * Gson-mapped date picker behavior whose default, maximum and minimum dates stay raw strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DatePickerBehavior : BehaviorBase() {
    @SerializedName("defaultDate")
    lateinit var defaultDate: String
    @SerializedName("maxDate")
    lateinit var maxDate: String
    @SerializedName("minDate")
    lateinit var minDate: String
}
