/*
 * Open Gson base model for page JSON holding a button map, analytics pairs and display strings.
 * Subclasses such as PaymentSourcesPage add their own keys. Private setters mean outside code can
 * only read these values.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

open class BasePage2 {
    @SerializedName("ButtonMap")
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
        private set
    @SerializedName("analyticsData")
    var analyticsData: HashMap<String, String>? = null
        private set
    @SerializedName("shouldEncrypt")
    var shouldEncrypt: Boolean? = null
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
