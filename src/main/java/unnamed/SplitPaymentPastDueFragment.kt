/*
 * Shows a past-due split payment page built from a SplitPaymentReviewModel and turns its button
 * actions into navigation or a payment submission. The model comes from the fragment arguments,
 * which newInstance writes and loadFragmentArguments reads. onLatestResponse may replace the model
 * and then re-binds the header text and buttons. A button whose OpenPageAction carries
 * isReviewPayment=true calls startPaymentFlow, which fills a SplitDetailsPayment with the due
 * amount and date. When the CVV is valid and tokenization applies, the CVV is encrypted before the
 * presenter gets the payment.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cytalia.securedatamobile.sdw.VPException
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitDetailsPayment
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentReviewModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.ValidationUtils

/**
 * Past-due fragment for split payment flow. Shows title and messages with an optional
 * link, and routes primary actions into the payment flow.
 */
class SplitPaymentPastDueFragment : PayBillBaseFragment() {

    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var submessageView: MFTextView? = null
    private var reviewModel: SplitPaymentReviewModel? = null
    /**
     * Rebuilt at the start of every startPaymentFlow call, so card data from an earlier attempt is
     * not carried into a new one.
     */
    private var strPayDate: SplitDetailsPayment = SplitDetailsPayment()
    /**
     * Keys that encryptCvvAndPay writes into the action's extra params; tokenizedKey is set to
     * "true" on success and "false" on encryption failure.
     */
    private val tokenizedKey = "istokenized"
    private val pieErrorKey = "pieEncryptionError"
    private val pieErrorCodeKey = "pieEncryptionErrorCode"
    private val reviewPaymentParamKey = "isReviewPayment"
    /**
     * routeAction compares the isReviewPayment param to this string with ==, so only the exact
     * lowercase "true" starts the payment flow.
     */
    private val trueValue = "true"

    override fun getLayout(): Int = R.layout.split_payment_past_due_fragment

    /**
     * Uses the model's pageType, and passes "reviewPaymentPage" to firstNonEmpty as the fallback
     * when the model is null.
     */
    override fun getPageType(): String? = firstNonEmpty(reviewModel?.pageType, "reviewPaymentPage")

    override fun loadFragmentArguments() {
        // Missing arguments give null, but a stored Parcelable of another type makes the cast
        // throw ClassCastException.
        reviewModel = arguments?.getParcelable<Parcelable>("BASE_FRAGMENT") as SplitPaymentReviewModel?
    }

