/*
 * Holds a chart's items, its maximum, value label, total title, total description and start and
 * end labels as parsed by Gson. Instances compare and hash by value over all seven fields. The
 * numbers stay strings here, and ChartModel copies them across unchanged.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ChartDetails {
    @SerializedName("chartItems")
    val chartItems: List<ChartItemResponse>? = null

    @SerializedName("maxValue")
    val maxValue: String? = null



    @SerializedName("valueText")
    val valueText: String? = null

    @SerializedName("totalTitle")
    val totalTitle: String? = null

    @SerializedName("startText")
    val startText: String? = null

    @SerializedName("endText")
    val endText: String? = null

    /**
     * The JSON key is all lower case, unlike the property name. A payload that sends
     * "totalDescription" leaves this field null.
     */
    @SerializedName("totaldescription")
    val totalDescription: String? = null

    /**
     * Rejects null and other runtime classes before the cast. The fields are compared in a
     * different order from their declarations, but in the same order hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false
        }
        if (javaClass != other.javaClass) {
            return false
        }
        other as ChartDetails
        return EqualsBuilder().append(maxValue, other.maxValue).append(valueText, other.valueText)
            .append(totalTitle, other.totalTitle).append(startText, other.startText).append(endText, other.endText)
            .append(totalDescription, other.totalDescription).append(chartItems, other.chartItems).isEquals
    }

    /**
     * Covers the same seven fields as equals, so equal charts hash alike.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder().append(maxValue).append(valueText).append(totalTitle).append(startText)
            .append(endText).append(totalDescription).append(chartItems).toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
