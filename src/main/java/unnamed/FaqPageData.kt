/*
 * Extends BasePage4 with an optional faqList, which is null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FaqPageData : BasePage4() {
    @SerializedName("faqList")
    val faqList: List<FaqItemData>? = null
}