    /**
     * Views must be bound before initData, because the binding methods write through the view
     * fields and skip any that are null.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindViews(rootView)
        initData()
    }

    private fun bindViews(view: View?) {
        titleView = view?.findViewById(R.id.tv_title)
        messageView = view?.findViewById(R.id.tv_message)
        submessageView = view?.findViewById(R.id.tv_submessage)
    }

    private fun initData() {
        bindHeaderText()
        bindButtons()
    }

    private fun bindHeaderText() {
        titleView?.text = reviewModel?.title
        messageView?.text = reviewModel?.message
        submessageView?.text = reviewModel?.methodId

        // The link is added only when actionMap has an entry under getPtpFaqLinkKey() and context
        // is non-null; otherwise the submessage shows only the model's methodId.
        reviewModel?.actionMap?.let { links ->
            val linkAction = links[getPtpFaqLinkKey()]
            if (linkAction != null) {
                context?.let { ctx ->
                    LinkTextHelper.appendClickableIfNonEmpty(
                        submessageView,
                        linkAction.title,
                        ResourceUtils.getColor(ctx, R.color.black),
                        false,
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                handleAction(linkAction)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun bindButtons() {
        // A button is set up only when its key has an action, and a missing key leaves that button
        // untouched. Both listeners go through routeAction, so page actions can go back or start
        // the payment flow.
        reviewModel?.actionMap?.let { buttons ->
            buttons[getPrimaryButtonKey()]?.let { action ->
                rightButton?.text = action.title
                rightButton?.visibility = View.VISIBLE
                rightButton?.setButtonState(2)
                rightButton?.setOnClickListener(object : View.OnClickListener { override fun onClick(v: View) { routeAction(action) } })
            }
            buttons[getSecondaryButtonKey()]?.let { action ->
                leftButton?.text = action.title
                leftButton?.visibility = View.VISIBLE
                leftButton?.setButtonState(1)
                leftButton?.setOnClickListener(object : View.OnClickListener { override fun onClick(v: View) { routeAction(action) } })
            }
        }
    }

    private fun routeAction(action: Action) {
        // Branch order matters: non-page actions always go to handleAction, and a back pageType
        // (case-insensitive) wins over isReviewPayment. For example, pageType "Back" with
        // isReviewPayment "true" calls onBackPressed. Page actions that match neither case go to
        // the presenter.
        when {
            action !is OpenPageAction -> handleAction(action)
            getBACK_BUTTON().equals(action.pageType, true) || getBACK().equals(action.pageType, true) -> onBackPressed()
            action.extraParams?.get(reviewPaymentParamKey) == trueValue -> startPaymentFlow(action)
            else -> payBillPresenter?.executeAction(action)
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // Responses of any other type are ignored, so the current model and views stay as they
        // are.
        if (baseResponse != null && baseResponse is SplitPaymentReviewModel) {
            reviewModel = baseResponse
            bindHeaderText()
            bindButtons()
        }
    }

    /**
     * Sends a mutable copy of the model's extras; when the model or its extras is null, the base
     * implementation's value is used.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? =
        reviewModel?.extras?.toMutableMap() ?: super.getAdditionalInfoForAnalytics()

    companion object {
        fun newInstance(previousPage: BaseResponse): SplitPaymentPastDueFragment {
            val fragment = SplitPaymentPastDueFragment()
            val args = Bundle()
            // The cast throws ClassCastException if the response is not Parcelable; the key must
            // match the one read in loadFragmentArguments.
            args.putParcelable("BASE_FRAGMENT", previousPage as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }
    private fun startPaymentFlow(action: Action) {
        strPayDate = SplitDetailsPayment()
        val amount = reviewModel?.dueAmount
        val payDate = reviewModel?.dueDate
        strPayDate.amount = amount
        strPayDate.paymentDate = payDate

        val cvv = reviewModel?.confirmation
        // A blank or invalid confirmation value skips encryption and submits only the amount and
        // date, with no CVV set.
        if (!isValidCvc(cvv)) {
            forwardPayment(action, strPayDate)
            return
        }

        strPayDate.cvv = reviewModel?.confirmation
        val appConfig = AppConfig5.getInstance()

        // Encryption runs only when tokenization is enabled and the model's visible flag is true.
        // A null flag counts as false, and the CVV is then submitted without encryption.
        if (appConfig.isEnableTokenization && (reviewModel?.visible ?: false)) {
            encryptCvvAndPay(strPayDate, strPayDate.cvv, action)
        } else {
            forwardPayment(action, strPayDate)
        }
    }

    // Encrypts the CVV before submitting; the outcome is recorded in the action's extra params.
    private fun encryptCvvAndPay(cardDetailsPay: SplitDetailsPayment?, iCvv: String?, action: Action?) {
        object : PieEncryptionBase() {
            /**
             * On success, the token replaces the CVV in the payment details. The keyId and phase
             * from the result, not the phase argument, are recorded in the action's params before
             * submitting.
             */
            override fun onResult(result: ProtectedStringResult, phase: Int) {
                val encryptedCvv = result.token
                var params = action?.extraParams
                // Null or empty params are replaced by a new map that is written back to the
                // action, so the recorded values travel with it to the presenter.
                if (params.isNullOrEmpty()) {
                    params = HashMap<String, String>()
                }
                params[tokenizedKey] = "true"
                params["keyId"] = result.keyId.toString()
                params["phaseId"] = result.phase.toString()
                action?.extraParams = params
                cardDetailsPay?.cvv = encryptedCvv
                forwardPayment(action, cardDetailsPay)
            }

            override fun onResult(vpProtectedResult: VPProtectedResult, phase: Int) {}

            /**
             * Failure still submits the payment: the error message and code are recorded with
             * istokenized "false". When isStrictPIEEncrypt is set, the CVV is blanked before
             * forwarding.
             */
            override fun onResult(vpException: VPException, phase: Int) {
                PieEncryptionBase.reportError(vpException)
                var params = action?.extraParams
                if (params.isNullOrEmpty()) {
                    params = HashMap<String, String>()
                }
                params[pieErrorKey] = vpException.message
                params[pieErrorCodeKey] = vpException.errorCode.toString()
                params[tokenizedKey] = "false"
                action?.extraParams = params

                if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                    cardDetailsPay?.cvv = ""
                }

                forwardPayment(action, cardDetailsPay)
            }

            override fun onResult(result: VPProtectedCardExternalResult, phase: Int) {}

        }.requestPieSimple(iCvv)
    }

    private fun forwardPayment(action: Action?, cardDetailsPay: SplitDetailsPayment?) {
        submitPayment(cardDetailsPay, action)
    }

    /**
     * Every submission path ends here, and nothing is submitted when payBillPresenter is null.
     */
    private fun submitPayment(payData: SplitDetailsPayment?, action: Action?) {
        payBillPresenter?.submitSplitDetails(payData, action)
    }


    /**
     * Because of short-circuiting, a value that fails hasText never reaches ValidationUtils and
     * simply returns false.
     */
    private fun isValidCvc(cvv: String?): Boolean =
        cvv.hasText() && ValidationUtils.isValidCVC(cvv)
}
