/*
 * Extends DeviceDollarRewardsModule, adding units, a value and a bold-text span whose start and
 * length arrive as strings and must be parsed.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PieChartData : DeviceDollarRewardsModule() {
    @Expose
    @SerializedName("units")
    val units: String? = null
    @Expose
    @SerializedName("value")
    val value: String? = null
    @Expose
    @SerializedName("boldTextStart")
    val boldTextStart: String? = null
    @Expose
    @SerializedName("boldTextLength")
    val boldTextLength: String? = null
}
