/*
 * Declares the same JSON fields as UsageErrorPage on top of Page2: row items, a bottom message,
 * call-to-action strings and UsageErrorItem entries. Its equals and hashCode use the same twelve
 * fields, but as a separate final class it never equals a UsageErrorPage that holds the same data.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageErrorWithRowsPage : Page2() {
    @SerializedName("rowItems")
    val rowItems: List<LineItemDetails>? = null

    @SerializedName("bottomMessage")
    val bottomMessage: String? = null

    @SerializedName("parentPageType")
    @Expose
    val parentPageType: String? = null

    @SerializedName("ctaLocator")
    @Expose
    val ctaLocator: String? = null

    @SerializedName("ctaUrl")
    @Expose
    val ctaUrl: String? = null

    @SerializedName("ctaLabel")
    @Expose
    val ctaLabel: String? = null

    @SerializedName("usageErrorList")
    @Expose
    val usageErrorList: List<UsageErrorItem>? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun hashCode(): Int {
        // The field order here fixes the hash value, and equals must keep checking the same twelve
        // fields.
        return HashCodeBuilder().append(pageType).append(actions).append(parentPageType)
            .append(bottomMessage).append(rowItems).append(title).append(screenHeading).append(analyticsData).append(ctaUrl).append(ctaLabel)
            .append(ctaLocator).append(usageErrorList).toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is UsageErrorWithRowsPage) {
            return false
        }
        val rhs: UsageErrorWithRowsPage? = other
        // rhs!! cannot throw, because the is-check has already returned for null.
        val equalsBuilder = EqualsBuilder().append(pageType, rhs!!.pageType).append(actions, rhs.actions)
            .append(parentPageType, rhs.parentPageType).append(bottomMessage, rhs.bottomMessage)
            .append(title, rhs.title).append(screenHeading, rhs.screenHeading).append(analyticsData, rhs.analyticsData)
            .append(rowItems, rhs.rowItems).append(ctaUrl, rhs.ctaUrl).append(
                ctaLabel,
                rhs.ctaLabel
            ).append(ctaLocator, rhs.ctaLocator)
            .append(usageErrorList, rhs.usageErrorList)
        return equalsBuilder.isEquals()
    }
}
