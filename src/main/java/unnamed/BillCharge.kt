/*
 * Gson model of one bill charge group: a title and amount, a list of item sections, a footer with
 * its link, and an expand flag with an action.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class BillCharge {
    @SerializedName("amount")
    var amount: String? = null
        private set
    @SerializedName("footerLink")
    var footerLink: ButtonActionWithExtraParams? = null
        private set
    @SerializedName("expandActionMap")
    var expandActionMap: ButtonActionWithExtraParams? = null
        private set
    @SerializedName("footer")
    var footer: String? = null
        private set
    @SerializedName("expand")
    var expand: Boolean = false
        private set
    @SerializedName("itemsList")
    var items: List<BillItemSection>? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
}
