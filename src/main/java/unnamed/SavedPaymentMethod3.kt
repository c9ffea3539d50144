/*
 * One saved payment method as the server lists it: an account or card number, type and card type,
 * nickname, image, primary indicator, disable state with its reason, an edit flag, selection
 * errors and extra parameters. SavedPaymentList2 holds a list of these, read by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Model payment method model and has saved payment method card number, type and related info.
 */
class SavedPaymentMethod3 {

    /**
     * Either "acctNumber" or "cardNumber" fills this property; if both are present, the last one
     * processed wins.
     */
    @SerializedName(value = "acctNumber", alternate = ["cardNumber"])
    var accountNumber: String? = null
        private set

    /**
     * A non-null Boolean that defaults to false, so a method without a "disable" key counts as
     * enabled; isShowEdit likewise defaults to false.
     */
    @SerializedName(value = "disable")
    var isDisablePaymentMethod: Boolean = false
        private set

    @SerializedName(value = "imageName")
    var imageName: String? = null
        private set

    @SerializedName(value = "extraParameters")
    var extraParameters: HashMap<String, String>? = null
        private set

    @SerializedName(value = "primaryFundInd")
    var primaryFundInd: String? = null
        private set

    @SerializedName(value = "cardType")
    var cardType: String? = null
        private set

    @SerializedName(value = "onSelectError")
    var onSelectError: String? = null
        private set

    @SerializedName(value = "allowedOnlyOnceError")
    var allowedOnlyOnceError: String? = null
        private set

    @SerializedName(value = "paymentMethod")
    var paymentMethod: String? = null
        private set

    @SerializedName(value = "disableReason")
    var disableReason: String? = null
        private set

    @SerializedName(value = "showEdit")
    var isShowEdit: Boolean = false
        private set

    /**
     * Accepts both "nickName" and "nickname", since Gson key matching is case-sensitive.
     */
    @SerializedName(value = "nickName", alternate = ["nickname"])
    var nickName: String? = null
        private set

    @SerializedName(value = "type")
    var type: String? = null
        private set
}
