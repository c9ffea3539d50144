package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds the same fields as UsageErrorPage, yet the is-check in equals keeps the two types from
 * ever equalling each other.
 */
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
        return tdo.hw(this)
    }

    /**
     * Must cover the same twelve fields as equals, including those inherited from Page2.
     */
    override fun hashCode(): Int {
        return tdm().hu(pageType).hu(actions).hu(parentPageType)
            .hu(bottomMessage).hu(rowItems).hu(title).hu(screenHeading).hu(analyticsData).hu(ctaUrl).hu(ctaLabel)
            .hu(ctaLocator).hu(usageErrorList).gMw()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is UsageErrorWithRowsPage) {
            return false
        }
        // other cannot be null after the is-check, so the !! never throws.
        val rhs: UsageErrorWithRowsPage? = other
        val tdl1 = tdl().aW(pageType, rhs!!.pageType).aW(actions, rhs.actions)
            .aW(parentPageType, rhs.parentPageType).aW(bottomMessage, rhs.bottomMessage)
            .aW(title, rhs.title).aW(screenHeading, rhs.screenHeading).aW(analyticsData, rhs.analyticsData)
            .aW(rowItems, rhs.rowItems).aW(ctaUrl, rhs.ctaUrl).aW(
                ctaLabel,
                rhs.ctaLabel
            ).aW(ctaLocator, rhs.ctaLocator)
            .aW(usageErrorList, rhs.usageErrorList)
        return tdl1.gMv()
    }
}
