/*
 * Collects a checking account's routing and account numbers, keeps the primary button's state in
 * step with the form, and hands the account to the pay-bill presenter. Arguments stored by
 * newInstance are read in loadFragmentArguments, which must run before initFragment, because view
 * binding, button setup and validators all read achResponse. Submitting either sends the typed
 * account directly or first tokenizes the account number in an asynchronous callback, then
 * submits. Business errors arrive on the event bus while resumed; the error is held in a field
 * until a confirm-dialog event dispatches it through errorActions.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.cytalia.securedatamobile.sdw.VPException
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.Validator
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitAddCheckingAccountModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCheckingAccount
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPayment
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent
import com.cybemex.mobilefirst.core.models.Action1
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.Function1
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.ScreenUtils

/**
 * Implements TextWatcher so both input fields share one onTextChanged that refreshes the primary
 * button.
 */
class AchEntryFragment : PayBillBaseFragment(), TextWatcher {

    /**
     * Set only when the primary action is an OpenPageAction; its extra params receive the
     * tokenization flags, and it is passed to the presenter on each submit.
     */
    private var pageAction: OpenPageAction? = null
    private var routingNumField: FloatingEditText? = null
    private var accountNumField: FloatingEditText? = null
    private var scanButton: ImageView? = null
    private var checkImage: ImageView? = null
    /**
     * While null, updateButtonStateFor returns early and neither button is configured.
     */
    private var achResponse: SplitAddCheckingAccountModel? = null
    /**
     * Last error delivered by BusinessErrorHolder, read later when the confirm dialog event
     * arrives.
     */
    private var businessError: BusinessError? = null
    /**
     * One instance is reused for every submission; only its paymentMethod is replaced each time.
     */
    private var splitPayment = SplitPayment()
    private val lastFourKey = "achLastFour"
    /**
     * Filled by registerErrorHandlers, keyed by the code parsed from the stored business error.
     */
    private val errorActions = HashMap<CardErrorCode, Action1<BusinessError>>()

    fun getLastFourKey(): String {
        return lastFourKey
    }

    /**
     * Reads both fields fresh on every call, so validators and button updates always see the
     * current text of both inputs; unbound fields give null numbers.
     */
    private fun buildAccount(): SplitCheckingAccount {
        val accountNum = accountNumField?.getText()?.toString()
        val routingNum = routingNumField?.getText()?.toString()
        return SplitCheckingAccount(routingNum, accountNum)
    }

    override fun getLayout(): Int {
        return R.layout.add_checking_account_member
    }

    public override fun loadFragmentArguments() {
        // The key must match the one written in newInstance.
        achResponse = getArguments()?.getParcelable<SplitAddCheckingAccountModel>("BUNDLE_ADD_ACH_RESPONSE")
    }

