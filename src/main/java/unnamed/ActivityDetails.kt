/*
 * Holds an activity header and its rows as parsed by Gson, and compares, hashes and prints
 * instances by the values of those two fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ActivityDetails {
    @SerializedName("activityHeader")
    val activityHeader: String? = null

    @SerializedName("activities")
    val activityList: List<RowValue2>? = null

    /**
     * Returns false for null or for any other runtime class, subclasses included, so the cast
     * below cannot fail. Then both fields must match for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false
        }
        if (javaClass != other.javaClass) {
            return false
        }
        other as ActivityDetails
        return EqualsBuilder().append(activityHeader, other.activityHeader)
            .append(activityList, other.activityList).isEquals
    }

    /**
     * Uses the same two fields as equals, so objects that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder().append(activityHeader).append(activityList).toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
