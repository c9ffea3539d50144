/*
 * Runs the ATM-card variant of the add-card screen on top of AddCreditCardFragment3. newInstance
 * parcels a SplitAddCreditCardViewModel into the arguments, and loadFragmentArguments reads it
 * into addCardResponse and passes it to setViewModel. proceedWithCard later uses that same
 * response for its continue action, card label and page type. The CVC field is hidden and its
 * error hook does nothing.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cybemex.mobilefirst.billnpayment.models.creditcard.SplitAddCreditCardViewModel
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCreditCardControl

class SplitAddAtmCardFragment : AddCreditCardFragment3() {
    /**
     * Null until loadFragmentArguments runs; proceedWithCard reads its continue action, label and
     * pageType.
     */
    private var addCardResponse: SplitAddCreditCardViewModel? = null

    override fun getCardType(): String {
        return CardType.atmCardType()
    }

    /**
     * The key must match the one written in newInstance. With no arguments, both the field and the
     * view model stay unset.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            addCardResponse = arguments?.getParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE")
            setViewModel(addCardResponse)
        }
    }

    /**
     * Validation always passes false. The save variant passes true only when its nickname field is
     * visible and enabled.
     */
    override fun isCardValid(creditCard: CreditCard): Boolean {
        return creditCard.isValidForUpdate(false)
    }

    /**
     * Hides the CVC field whatever the control holds; the control is ignored.
     */
    override fun initCvc(control: SplitCreditCardControl?) {
        cvcEditText?.visibility = View.GONE
    }

    /**
     * Copies the continue action's extra params into a fresh map and sets that map back on the
     * action. When a card label exists, it also sets the nickname and adds type=CC. It then
     * attaches the card to the payment and asks the presenter to add it.
     */
    override fun proceedWithCard(creditCard: CreditCard) {
        val continueOpenPageAction =
            addCardResponse?.continueAction
        val extraParams = HashMap<String, String>()
        // On the null-safe chain, a null action or null or empty params skips the copy, so the map
        // starts empty.
        if (!continueOpenPageAction?.extraParams.isNullOrEmpty()) {

            continueOpenPageAction?.extraParams?.let {
                extraParams.putAll(it)
            }
        }
        continueOpenPageAction?.setExtraParams(extraParams)
        // TextUtils.isEmpty treats null as empty, so a missing label leaves the card's nickname
        // untouched and adds no "type" entry.
        if (!TextUtils.isEmpty(addCardResponse?.cardLabel)) {

            creditCard.nickName = addCardResponse?.cardLabel
            extraParams["type"] = "CC"
        }

        val analyticData: MutableMap<String, String> = LinkedHashMap()


        analyticData["vzdl.events.flowcompleted"] = 1.toString()
        continueOpenPageAction?.title?.lowercase()?.let { linkName ->
            analyticData["vzdl.page.linkName"] = linkName
        }
        analyticData["vzdl.txn.paymentType"] = "atm"
        analyticData["vzdl.page.pageLinkName"] =
            "/mf/my bill/Current/pay/${continueOpenPageAction?.title?.lowercase()}|${continueOpenPageAction?.title?.lowercase()}"


        // The payment is inherited. When it is null, no card is attached and nothing reaches the
        // presenter.
        if (payment != null) {
            payment?.paymentMethod = creditCard
            payBillPresenter?.addPayment(
                continueOpenPageAction,
                payment,
                addCardResponse!!.pageType
            )
        }
    }

    override fun applyCvcError(control: SplitCreditCardControl?) {

    }

    override fun getPageType(): String = "addATMCPage"

    /**
     * Returns an empty map, so this screen contributes no extra analytics info.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        return HashMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the response under the key that loadFragmentArguments reads back.
         */
        fun newInstance(addATMCardResponse: SplitAddCreditCardViewModel): SplitAddAtmCardFragment {
            val fragment = SplitAddAtmCardFragment()
            val args = Bundle()
            args.putParcelable(
                "BUNDLE_ADD_CREDIT_CARD_RESPONSE", addATMCardResponse
            )
            fragment.arguments = args
            return fragment
        }
    }
}
