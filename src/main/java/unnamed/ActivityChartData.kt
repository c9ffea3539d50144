/*
 * Maps one chart entry from JSON with Gson: a date title plus chart and activity detail objects,
 * each left null when the JSON lacks it. Equality, hash code and text form come from builder
 * helpers, and equality uses all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ActivityChartData    {

    @SerializedName("dateTitle")
    val dateTitle: String? = null

    @SerializedName("chartDetails")
    val chartDetails: ChartDetails? = null

    @SerializedName("activityDetails")
    val activityDetails: ActivityDetails? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // The exact runtime class must match, so an instance of a subclass never equals an
        // instance of this class, even with the same fields.
        if (other.javaClass !== this.javaClass) {
            return false
        }
        val rhs = other as ActivityChartData
        return EqualsBuilder().append(this.dateTitle, rhs.dateTitle)
            .append(this.chartDetails, rhs.chartDetails)
            .append(this.activityDetails, rhs.activityDetails).isEquals
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(dateTitle).append(chartDetails).append(activityDetails)
            .toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

}
