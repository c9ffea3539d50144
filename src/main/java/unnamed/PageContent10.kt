/*
 * Maps a page from JSON with Gson: page type, title, heading, day count, a dialer call button, a
 * list of PageSection entries and analytics key/value pairs. equals and hashCode use every field
 * except analyticsData. So two pages that differ only in analytics compare equal and hash alike.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction

class PageContent10 {

    @SerializedName("pageType")
    val pageType: String? = null

    /**
     * Private with no accessor in this class, so other code can't read it. It still takes part in
     * equals, hashCode and the reflective toString.
     */
    @SerializedName("title")
    private val title: String? = null

    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @SerializedName("noOfDays")
    val noOfDays: String? = null

    @SerializedName("callButton")
    val callButton: LegacyOpenDialerAction? = null

    @SerializedName("sections")
    val sectionList: List<PageSection>? = null

    @SerializedName("analyticsData")
    @Expose
    val analyticsData: Map<String, String>? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other.javaClass !== this.javaClass) {
            return false
        }
        val rhs = other as PageContent10
        return EqualsBuilder().append(this.pageType, rhs.pageType)
            .append(this.screenHeading, rhs.screenHeading).append(this.title, rhs.title)
            .append(this.noOfDays, rhs.noOfDays).append(this.callButton, rhs.callButton)
            .append(this.sectionList, rhs.sectionList).isEquals
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(pageType).append(screenHeading).append(title)
            .append(noOfDays).append(callButton).append(sectionList).toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

}
