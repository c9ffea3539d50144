/*
 * Screen for choosing and entering a new payment method in a split payment. It reads a
 * SplitNewPaymentMethodModel from its arguments, shows the title and amount in the header, and
 * fills a spinner with the model's payment options. Each selection swaps a child form into the
 * payment container, picked by the option's module name and by flags on the matching sub-model.
 * loadFragmentArguments must run before initFragment, because every binding step reads
 * paymentModel. On back press the current child form first settles its sticky events, then the
 * base class handles navigation.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cybemex.android.component.ui.FlexibleSpinner
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.creditcard.SplitAddCreditCardViewModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PaymentOptionsModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitAddCheckingAccountModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitGiftCardViewModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitNewPaymentMethodModel
import com.cybemex.mobilefirst.core.models.BaseResponse

class PaymentMethodFragment : PayBillBaseFragment() {

    private var paymentModel: SplitNewPaymentMethodModel? = null
    private var headerView2: MFHeaderView? = null
    private var paymentSourceLabel: MFTextView? = null
    private var enterCardLabel: MFTextView? = null
    private var paymentSourceSpinner: FlexibleSpinner? = null
    private var paymentSourceAdapter: PaymentOptionsAdapter? = null
    private var paymentContainer: FrameLayout? = null

    /**
     * Module names that the selected option's moduleName is compared against to pick which entry
     * form is shown.
     */
    val addCheckingAccountType = "addCheckingAccount"
    val addGiftCardType = "addGiftCard"
    val addCreditOrDebitType = "addCreditOrDebit"
    val addAtmCardType = "addATMCard"

    companion object {
        /**
         * The response is cast to Parcelable here and back to SplitNewPaymentMethodModel in
         * loadFragmentArguments, so it must be both. Otherwise one of the casts throws.
         */
        fun newInstance(baseResponse: BaseResponse) = PaymentMethodFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            }
        }
    }

    override fun getLayout(): Int = R.layout.split_new_payment_method

    /**
     * Null until loadFragmentArguments has set the model.
     */
    override fun getPageType(): String? = paymentModel?.getPageType()

    override fun loadFragmentArguments() {
        // If the argument is missing, paymentModel stays null and the screen binds with no title
        // and no options.
        arguments?.get("BASE_FRAGMENT")?.let {
            paymentModel = it as SplitNewPaymentMethodModel
        }
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindHeader(rootView)
        bindPaymentSource(rootView)
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }


    /**
     * The child form handles its sticky events before the base class navigates away.
     */
    override fun onBackPressed() {
        dispatchBackPressed()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun bindHeader(rootView: View?) {
        // Looked up by its own id, separate from the base class's headerView.
        headerView2 = rootView?.findViewById(R.id.headerContainer)
        headerView2?.setTitle(paymentModel?.title)
        val amount = paymentModel?.amount
        // The amount is applied only when the model has one and the header has a message view.
        if (amount != null) {
            headerView2?.getMessage()?.let {
                it.setAmountInfo(amount)
            }
        }
    }




    private fun bindPaymentSource(rootView: View?) {

        paymentSourceLabel = rootView?.findViewById<MFTextView?>(R.id.tv_payment_source_label)
        enterCardLabel = rootView?.findViewById<MFTextView?>(R.id.tv_entercard_label)

        // Shows the model's selected-option text above the spinner.
        paymentSourceLabel?.setText(paymentModel?.selectedOption)
        paymentSourceLabel?.visibility = View.VISIBLE

        paymentSourceSpinner = rootView?.findViewById(R.id.sp_payment_source)
        // Throws if the fragment is not attached to a context. When the model or its options are
        // null, the adapter gets an empty list, so the spinner has nothing to select and no form
        // is shown.
        paymentSourceAdapter = PaymentOptionsAdapter(context!!,
                R.layout.mf_dropdown_textitem, paymentModel?.paymentOptions
                ?: ArrayList<PaymentOptionsModel>())

        paymentSourceAdapter?.setDropDownViewResource(R.layout.mf_dropdown_textitem)
        paymentSourceSpinner?.adapter = paymentSourceAdapter
        paymentSourceSpinner?.visibility = View.VISIBLE

        paymentContainer = rootView?.findViewById(R.id.fl_payment_container)

        // Android spinners also report their initial selection once laid out, so the first
        // option's form appears without the user touching the spinner.
        paymentSourceSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The selected option's module name decides which entry form is shown
                val selected = paymentModel?.paymentOptions?.get(position)?.moduleName
                if (selected != null) {

                    val achEntryModel = paymentModel?.checkingAccount
                    val giftCard = paymentModel?.giftCard
                    val creditCardModel = paymentModel?.creditCard
                    val secondCreditCardModel = paymentModel?.secondCreditCard

                    // A form is shown only when its sub-model exists. An unknown module name or a
                    // missing sub-model leaves both the container and the label as they were.
                    if (selected == addCheckingAccountType && achEntryModel != null) {
                        showCheckingAccount(achEntryModel)
                        enterCardLabel?.visibility = View.VISIBLE
                        enterCardLabel?.setText(achEntryModel.title)
                    } else if (selected == addGiftCardType && giftCard != null) {
                        showGiftCard(giftCard)
                        enterCardLabel?.visibility = View.VISIBLE
                        enterCardLabel?.setText(giftCard.title)
                    } else if (selected == addCreditOrDebitType && creditCardModel != null) {
                        showCreditCard(creditCardModel)
                        enterCardLabel?.visibility = View.VISIBLE
                        enterCardLabel?.setText(creditCardModel.title)
                    } else if (selected == addAtmCardType && secondCreditCardModel != null) {
                        showDebitCard(secondCreditCardModel)
                        enterCardLabel?.visibility = View.VISIBLE
                        enterCardLabel?.setText(secondCreditCardModel.title)
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    private fun showCheckingAccount(achEntryModel: SplitAddCheckingAccountModel) {
        // If either checking-account form is already in the container, nothing is replaced, so
        // reselecting the option keeps the form that is there.
        val checkingAccountFragment = childFragmentManager.findFragmentById(R.id.fl_payment_container)
        // Keep the current form if a checking account form is already shown
        if (checkingAccountFragment != null &&
                (checkingAccountFragment is AchEntryFragment || checkingAccountFragment is AddAchPaymentFragment)) {
        } else {
            val accountLabels = achEntryModel.accLabels
            // Verified account labels lead to AchEntryFragment. Missing or unverified labels lead
            // to AddAchPaymentFragment.
            if (accountLabels != null && accountLabels.isVerified) {
                val achEntryFragment = AchEntryFragment.newInstance(achEntryModel)
                replaceFragment(achEntryFragment)
            } else {
                val addAchFragment = AddAchPaymentFragment.newInstance(achEntryModel)
                replaceFragment(addAchFragment)
            }
        }
    }

    private fun showGiftCard(giftCard: SplitGiftCardViewModel) {
        val giftCardFragment = childFragmentManager.findFragmentById(R.id.fl_payment_container)
        // Same guard as for checking accounts: an existing gift-card form is kept.
        if (giftCardFragment != null && (giftCardFragment is AddGiftCardFragment2)) {
        } else {
            val addGiftCardFragment = AddGiftCardFragment2.newInstance(giftCard)
            replaceFragment(addGiftCardFragment)
        }
    }

    private fun showCreditCard(creditCard: SplitAddCreditCardViewModel) {

        val creditCardFragment = childFragmentManager.findFragmentById(R.id.fl_payment_container)

        // The current form is kept only if it is one of the two credit-card fragments reporting
        // the credit card type. An ATM-card form in the container fails this check and is
        // replaced.
        if (creditCardFragment != null && isSameCreditCardType(creditCardFragment)) {
        } else {
            val creditCardControls = creditCard.creditCardControls
            // Enabled card controls select AddCreditCardFragment3. Missing or disabled controls
            // select AddCreditCardFragment2.
            if (creditCardControls != null && creditCardControls.controlEnabled) {
                val addCreditCardFragment = AddCreditCardFragment3.newInstance(creditCard)
                replaceFragment(addCreditCardFragment)
            } else {
                val addCreditCardFragment = AddCreditCardFragment2.newInstance(creditCard)
                replaceFragment(addCreditCardFragment)
            }
        }
    }

    private fun showDebitCard(creditCard: SplitAddCreditCardViewModel) {
        val creditCardFragment = childFragmentManager.findFragmentById(R.id.fl_payment_container)
        // The current form is kept only if it is one of the two ATM fragments reporting the ATM
        // card type.
        if (creditCardFragment != null && isSameDebitCardType(creditCardFragment)) {
        } else {
            val creditCardControls = creditCard.creditCardControls
            // Enabled controls select SplitAddAtmCardFragment. Missing or disabled controls select
            // the variant with save.
            if (creditCardControls != null && creditCardControls.controlEnabled) {
                val addDebitCardFragment = SplitAddAtmCardFragment.newInstance(creditCard)
                replaceFragment(addDebitCardFragment)
            } else {
                val addDebitCardFragment = SplitAddAtmCardWithSaveFragment.newInstance(creditCard)
                replaceFragment(addDebitCardFragment)
            }

        }
    }

    /**
     * Only these three form types have a sticky-event hook. An empty container or any other child
     * fragment is skipped.
     */
    fun dispatchBackPressed() {
        val paymentFragment = childFragmentManager.findFragmentById(R.id.fl_payment_container)

        paymentFragment?.let {
            when {
                paymentFragment is AddCreditCardFragment2 -> {
                    paymentFragment.consumeStickyEvent()
                }
                paymentFragment is AddGiftCardFragment2 -> {
                    paymentFragment.checkStickyCardEvent()
                }
                paymentFragment is AddCreditCardFragment3 -> {
                    paymentFragment.checkStickyEvent()
                }
            }
        }


    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // commit only schedules the transaction, so findFragmentById may not return the new form
        // until the transaction has run.
        transaction.replace(R.id.fl_payment_container, fragment).commit()
    }

    /**
     * Both credit-card form variants count as a match only when their card type equals the credit
     * card type.
     */
    private fun isSameCreditCardType(creditCardFragment: Fragment) = when {
        creditCardFragment is AddCreditCardFragment2 -> creditCardFragment.getCardType() == CardType.creditCardType()
        creditCardFragment is AddCreditCardFragment3 -> creditCardFragment.getCardType() == CardType.creditCardType()
        else -> false
    }

    private fun isSameDebitCardType(creditCardFragment: Fragment): Boolean {
        return when {
            creditCardFragment is SplitAddAtmCardWithSaveFragment -> creditCardFragment.getCardType() == CardType.atmCardType()
            creditCardFragment is SplitAddAtmCardFragment -> creditCardFragment.getCardType() == CardType.atmCardType()
            else -> false
        }
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {

        // infoMap is copied into a new HashMap, so changes by the caller do not reach the model. A
        // null model or a null infoMap falls back to the base class's analytics info.
        return paymentModel?.infoMap?.let { infoMAp ->
            HashMap<String, Any>().apply { putAll(infoMAp) }
        } ?: super.getAdditionalInfoForAnalytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
