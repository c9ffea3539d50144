/*
 * Gson model of a bill page: header sections, a list of BillCharge groups, row sections and a
 * single bottom row, with promo, expand and collapse labels and the usual page strings. It repeats
 * BasePage2's page keys itself instead of extending it. Every value stays null unless the JSON
 * supplies its key.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class BillPage {
    @SerializedName("analyticsData")
    var analyticsData: Map<String, String>? = null
        private set
    @SerializedName("ButtonMap")
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
        private set
    @SerializedName("imageURL")
    var imageUrl: String? = null
        private set
    @SerializedName("headerSections")
    var headerSections: List<BillHeaderSection>? = null
        private set
    @SerializedName("billChargesList")
    var billChargesList: List<BillCharge>? = null
        private set
    @SerializedName("bottomSections")
    var bottomSections: BillRowValue? = null
        private set
    @SerializedName("promoMessage")
    var promoMessage: String? = null
        private set
    @SerializedName("expandLbl")
    var expandLabel: String? = null
        private set
    @SerializedName("collapseLbl")
    var collapseLabel: String? = null
        private set
    @SerializedName("sections")
    var sections: List<BillRow>? = null
        private set
    @SerializedName("message")
    var message: String? = null
        private set
    @SerializedName("pageType")
    var pageType: String? = null
        private set
    @SerializedName("presentationStyle")
    var presentationStyle: String? = null
        private set
    @SerializedName("screenHeading")
    var screenHeading: String? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
}
