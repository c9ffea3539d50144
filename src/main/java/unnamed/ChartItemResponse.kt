/*
 * Holds one chart entry as parsed by Gson: a label, a colour code and a value, all kept as
 * nullable strings. Equality and hashing cover all three, so two entries with the same text
 * compare equal. ChartModel turns each one into a ChartItem2.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ChartItemResponse {
    @SerializedName("bottomTitle")
    val bottomTitle: String? = null

    @SerializedName("colorCode")
    val colorCode: String? = null

    @SerializedName("value")
    val value: String? = null

    /**
     * Returns false for null or any other runtime class, subclasses included, before the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false
        }
        if (javaClass != other.javaClass) {
            return false
        }
        other as ChartItemResponse
        return EqualsBuilder().append(bottomTitle, other.bottomTitle)
            .append(colorCode, other.colorCode).append(value, other.value).isEquals
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(bottomTitle).append(colorCode).append(value).toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
