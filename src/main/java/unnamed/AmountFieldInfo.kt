/*
 * Describes an amount input field as the server sends it: the current value and label, the minimum
 * and maximum bounds, and the error text for each bound or state. Amounts and balances stay
 * strings, so any numeric parsing, and any check of the value against the bounds, happens in
 * calling code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AmountFieldInfo {

    @SerializedName("errorMsg")
    var errorMsg: String? = null
        private set

    @SerializedName("maximumAmount")
    var maximumAmount: String? = null
        private set

    @SerializedName("ptpMaxAmtError")
    var ptpMaxAmtError: String? = null
        private set

    @SerializedName("ptpMinAmtError")
    var ptpMinAmtError: String? = null
        private set

    @SerializedName("singlePartMinAmount")
    var singlePartMinAmount: String? = null
        private set

    @SerializedName("minimumAmount")
    var minimumAmount: String? = null
        private set

    /**
     * Declared Boolean? rather than Boolean, so an absent key leaves null and callers can tell
     * "not sent" apart from false; showPopup works the same way.
     */
    @SerializedName("disable")
    var disable: Boolean? = null
        private set

    @SerializedName("topErrorMsg")
    var topErrorMsg: String? = null
        private set

    @SerializedName("zeroErrorMsg")
    var zeroErrorMsg: String? = null
        private set

    @SerializedName("showPopup")
    var showPopup: Boolean? = null
        private set

    /**
     * The gift-card balance pairs with gcBalErrorMsg and is also kept as a string.
     */
    @SerializedName("gcBalance")
    var gcBalance: String? = null
        private set

    @SerializedName("gcBalErrorMsg")
    var gcBalErrorMsg: String? = null
        private set

    @SerializedName("singlePartMinErrMsg")
    var singlePartMinErrMsg: String? = null
        private set

    @SerializedName("maximumPmtError")
    var maximumPmtError: String? = null
        private set

    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set
}
