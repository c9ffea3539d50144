/*
 * Carries the server text and validation descriptors for adding a checking account. These are the
 * labels for account number, routing number and nickname, the scan prompt, the limit message and
 * disclaimer, an encryption flag, and a map of button actions keyed by string. Gson fills it from
 * JSON, and the private setters leave it read-only to other code.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * Add checking account.
 */
class AddCheckingAccountInfo {

    /**
     * Button actions are looked up by their string key. A missing "ButtonMap" key leaves the whole
     * map null, not empty.
     */
    @SerializedName(value = "ButtonMap")
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
        private set

    @SerializedName(value = "accountNumLbl")
    var accountNumberLabel: String? = null
        private set

    @SerializedName(value = "imageName")
    var imgName: String? = null
        private set

    @SerializedName(value = "maxAchSaved")
    var isMaxAchSaved: Boolean = false
        private set

    @SerializedName(value = "memberDisclaimer")
    var memberDisclaimer: String? = null
        private set

    @SerializedName(value = "enterScanMsg")
    var enterScanMsg: String? = null
        private set

    @SerializedName(value = "accountNumberMap")
    var accountNumberMap: ErrorMessageMap? = null
        private set

    @SerializedName(value = "nickNameMap")
    var nickNameMap: NickNameValidation? = null
        private set

    @SerializedName(value = "routingNumberMap")
    var routingNumberMap: RoutingNumberField? = null
        private set

    @SerializedName(value = "maxAchMsg")
    var maxAchMsg: String? = null
        private set

    @SerializedName(value = "routingNumLbl")
    var routingNumLabel: String? = null
        private set

    @SerializedName(value = "saveToAccountMsg")
    var saveToAccountMsg: String? = null
        private set

    /**
     * The "nickNameLbl" key fills this property, so it holds nickname label text from the server.
     */
    @SerializedName(value = "nickNameLbl")
    var nickName: String? = null
        private set

    @SerializedName(value = "shouldEncrypt")
    var isShouldEncrypt: Boolean = false
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set
}
