/*
 * Month-year picker behavior: required month and year string lists, with default indexes parsed as
 * doubles.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MonthYearPickerBehavior : BehaviorBase() {
    @SerializedName("defaultIndexes")
    lateinit var defaultIndexes: List<Double>
    @SerializedName("monthList")
    lateinit var monthList: List<String>
    @SerializedName("yearList")
    lateinit var yearList: List<String>
}
