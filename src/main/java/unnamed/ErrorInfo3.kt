/*
 * Error content with a title, a message, up to three links and colours. CategoryDetails and
 * RewardsActivityData both read it from "ErrorModule".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ErrorInfo3 {
    @Expose
    @SerializedName("title")
    val title: String? = null
    @Expose
    @SerializedName("message")
    val message: String? = null
    @Expose
    @SerializedName("homeAndRewardLink")
    val homeAndRewardLink: ButtonActionWithExtraParams? = null
    @Expose
    @SerializedName("faqLink")
    val faqLink: ButtonActionWithExtraParams? = null
    @Expose
    @SerializedName("link")
    val link: ButtonActionWithExtraParams? = null
    @Expose
    @SerializedName("moduleName")
    val moduleName: String? = null
    @SerializedName("textColor")
    val textColor: String? = null
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
}
