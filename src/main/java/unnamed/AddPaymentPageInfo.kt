/*
 * Groups the add-payment screens into one Gson-parsed object with a shared amount block.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All add payment methods info.
 */
class AddPaymentPageInfo {

    @SerializedName(value = "amountInfo")
    var amountInfo: AmountInfo? = null
        private set

    @SerializedName(value = "addCheckingAccount")
    var addCheckingAccount: AddCheckingAccountInfo? = null
        private set

    @SerializedName(value = "addGiftCard")
    var addGiftCard: AddGiftCardInfo? = null
        private set

    /**
     * The credit/debit and ATM entries share the AddCardInfo type and differ only by JSON key:
     * "addCreditOrDebit" versus "addATMCard".
     */
    @SerializedName(value = "addCreditOrDebit")
    var addCreditOrDebit: AddCardInfo? = null
        private set

    @SerializedName(value = "addATMCard")
    var addAtmCard: AddCardInfo? = null
        private set
}
