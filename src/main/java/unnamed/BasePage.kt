/*
 * Base model for a page read by Gson: page type, template, presentation style, heading, tab
 * actions, cache flag, response info and analytics data. Equality and hashing compare the same ten
 * fields, so equal pages hash alike. currentTabIndex is left out of both, so two pages that differ
 * only in that index compare equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

open class BasePage  {

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("template")
    val template: String? = null

    @SerializedName("parentPageType")
    private val parentPageType: String? = null

    @SerializedName("presentationStyle")
    val presentationStyle: String? = null

    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @SerializedName("pageStatNames")
    private val pageStatNames: List<String>? = null

    @SerializedName("currentTabIndex")
    val currentTabIndex: Int? = null

    /**
     * Bound to the JSON key "tab", not "actionList".
     */
    @SerializedName("tab")
    val actionList: List<ButtonActionWithExtraParams>? = null

    @SerializedName("cache")
    val isCache = false

    @SerializedName("ResponseInfo")
    val responseInfo: ResponseInfo? = null

    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null

    /**
     * Appends the same fields as equals. If a field is added to one of the two methods but not the
     * other, equal pages can produce different hash codes.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
                .append(this.pageType)
                .append(this.template)
                .append(this.parentPageType)
                .append(this.presentationStyle)
                .append(this.screenHeading)
                .append(this.pageStatNames)
                .append(this.isCache)
                .append(this.responseInfo)
                .append(this.analyticsData)
                .append(this.actionList)
                .toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        else if (other.javaClass != this.javaClass) {
            return false
        }
        else {
            // The cast cannot fail here because the class check above has already passed.
            val page = other as BasePage
            // Each append compares one pair of fields in turn. isEquals is true only when every
            // pair matched; a null matches only another null.
            val builder = EqualsBuilder().append(this.pageType, page.pageType).append(this.template, page.template).append(this.parentPageType, page.parentPageType).append(this.presentationStyle, page.presentationStyle).append(this.screenHeading, page.screenHeading).append(this.pageStatNames, page.pageStatNames).append(this.isCache, page.isCache).append(this.responseInfo, page.responseInfo).append(this.analyticsData, page.analyticsData).append(this.actionList, page.actionList)
            return builder.isEquals()
        }
    }
}
