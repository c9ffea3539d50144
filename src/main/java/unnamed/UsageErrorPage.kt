/*
 * Extends Page2 with row items, a bottom message, a parent page type, one call-to-action held as
 * three separate strings, and a list of UsageErrorItem entries. equals and hashCode combine the
 * seven fields declared here with pageType, actions, title, screenHeading and analyticsData from
 * Page2.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageErrorPage : Page2() {
    @SerializedName("rowItems")
    val rowItems: List<LineItemDetails>? = null

    @SerializedName("bottomMessage")
    val bottomMessage: String? = null

    @SerializedName("parentPageType")
    @Expose
    val parentPageType: String? = null

    @SerializedName("ctaUrl")
    @Expose
    val ctaUrl: String? = null

    @SerializedName("ctaLabel")
    @Expose
    val ctaLabel: String? = null

    @SerializedName("ctaLocator")
    @Expose
    val ctaLocator: String? = null

    @SerializedName("usageErrorList")
    @Expose
    val usageErrorList: List<UsageErrorItem>? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(pageType)
                .append(actions).append(parentPageType)
                .append(bottomMessage)
                .append(rowItems)
                .append(title).append(screenHeading).append(analyticsData).append(ctaUrl).append(ctaLabel).append(ctaLocator)
                .append(usageErrorList)
                .toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // The class is final, so this check is exact: a UsageErrorWithRowsPage holding identical
        // data never equals this page.
        if (other !is UsageErrorPage) {
            return false
        }
        val rhs: UsageErrorPage? = other
        // The fields are in a different order from hashCode, but both use the same twelve fields.
        val equalsBuilder = EqualsBuilder().append(pageType, rhs!!.pageType).append(actions, rhs.actions)
                .append(parentPageType, rhs.parentPageType)
                .append(bottomMessage, rhs.bottomMessage).append(title, rhs.title).append(screenHeading, rhs.screenHeading)
                .append(analyticsData, rhs.analyticsData).append(rowItems, rhs.rowItems).append(ctaUrl, rhs.ctaUrl)
                .append(ctaLabel, rhs.ctaLabel).append(ctaLocator, rhs.ctaLocator)
                .append(usageErrorList, rhs.usageErrorList)
        return equalsBuilder.isEquals()
    }
}
