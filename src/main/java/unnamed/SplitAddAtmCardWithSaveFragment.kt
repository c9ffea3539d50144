/*
 * Runs the ATM-card add screen with a save-to-account option, on top of AddCreditCardFragment2.
 * The response parcelled by newInstance is read by loadFragmentArguments and kept both locally and
 * in the inherited addCardViewModel. setSaveToAccount binds the save views and chooses one of
 * three layouts from control.saveToAccount. Toggling the checkbox calls setNickNameEnabled, and
 * canSubmitCard asks for nickname validation only while that field is visible and enabled.
 * submitToPresenter tags the continue action with a requestFrom value before adding the payment.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.billnpayment.models.creditcard.SplitAddCreditCardViewModel
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCreditCardControl

/**
 * Fragment for adding an ATM card, with an option to save it to the account.
 */
class SplitAddAtmCardWithSaveFragment : AddCreditCardFragment2() {
    /**
     * Set in loadFragmentArguments and mirrored into addCardViewModel. submitToPresenter reads its
     * action, label and pageType.
     */
    private var addCardResponse: SplitAddCreditCardViewModel? = null

    override fun getCardType(): String {
        return CardType.atmCardType()
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            addCardResponse = arguments?.getParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE")
            addCardViewModel = addCardResponse
        }
    }

    /**
     * isValidForUpdate gets true only when the nickname field exists, is VISIBLE and is enabled.
     * When it is null, hidden, gone or disabled, it gets false.
     */
    override fun canSubmitCard(creditCard: CreditCard): Boolean {
        return if (nickNameEditText != null && nickNameEditText?.visibility == View.VISIBLE && nickNameEditText?.isEnabled == true) {
            creditCard.isValidForUpdate(true)
        } else {
            creditCard.isValidForUpdate(false)
        }
    }

    /**
     * The CVC field is hidden regardless of the control.
     */
    override fun setupCvcField(control: SplitCreditCardControl?) {
        cvcEditText?.visibility = View.GONE
    }

    override fun getPageType(): String = "addATMCPage"

    /**
     * Starts from a copy of the action's extra params with requestFrom set to this page type, then
     * sets the map on the action. With a label "Work" and pageType "X", the nickname becomes
     * "Work", requestFrom becomes "X" and type becomes CC.
     */
    override fun submitToPresenter(creditCard: CreditCard) {
        val continueOpenPageAction =
            addCardResponse?.continueAction
        val extraParams = HashMap<String, String>()
        if (!continueOpenPageAction?.extraParams.isNullOrEmpty()) {

            continueOpenPageAction?.extraParams?.let {
                extraParams.putAll(it)
            }
        }
        // This is the default tag, "addATMCPage", kept when there is no label or pageType is null.
        extraParams["requestFrom"] = getPageType()
        continueOpenPageAction?.setExtraParams(extraParams)
        if (!TextUtils.isEmpty(addCardResponse?.cardLabel)) {
            creditCard.nickName = addCardResponse?.cardLabel
            // The response's pageType replaces the default tag only when a card label is present.
            addCardResponse?.pageType?.let {
                extraParams["requestFrom"] = it
            }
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


        // The card is attached and submitted only when the inherited payment is non-null.
        if (payment != null) {
            payment?.paymentMethod = creditCard
            payBillPresenter?.addPayment(
                continueOpenPageAction,
                payment,
                addCardResponse!!.pageType
            )
        }
    }

    /**
     * Returns an empty map, so no extra analytics info is added for this screen.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        return HashMap()
    }

    /**
     * Empty body: setupCvcField hides the CVC field, so there is nothing here to validate.
     */
    override fun setupCvcValidation(control: SplitCreditCardControl?) {

    }

    override fun setSaveToAccount(view: View?, control: SplitCreditCardControl?) {
        saveToAccountContainer = view?.findViewById<View>(R.id.saveToAccountContainer) as LinearLayout
        saveToAccountCheckBox = view?.findViewById<View>(R.id.saveToAccountCircleCheckBox) as RoundRectCheckBox
        saveToAccountMsg = view?.findViewById<View>(R.id.saveToAccountMsg) as MFTextView

        val saveToAccountMaxReached = view?.findViewById<View>(R.id.maxCard) as MFTextView

        // With saving enabled and a label, the label becomes the checkbox message and
        // saveLabelFromControl is set. With saving disabled and a label, the container is hidden
        // and the label is shown in the maxCard text. In every other case, including a null
        // isEnabled, the container is hidden.
        if (control?.saveToAccount?.isEnabled == true && control?.saveToAccount?.label != null) {
            saveToAccountMsg?.text = control.saveToAccount?.label
            saveLabelFromControl = true
            setupSaveCheckBox(control)
        } else if (control?.saveToAccount?.isEnabled == false && control.saveToAccount?.label != null) {
            saveToAccountContainer?.visibility = View.GONE
            saveToAccountMaxReached.visibility = View.VISIBLE
            saveToAccountMaxReached.text = control.saveToAccount?.label
            setupSaveCheckBox(control)
        } else {
            saveToAccountContainer?.visibility = View.GONE
            setupSaveCheckBox(control)
        }
    }

    /**
     * Does nothing without a label, so the checkbox then gets neither a description nor a
     * listener. With a label, the accessibility description is set from the current checked state.
     */
    private fun setupSaveCheckBox(control: SplitCreditCardControl?) {
        if (control?.saveToAccount?.label != null) {
            val label = control.saveToAccount?.label
            saveToAccountCheckBox?.run {
                contentDescription = AccessibilityHelper.getContentDescriptionForCheckBox(isChecked, label)
            }
            // Each toggle refreshes the description and passes the new state to
            // setNickNameEnabled. This ties the checkbox to the nickname check in canSubmitCard.
            saveToAccountCheckBox?.setOnCheckedChangeListener { _, checked ->
                saveToAccountCheckBox?.run {
                    contentDescription = AccessibilityHelper.getContentDescriptionForCheckBox(isChecked, label)
                }
                setNickNameEnabled(checked)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the response under the key that loadFragmentArguments reads back.
         */
        fun newInstance(addATMCardResponse: SplitAddCreditCardViewModel): SplitAddAtmCardWithSaveFragment {
            val fragment = SplitAddAtmCardWithSaveFragment()
            val args = Bundle()
            args.putParcelable(
                "BUNDLE_ADD_CREDIT_CARD_RESPONSE", addATMCardResponse
            )
            fragment.arguments = args
            return fragment
        }
    }
}
