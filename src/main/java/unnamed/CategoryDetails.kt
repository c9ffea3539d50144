/*
 * Top-level data for a category screen: headings, a header card, an error module and a list of
 * ModuleGroup entries. Data runs from each ModuleGroup through its ModuleLink list down to a
 * TransactionsSection.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryDetails : BasePage4() {
    @Expose
    @SerializedName("categoryTitle")
    val categoryTitle: String? = null
    @Expose
    @SerializedName("leftFilterTitle")
    val leftFilterTitle: String? = null
    @Expose
    @SerializedName("rightFilterTitle")
    val rightFilterTitle: String? = null
    @Expose
    @SerializedName("headerModule")
    val headerModule: SummaryCard? = null
    @Expose
    @SerializedName("rightDropDownObjects")
    val rightDropDownObjects: List<ModuleGroup>? = null
    @Expose
    @SerializedName("transactionsRightHeading")
    val transactionsRightHeading: String? = null
    @Expose
    @SerializedName("transactionsLeftHeading")
    val transactionsLeftHeading: String? = null
    /**
     * The key is the capitalised "ErrorModule"; a lowercase key in the JSON would leave this null.
     */
    @Expose
    @SerializedName("ErrorModule")
    val errorModule: ErrorInfo3? = null
}