    /**
     * bindViews runs before setupInputListeners because the validators attach to the fields it
     * looks up.
     */
    override fun initFragment(view: View?) {
        super.initFragment(view)
        bindViews(view, achResponse?.accLabels)
        // Touching the scroll area hides the keyboard and validates the focused field; returning
        // false lets the scroll view still handle the touch.
        view?.findViewById<ScrollView>(R.id.root_layout_add_checking)?.setOnTouchListener(object  : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (v != null) {
                    ScreenUtils.hideKeyboard(getActivity(), v)
                    ValidationHelper.validateFocusedField(getActivity())
                }
                return false
            } })
        setupInputListeners()
    }

    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any> {
        return HashMap <String, Any>()
    }

    public override fun onResume() {
        // The registration check keeps a second onResume from registering twice; the button state
        // is recomputed from the current text and both fields are marked secure on every resume.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this)
        }
        updateButtonStateFor(buildAccount())
        ViewSecureUtils.setViewAsSecure(routingNumField, getActivity())
        ViewSecureUtils.setViewAsSecure(accountNumField, getActivity())
        super.onResume()
    }

    public override fun onPause() {
        super<PayBillBaseFragment>.onPause()
        // Unregistering stops bus events from reaching the fragment while it is paused.
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this)
        }
    }

    public  fun onEventMainThread(event: BusinessErrorHolder) {
        businessError = event.getBusinessError()
        showErrorDialog(event.getBusinessError())
    }

    /**
     * Looks up a handler by the stored error's code; if none is mapped, the confirmation does
     * nothing.
     */
    fun onEventMainThread(event: OnConfirmDialogEvent) {
        val action = errorActions.get(CardErrorCode.fromErrorCode(businessError?.getErrorCode()))
        if (action != null) {
            action.execute(businessError)
        }
    }

    private fun bindViews(view: View?, labels: BankAccount?) {
        routingNumField = view?.findViewById<FloatingEditText>(R.id.routingNum)
        accountNumField = view?.findViewById<FloatingEditText>(R.id.accountNum)
        scanButton = view?.findViewById<ImageView>(R.id.scan)
        checkImage = view?.findViewById<ImageView>(R.id.check)
        view?.findViewById<MFTextView>(R.id.disclaimerTxt)?.setText(labels?.scanResult)
        applyHelperTexts(labels)
        setupNextButton()
        hideHeader(view)
    }

    private fun applyHelperTexts(labels: BankAccount?) {
        // Text listeners are added only with labels present; without them, the button is refreshed
        // only by the validators and onResume.
        if (labels != null) {
            routingNumField?.setHelperText(labels.routingNum)
            accountNumField?.setHelperText(labels.accountNum)
            routingNumField?.addTextChangedListener(this)
            accountNumField?.addTextChangedListener(this)
        }
    }

    /**
     * The secondary action just pops the back stack; the primary button starts disabled and calls
     * submitAccount.
     */
    private fun setupNextButton() {
        if (achResponse != null) {
            val buttons = achResponse?.actionMap
            if (buttons != null) {
                val action = buttons.get(getSecondaryButtonKey())
                if (action != null) {
                    leftButton?.setVisibility(View.VISIBLE)
                    leftButton?.setText(action.title)
                    leftButton?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            getActivity()?.getSupportFragmentManager()?.popBackStackImmediate()
                    } })
                }
            }
        }
        // The type check guards the cast on the following line, which repeats the same map lookup.
        if (achResponse?.actionMap?.get(getPrimaryButtonKey()) is OpenPageAction) {
            pageAction = achResponse?.actionMap?.get(getPrimaryButtonKey()) as OpenPageAction
            rightButton?.setVisibility(View.VISIBLE)
            rightButton?.setText(pageAction?.getTitle())
            rightButton?.setEnabled(false)
            rightButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    submitAccount()
            } })
        }
    }

    private fun hideHeader(view: View?) {
        view?.findViewById<MFHeaderView>(R.id.addACHHeader)?.setVisibility(View.GONE)
        checkImage?.setVisibility(View.GONE)
    }

    /**
     * Pressing Done on the account field validates both fields and consumes the action; other
     * editor actions pass through.
     */
    private fun setupInputListeners() {
        val errorMessages = achResponse?.errorMsg
        addValidator(routingNumField, RoutingNumberValidator, errorMessages?.routingNumErrMsg)
        addValidator(accountNumField, AccountNumberValidator, errorMessages?.accountNumErrMsg)
        accountNumField?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAndHideKeyboard()
                    return true
                }
                return false
            } })
        registerErrorHandlers()
    }

    /**
     * Each check rebuilds the whole account, so the routing validator runs on an account that also
     * holds the typed account number; it also refreshes the button, and a null message becomes an
     * empty string.
     */
    private fun addValidator(inputField: FloatingEditText?, validatorLogic: Function1<SplitCheckingAccount>, message: String?) {
        inputField?.addValidator(object : Validator(message ?: "") {
            override fun isValid(text: CharSequence, empty: Boolean): Boolean {
                val account = buildAccount()
                updateButtonStateFor(account)
                return validatorLogic.execute(account)
            }
        })
    }

    /**
     * Both mapped codes show the server's message on the account number field.
     */
    private fun registerErrorHandlers() {
        errorActions.put(CardErrorCode.INVALID_ACH_INVALID_ACCOUNT, object : Action1<BusinessError> {
            override fun execute(error: BusinessError) {
                accountNumField?.setError(error.getErrorMessage())
            }
        })
        errorActions.put(CardErrorCode.INVALID_ACH_OTHER_ERROR, object : Action1<BusinessError> {
            override fun execute(error: BusinessError) {
                accountNumField?.setError(error.getErrorMessage())
            }
        })
    }

    /**
     * State 2 when isFormValid(false) passes, state 3 otherwise.
     */
    private fun updateButtonStateFor(account: SplitCheckingAccount) {
        if (achResponse == null) {
            return
        }
        if (account.isFormValid(false)) {
            rightButton?.setButtonState(2)
        } else {
            rightButton?.setButtonState(3)
        }
    }

    /**
     * Tokenization is used only when the global config flag and the response's checkingFlagTwo are
     * both true; otherwise the typed account is sent as is. The button is set to state 3 before
     * sending, and an invalid form calls throwValidationFailed instead.
     */
    private fun submitAccount() {
        validateAndHideKeyboard()
        val account = buildAccount()
        if (account.isFormValid(false)) {
            rightButton?.setButtonState(3)
            if (AppConfig5.getInstance().isEnableTokenization()) {
                if (achResponse?.checkingFlagTwo == true) {
                    tokenizeAndSubmit(account)
                    return
                }
            }
            submitPayment(account)
            return
        }
        PieEncryptionBase.throwValidationFailed()
    }

    /**
     * Results come back through the onResult overloads; on success the account number is replaced
     * by the token in a new account carrying the same routing number, nickname and enabled flag.
     */
    private fun tokenizeAndSubmit(account: SplitCheckingAccount) {
        object : PieEncryptionBase() {
            public override fun onResult(result: ProtectedStringResult, requestCode: Int) {
                val encryptedString = result.getToken()
                AppLogger.i(TAG, "Tokenization Done :" + encryptedString)
                pageAction?.getExtraParams()?.put("istokenized", "true")
                pageAction?.getExtraParams()?.put("keyId", "" + result.getKeyId())
                pageAction?.getExtraParams()?.put("phaseId", "" + result.getPhase())
                // Only the last four digits of a longer account number are sent in the clear
                if (account.accountNumber?.length!! > 4) {
                    pageAction?.getExtraParams()?.put(getLastFourKey(), account.accountNumber?.substring(account.accountNumber?.length!!.minus(4)))
                }
                else {
                    pageAction?.getExtraParams()?.put(getLastFourKey(), account.accountNumber)
                }
                val splitPayment = SplitCheckingAccount(account.routingNumber, result.getToken(), account.nickName)
                splitPayment.accountEnabled = account.accountEnabled
                submitPayment(splitPayment)
            }


            /**
             * On failure the flag is set to "false"; strict mode submits a blank account carrying
             * only the error message and code, otherwise the typed account is submitted with those
             * two values attached.
             */
            public override fun onResult(result: VPException, requestCode: Int) {
                PieEncryptionBase.reportError(result)
                pageAction?.getExtraParams()?.put("istokenized", "false")
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    val failedAccount = SplitCheckingAccount("", "", "")
                    failedAccount.label = result.message ?: ""
                    failedAccount.index = result.getErrorCode()
                    submitPayment(failedAccount)
                    return
                }
                account.label = result.message ?: ""
                account.index = result.getErrorCode()
                submitPayment(account)
            }


            /**
             * These result types are ignored for this request.
             */
            public override fun onResult(result: VPProtectedResult, requestCode: Int) {
            }

            public override fun onResult(result: VPProtectedCardExternalResult, requestCode: Int) {
            }
        }.requestPieSimple(account.accountNumber)
    }

    private fun validateAndHideKeyboard() {
        ScreenUtils.hideKeyboard(getActivity(), getView())
        routingNumField?.validate()
        accountNumField?.validate()
    }

    /**
     * Resets the button to state 2 and sends the shared splitPayment with this fragment's page
     * action and the response's page type.
     */
    private fun submitPayment(account: SplitCheckingAccount) {
        rightButton?.setButtonState(2)
        splitPayment.paymentMethod = account
        payBillPresenter?.addSplitPayment(pageAction, splitPayment, achResponse?.getPageType())
    }

    /**
     * Every keystroke in either field rebuilds the account and recomputes the button state.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateButtonStateFor(buildAccount())
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    public override fun getPageType(): String {
        return "addAchPage"
    }

    override fun onDestroyView() {
        super<PayBillBaseFragment>.onDestroyView()
    }

    /**
     * Each validator reads the matching validity property of the rebuilt account.
     */
    private object RoutingNumberValidator : Function1<SplitCheckingAccount> {

        override fun execute(param: SplitCheckingAccount): Boolean {
            return isRoutingValid(param)
        }

        private fun isRoutingValid(account: SplitCheckingAccount): Boolean {
            return account.isRoutingNumberValid
        }
    }

    private object AccountNumberValidator : Function1<SplitCheckingAccount> {

        override fun execute(param: SplitCheckingAccount): Boolean {
            return isAccountValid(param)
        }

        private fun isAccountValid(account: SplitCheckingAccount): Boolean {
            return account.isAccountNumberValid
        }
    }

    companion object Factory {

        private val TAG = AchEntryFragment::class.java.getSimpleName()

        /**
         * Stores the model under the key that loadFragmentArguments reads back.
         */
        fun newInstance(achResponse: SplitAddCheckingAccountModel): AchEntryFragment {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_ADD_ACH_RESPONSE", achResponse)
            val f = AchEntryFragment()
            f.setArguments(bundle)
            return f
        }
    }
}
