/*
 * Gson model for a detail screen, holding a heading, a date-picker label, a total description,
 * usage chart data, tabs, a page type and analytics key-value pairs. Equality and hashing use only
 * five of these fields. Tabs and analyticsData are ignored by both, so pages that differ only
 * there compare equal and share a hash.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommonDetailPage {
    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @SerializedName("datePickerText")
    val datePickerText: String? = null

    @SerializedName("totalDescription")
    val totalDescription: String? = null

    @SerializedName("usageDetails")
    val usageDetails: List<ActivityChartData>? = null

    /**
     * Read from the singular "tab" key, even though the property holds a list.
     */
    @SerializedName("tab")
    val tabs: List<TabResponse2>? =null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("analyticsData")
    @Expose
    val analyticsData: Map<String, String>? = null

    /**
     * Compares pageType, screenHeading, datePickerText, totalDescription and usageDetails, after
     * rejecting null and other runtime classes.
     */
    override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false
        }
        if (javaClass != other.javaClass) {
            return false
        }
        other as CommonDetailPage
        return EqualsBuilder().append(pageType, other.pageType).append(screenHeading, other.screenHeading)
            .append(datePickerText, other.datePickerText).append(totalDescription, other.totalDescription)
            .append(usageDetails, other.usageDetails).isEquals
    }

    /**
     * Hashes the same five fields as equals, keeping equal pages hashing alike.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder().append(pageType).append(screenHeading).append(datePickerText)
            .append(totalDescription).append(usageDetails).toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
