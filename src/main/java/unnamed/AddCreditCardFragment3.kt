package unnamed

import android.os.Bundle
import com.cybemex.mobilefirst.billnpayment.models.creditcard.SplitAddCreditCardViewModel
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCreditCardControl

/**
 * Add-card form shown when the card controls are enabled. It is the same form as
 * AddCreditCardFragment2, with its steps exposed under the names its subclasses override:
 * setViewModel, isCardValid, initCvc, applyCvcError and proceedWithCard.
 */
open class AddCreditCardFragment3 : AddCreditCardFragment2() {

    open fun setViewModel(viewModel: SplitAddCreditCardViewModel?) {
        addCardViewModel = viewModel
    }

    protected open fun isCardValid(creditCard: CreditCard): Boolean {
        return super.canSubmitCard(creditCard)
    }

    override fun canSubmitCard(creditCard: CreditCard): Boolean {
        return isCardValid(creditCard)
    }

    open fun initCvc(control: SplitCreditCardControl?) {
        super.setupCvcField(control)
    }

    override fun setupCvcField(creditCardControl: SplitCreditCardControl?) {
        initCvc(creditCardControl)
    }

    open fun applyCvcError(control: SplitCreditCardControl?) {
        super.setupCvcValidation(control)
    }

    override fun setupCvcValidation(creditCardControl: SplitCreditCardControl?) {
        applyCvcError(creditCardControl)
    }

    protected open fun proceedWithCard(creditCard: CreditCard) {
        super.submitToPresenter(creditCard)
    }

    override fun submitToPresenter(creditCard: CreditCard) {
        proceedWithCard(creditCard)
    }

    /**
     * Reads the scanned-card sticky event, as the base form does on back press.
     */
    fun checkStickyEvent() {
        consumeStickyEvent()
    }

    companion object {

        fun newInstance(response: SplitAddCreditCardViewModel): AddCreditCardFragment3 {
            val args = Bundle()
            // The key must match the one read in loadFragmentArguments.
            args.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", response)
            val fragment = AddCreditCardFragment3()
            fragment.arguments = args
            return fragment
        }
    }
}
