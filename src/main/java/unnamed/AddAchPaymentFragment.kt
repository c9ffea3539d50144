/*
 * Shows a form for adding a checking account (routing number, account number and an optional
 * nickname) and hands the result to the split-payment flow. The screen model arrives in the
 * arguments bundle and is read before initFragment binds the views, the buttons and the
 * validators. Every edit rebuilds a SplitCheckingAccount through buildAccount and sets the primary
 * button state from it. On submit, the account is either tokenized first or sent as entered, and
 * then submitPayment stores it on splitPayment and passes it to the presenter. Business errors
 * arrive over the event bus, which is registered only between onResume and onPause, and are acted
 * on when the confirm dialog fires.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.securedatamobile.sdw.VPException
import com.pelvatix.mips.remote.library.RemoteViewManager
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.android.component.ui.Validator
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitAddCheckingAccountModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCheckingAccount
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPayment
import com.cybemex.android.component.ui.utils.AccessibilityUtils
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent
import com.cybemex.mobilefirst.core.models.Action1
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.Function1
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.ScreenUtils
import java.util.Locale

/**
 * Tokenizes the checking account number when enabled;
 * on success continues the payment flow with the payment information.
 */
class AddAchPaymentFragment() : PayBillBaseFragment(), TextWatcher {
    /**
     * Routing and account number inputs; they are marked secure in bindViews and again in onResume
     * unless a remote view session is connected, in which case enableSecure is used instead.
     */
    private var routingNumberField: FloatingEditText? = null
    private var accountNumberField: FloatingEditText? = null

    /**
     * The secondary button pops the back stack and the primary button submits the form; each is
     * wired only when its action key is present in the response.
     */
    private var leftButton2: RoundRectButton? = null
    private var rightButton2: RoundRectButton? = null

    /**
     * Its icon comes from the scan action's title, and a click empties both number fields.
     */
    private var scanImage: ImageView? = null

    private var nickNameField: FloatingEditText? = null

    /**
     * The container's visibility decides whether buildAccount copies the checkbox into
     * accountEnabled and which label trackCompletion logs.
     */
    private var saveToAccountLayout: LinearLayout? = null
    private var saveToAccountCheckBox: RoundRectCheckBox? = null
    private var saveToAccountMessage: MFTextView? = null

    /**
     * Set to true only when a save message exists and checkingFlagOne is not true;
     * setupNickNameValidation reads it to keep the nickname disabled while the box is unchecked.
     */
    private var saveToAccountShown: Boolean = false

    /**
     * Set in bindActions only when the primary action is an OpenPageAction; it carries extraParams
     * and the log map to the presenter.
     */
    private var openPageAction: OpenPageAction? = null
    private var achResponse: SplitAddCheckingAccountModel? = null

    /**
     * Key in the primary action's extraParams that gets the value "true" after a token is
     * received, and FALSE on every other path.
     */
    private val tokenizedKey = "istokenized"

    private val TAG = "AddAchPaymentFragment"
    private val FALSE = "false"
    /**
     * Key for the last digits of the raw account number, written only on the token path.
     */
    private val lastFourKey = "achLastFour"

    /**
     * The most recent error from the event bus, kept so the confirm-dialog handler can look up its
     * code.
     */
    private var businessError: BusinessError? = null
    /**
     * Replaced by the response's extraInfo when one is present; submitPayment sets its
     * paymentMethod.
     */
    private var splitPayment = SplitPayment()

    /**
     * Maps error codes to handlers and is filled by registerErrorHandlers; codes without an entry
     * are ignored.
     */
    private val errorActions = HashMap<CardErrorCode, Action1<BusinessError>>()

    override fun getLayout(): Int = R.layout.split_add_checking_account

    override fun getPageType(): String = "addAchPage"

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    /**
     * The casts are unchecked: extraInfo must be a SplitPayment when present, otherwise a
     * ClassCastException is thrown here.
     */
    override fun loadFragmentArguments() {
        achResponse = arguments?.get("BUNDLE_ADD_ACH_RESPONSE") as SplitAddCheckingAccountModel?

        achResponse?.let {
            it.extraInfo?.let {
                splitPayment = it as SplitPayment
            }
        }
    }

    /**
     * bindViews must run before setupValidators because the validators attach to the bound fields;
     * the root touch handler returns false so the touch still reaches child views.
     */
    override fun initFragment(rootView: View?) {
        val bankAccount = achResponse?.accLabels
        val view = rootView
        bindViews(view, bankAccount, achResponse?.achLabel)

        view?.findViewById<View>(R.id.root_layout_add_checking)?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                view?.let {
                    ScreenUtils.hideKeyboard(activity, it)
                    ValidationHelper.validateFocusedField(activity)
                }
                return false
            }
        })

        setupValidators()
    }

    /**
     * Reports the flow-initiated event as the string "1", a checking payment type and an empty
     * bill status.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map.put("vzdl.user.billsStatus", "")
        map.put("vzdl.txn.paymentType", "checking")
        map.put("vzdl.events.flowinitiated", Integer.valueOf(1).toString())
        return map
    }

    /**
     * The listener is registered before the button state is recomputed from the current field
     * text, so returning to the screen shows an up-to-date button.
     */
    override fun onResume() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        updateButtonState(buildAccount())
        if (RemoteViewManager.isConnected()) {
            enableSecure()
        } else {
            ViewSecureUtils.setViewAsSecure(routingNumberField, activity)
            ViewSecureUtils.setViewAsSecure(accountNumberField, activity)
        }
        super.onResume()
    }

    /**
     * Unregistering here means error events sent while the screen is paused are not delivered to
     * this fragment.
     */
    override fun onPause() {
        super.onPause()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * The error is stored before the dialog is shown, because the confirm handler reads it later.
     */
    fun onEventMainThread(businessErrorHolder: BusinessErrorHolder) {
        businessError = businessErrorHolder.businessError
        showErrorDialog(businessErrorHolder.businessError)
    }

    /**
     * Only codes registered in errorActions trigger a handler; any other code leaves the fields
     * untouched.
     */
    fun onEventMainThread(event: OnConfirmDialogEvent) {
        val action = errorActions.get(CardErrorCode.fromErrorCode(businessError?.getErrorCode()))
        action?.execute(businessError)
    }

    /**
     * Fields are looked up first so that setHelperTexts can attach the text watcher, and only then
     * are actions and the save-to-account row set up.
     */
    private fun bindViews(rootView: View?, bankAccount: BankAccount?, scanInfo: BankAccountScanInfo?) {
        routingNumberField = rootView?.findViewById(R.id.routingNum)

        if (RemoteViewManager.isConnected()) {
            enableSecure()
        } else {
            ViewSecureUtils.setViewAsSecure(routingNumberField, activity)
        }

        accountNumberField = rootView?.findViewById(R.id.accountNum)

        if (RemoteViewManager.isConnected()) {
            enableSecure()
        } else {
            ViewSecureUtils.setViewAsSecure(accountNumberField, activity)
        }

        nickNameField = rootView?.findViewById(R.id.nickName)

        leftButton2 = rootView?.findViewById(R.id.btn_left)
        rightButton2 = rootView?.findViewById(R.id.btn_right)

        scanImage = rootView?.findViewById(R.id.scan)

        saveToAccountLayout = rootView?.findViewById<LinearLayout>(R.id.saveToAccountContainer)
        saveToAccountCheckBox = rootView?.findViewById<RoundRectCheckBox>(R.id.saveToAccountCircleCheckBox)
        saveToAccountMessage = rootView?.findViewById<MFTextView>(R.id.saveToAccountMsg)

        setHelperTexts(bankAccount)
        bindActions()
        setupSaveToAccount(rootView, scanInfo)

        // The nickname length limit comes from nickNameMap.status parsed as an integer, so "20"
        // allows 20 characters; a missing or non-numeric status falls back to getMaxDigits().
        val maxLength = achResponse?.nickNameMap?.status?.toIntOrNull()
        if (maxLength != null) {
            nickNameField?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
        } else {
            nickNameField?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(getMaxDigits())))
        }
    }

    /**
     * Registers this fragment as the TextWatcher on all three fields, so any edit reaches
     * onTextChanged and updates the button.
     */
    private fun setHelperTexts(bankAccount: BankAccount?) {
        routingNumberField?.setHelperText(bankAccount?.routingNum)
        accountNumberField?.setHelperText(bankAccount?.accountNum)
        nickNameField?.setHelperText(bankAccount?.nickName)
        nickNameField?.setFloatingLabelText(bankAccount?.nickName)
        routingNumberField?.addTextChangedListener(this)
        accountNumberField?.addTextChangedListener(this)
        nickNameField?.addTextChangedListener(this)
    }


    /**
     * Wires three optional actions. The secondary one logs its lowercased title, so a title
     * "Cancel" gives the pageLinkName "/mf/my bill/Current/pay/cancel|cancel".
     */
    private fun bindActions() {
        achResponse?.actionMap?.takeIf {
            it.contains(getSecondaryButtonKey())
        }?.let { map ->
            val action = map.get(getSecondaryButtonKey())
            leftButton2?.setText(action?.getTitle())
            leftButton2?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val map = HashMap<String, Any?>()
                    var s: String? = action?.getTitle()?.lowercase(Locale.getDefault())
                    map.put("vzdl.page.linkName", s)
                    map.put("vzdl.txn.paymentType", "checking")
                    map.put("vzdl.page.pageLinkName",

                    StringBuilder().append("/mf/my bill/Current/pay/").append(action?.getTitle()?.lowercase(Locale.getDefault())).append("|").append(action?.getTitle()?.lowercase(Locale.getDefault())).toString())
                    analyticsUtil.trackAction(s, map)
                    activity?.supportFragmentManager?.popBackStackImmediate()
                }
            }
        )
        }

        achResponse?.actionMap?.takeIf {
            it.contains(getPrimaryButtonKey())
        }?.let { map ->
            val action = map.get(getPrimaryButtonKey())
            // An action of any other type leaves the primary button without a title or a listener;
            // when it is wired, the button starts disabled until updateButtonState runs.
            if (action is OpenPageAction) {
                openPageAction = action

                rightButton2?.setText(openPageAction?.title)
                rightButton2?.setEnabled(false)
                rightButton2?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        submitForm()
                    }
                })
            }
        }

        achResponse?.actionMap?.takeIf {
            it.contains(getScanButtonKey())
        }?.let { map ->
            context?.let {
                // A null context skips setting the icon, but the click listener below is still
                // attached.
                if (scanImage != null) {
                    val action = map.get(getScanButtonKey())
                    scanImage?.setImageDrawable(ContextCompat.getDrawable(it, IconHelper.getIconId(action?.getTitle())))
                }
            }

            scanImage?.setOnClickListener(createClearClickListener())
        }
    }

    private fun createClearClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View?) {
                routingNumberField?.setText("")
                accountNumberField?.setText("")
                resetState()
            }
        }
    }

    /**
     * Has three outcomes. With no save message the row is hidden. With checkingFlagOne true the
     * row is hidden and the max-account text is shown. Otherwise the message is shown and checking
     * the box toggles the nickname and refreshes the button.
     */
    private fun setupSaveToAccount(rootview: View?, scanInfo: BankAccountScanInfo?) {
        if (TextUtils.isEmpty(scanInfo?.saveToAccountMsg)) {
            saveToAccountLayout?.visibility = View.GONE
        } else {
            achResponse?.takeIf {
                it.checkingFlagOne == true
            }?.let {
                saveToAccountLayout?.visibility = View.GONE
                val maxAccountTextView = rootview?.findViewById<MFTextView>(R.id.maxAccountLimitReach)
                maxAccountTextView?.visibility = View.VISIBLE
                maxAccountTextView?.text = scanInfo?.maxAccountReachedMsg
            } ?: run {
                saveToAccountMessage?.text = scanInfo?.saveToAccountMsg
                saveToAccountShown = true
                saveToAccountCheckBox?.isChecked()?.let {
                    // The content description is set once from the initial checked state; after
                    // that, the listener below keeps it in step with each toggle.
                    saveToAccountCheckBox?.setContentDescription(AccessibilityUtils.getContentDescriptionForCheckBox(it, scanInfo?.saveToAccountMsg))
                }
                saveToAccountCheckBox?.setOnCheckedChangeListener(object : RoundRectCheckBox.OnCheckedChangeListener {
                    override fun onCheckedChanged(box: RoundRectCheckBox, isChecked: Boolean) {
                        box.setContentDescription(AccessibilityUtils.getContentDescriptionForCheckBox(isChecked, scanInfo?.saveToAccountMsg))
                        setNickNameEnabled(isChecked)
                        val account = buildAccount()
                        updateButtonState(account)
                    }
                }
            )
            }
        }
    }

    /**
     * Each check object reads one validity flag from the account; buildAccount never returns null,
     * so the non-null assertion holds on that path.
     */
    private object RoutingNumberCheck : Function1<SplitCheckingAccount?> {
        override fun execute(account: SplitCheckingAccount?): Boolean {
            return account!!.isRoutingNumberValid
        }
    }

    private object AccountNumberCheck : Function1<SplitCheckingAccount?> {
        override fun execute(account: SplitCheckingAccount?): Boolean {
            return account!!.isAccountNumberValid
        }
    }

    private object NickNameCheck : Function1<SplitCheckingAccount?> {
        override fun execute(account: SplitCheckingAccount?): Boolean {
            return account!!.isNickNameValid
        }
    }

    /**
     * The routing and account validators are added only when the response supplies their error
     * text, so a missing message means that field is never validated.
     */
    private fun setupValidators() {
        val errors = achResponse?.errorMsg

        errors?.routingNumErrMsg?.let {
              addFieldValidator(routingNumberField, RoutingNumberCheck, it)
        }

        errors?.accountNumErrMsg?.let {
            addFieldValidator(accountNumberField, AccountNumberCheck, it)
        }

        setupNickNameValidation(errors)
        registerErrorHandlers()
    }

    /**
     * With a nickNameMap, the error text comes from BillViewHelper and an empty result means
     * valid; validate() runs at once so an initial error shows. Without the map, the simple flag
     * check is used if a message exists.
     */
    private fun setupNickNameValidation(errors: BankAccountErrors?) {
        achResponse?.let {
            if (it.nickNameMap != null) {
                nickNameField?.addValidator(object : Validator("") {
                    override fun isValid(charSequence: CharSequence, isEmpty: Boolean): Boolean {
                        errorMessage = BillViewHelper.getNickNameError(achResponse?.nickNameMap, charSequence.toString())

                        return errorMessage.length == 0
                    }
                })
                nickNameField?.validate()
            } else {
                errors?.nickNameErrMsg?.let { addFieldValidator(nickNameField, NickNameCheck, it) }
            }
        }

        nickNameField?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The Done key on the nickname keyboard validates every field and consumes the
                // event; other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateFields()
                    return true
                }
                return false
            }
        })

        // The nickname starts disabled when the save box is shown but unchecked, and always when
        // checkingFlagOne is true.
        if (saveToAccountShown) {
            saveToAccountCheckBox?.let { saveToAccountChecked->
                if (!saveToAccountChecked.isChecked()) {
                    setNickNameEnabled(false)
                }
            }
        }

        achResponse?.takeIf {
            it.checkingFlagOne == true
        }?.let {
            setNickNameEnabled(false)
        }

    }

    /**
     * Each validation rebuilds the account and updates the button as a side effect, then returns
     * that field's flag; a null field gets no validator.
     */
    private fun addFieldValidator(field: FloatingEditText?, check: Function1<SplitCheckingAccount?>, msg: String) {
        if(field == null)
            return
        field.addValidator(object : Validator(msg) {
            override fun isValid(charSequence: CharSequence, isEmpty: Boolean): Boolean {
                val account = buildAccount()

                updateButtonState(account)
                return check.execute(account)
            }
        })
    }

    /**
     * Field text is read through string templates, so a field that is not bound contributes the
     * text "null". The nickname is included only while its field is enabled.
     */
    private fun buildAccount(): SplitCheckingAccount {
        val account: SplitCheckingAccount
        val acctNum: String = "${accountNumberField?.text}"
        val routingNum = "${routingNumberField?.text}"
        if (nickNameField?.isEnabled() == true) {
            val nickname = "${nickNameField?.text}"
            account = SplitCheckingAccount(routingNum, acctNum, nickname)
        } else {
            account = SplitCheckingAccount(routingNum, acctNum)
        }
        // accountEnabled is set only while the save row is visible, so a hidden row leaves that
        // property at its default.
        if (saveToAccountLayout?.visibility == View.VISIBLE) {
            account.accountEnabled = saveToAccountCheckBox?.isChecked
        }

        // Runs on every build, so the primary action's log map always reflects the latest checkbox
        // state.
        trackCompletion()

        return account
    }

    /**
     * The link name stays empty when the save row is hidden; the page link uses the lowercased
     * primary title twice, separated by "|".
     */
    private fun trackCompletion() {
        val map = HashMap<String, String>()
        var stringBuilder = StringBuilder()
        if (saveToAccountLayout?.visibility == View.VISIBLE && saveToAccountCheckBox != null) {
            if (saveToAccountCheckBox?.isChecked == true) {
                stringBuilder.append("CheckingAccount Added Saved to Account")
            } else {
                stringBuilder.append("CheckingAccount Added not Saved to Account")
            }
        }
        map.put("vzdl.events.flowcompleted", Integer.valueOf(1).toString())
        map.put("vzdl.page.linkName", stringBuilder.toString())
        map.put("vzdl.txn.paymentType", "checking")
        map.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + openPageAction?.getTitle()?.lowercase(Locale.getDefault()) + "|" + openPageAction?.getTitle()?.lowercase(Locale.getDefault()))
        openPageAction?.setLogMap(map)
    }

    /**
     * Both registered codes show the server message on the account number field; the message is
     * asserted non-null.
     */
    private fun registerErrorHandlers() {
        errorActions.put(CardErrorCode.INVALID_ACH_INVALID_ACCOUNT, object : Action1<BusinessError> {
            override fun execute(businessError: BusinessError?) {
                showError(businessError)
            }

            fun showError(businessError: BusinessError?) {
                accountNumberField?.error = businessError!!.errorMessage
            }
        })

        errorActions.put(CardErrorCode.INVALID_ACH_OTHER_ERROR, object : Action1<BusinessError> {
            override fun execute(businessError: BusinessError?) {
                showError(businessError)
            }

            fun showError(businessError: BusinessError?) {
                accountNumberField?.error = businessError!!.errorMessage
            }
        })
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Any edit in the routing, account or nickname field lands here.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val account = buildAccount()
        updateButtonState(account)
    }

    /**
     * Uses the nickname-map rules when the response has a map and the simple rules otherwise; it
     * sets state 2 when the form is valid and 3 when it is not, and does nothing without a
     * response.
     */
    private fun updateButtonState(account: SplitCheckingAccount) {
        achResponse?.let {
            val nickNameMap = it.nickNameMap
            val formValid = if (nickNameMap != null) account.isFormValidWithNickName(nickNameField?.isEnabled(), nickNameMap) else account.isFormValid(nickNameField?.isEnabled())
            if (formValid) {
                    rightButton2?.setButtonState(2)
                    return
                }

                rightButton2?.setButtonState(3)
            }
    }

    /**
     * Validation runs first so field errors are visible. The button is set to state 3 while the
     * request runs, and submitPayment sets it back to 2. Tokenization needs both the global config
     * flag and checkingFlagTwo to be true.
     */
    private fun submitForm() {
        validateFields()

        val account = buildAccount()

        if (account.isFormValid(nickNameField?.isEnabled())) {

            rightButton2?.setButtonState(3)

            val isTokenizationEnable = achResponse?.checkingFlagTwo

            val enableTokenization = AppConfig5.getInstance().isEnableTokenization

            if (enableTokenization && isTokenizationEnable == true) {
                tokenizeAccount(account)
            } else {
                openPageAction?.extraParams.let { extraParams ->
                    extraParams?.put(tokenizedKey, FALSE)
                }
                submitPayment(account)
            }

        } else {
            // An invalid form goes to the shared validation-failure handler instead of submitting.
            PieEncryptionBase.throwValidationFailed()
        }
    }

    /**
     * Of the four result callbacks, only the string result and the exception result do anything.
     */
    private fun tokenizeAccount(account: SplitCheckingAccount) {
        val request = object : PieEncryptionBase() {
            override fun onResult(result: VPProtectedResult?, requestId: Int) {}

            override fun onResult(s: ProtectedStringResult, id: Int) {
                proceedWithToken(account, s)
            }

            override fun onResult(result: VPProtectedCardExternalResult?, requestId: Int) {}

            override fun onResult(e: VPException, id: Int) {
                PieEncryptionBase.reportError(e)
                DiagLog.logInfo(TAG, "Tokenization Fail :")

                openPageAction?.extraParams?.put(tokenizedKey, FALSE)

                // Under the strict setting, a blank account that carries the error message and
                // code is submitted in place of the entered numbers; otherwise the entered account
                // is sent with those fields added.
                if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                    val failedAccount = SplitCheckingAccount("", "", "")
                    failedAccount.label = e.message ?: ""
                    failedAccount.index = e.getErrorCode()
                    submitPayment(failedAccount)
                } else {
                    account.label = e.message ?: ""
                    account.index = e.getErrorCode()
                    submitPayment(account)
                }
            }
        }
        // An account number that is null or shorter than 3 characters skips tokenization and is
        // submitted as entered, marked as not tokenized.
        val accountNumber = account.accountNumber
        if (accountNumber != null && accountNumber.length >= 3) {
            request.requestPieSimple(accountNumber)
        } else {
            openPageAction?.extraParams?.put(tokenizedKey, FALSE)
            submitPayment(account)
        }
    }

    /**
     * The token replaces the account number while the routing number, nickname and accountEnabled
     * are kept; the key id and phase are passed as strings.
     */
    private fun proceedWithToken(account: SplitCheckingAccount, s: ProtectedStringResult) {
        openPageAction?.extraParams?.put(tokenizedKey, "true")

        val tokenizedAccount = SplitCheckingAccount(account.routingNumber, s.token, account.nickName)
        tokenizedAccount.accountEnabled = account.accountEnabled

        openPageAction?.extraParams?.put("keyId", "${s.keyId}")
        openPageAction?.extraParams?.put("phaseId", "${s.phase}")

        val accountNumber = account.accountNumber
        // For "123456789" this stores "6789"; a number of 4 characters or fewer, such as "1234",
        // is stored whole.
        if (accountNumber != null && accountNumber.length > 4) {
            openPageAction?.extraParams?.put(lastFourKey, accountNumber.substring(accountNumber.length - 4))
        } else {
            openPageAction?.extraParams?.put(lastFourKey, account.accountNumber)
        }

        submitPayment(tokenizedAccount)
    }

    /**
     * The nickname is validated only while enabled, matching buildAccount leaving it out when
     * disabled.
     */
    private fun validateFields() {
        ScreenUtils.hideKeyboard(activity, view)

        routingNumberField?.validate()
        accountNumberField?.validate()
        if (nickNameField?.isEnabled() == true) {
            nickNameField?.validate()
        }
    }

    /**
     * Every submit path ends here: the account becomes the split payment's method and is sent with
     * the response's page type.
     */
    private fun submitPayment(account: SplitCheckingAccount) {
        rightButton2?.setButtonState(2)
        splitPayment.paymentMethod = account
        payBillPresenter?.addSplitPayment(openPageAction, splitPayment, achResponse?.getPageType())
    }

    private fun resetState() {
    }

    /**
     * Disabling clears any nickname error, and because buildAccount checks isEnabled, the nickname
     * also drops out of the account; enabling restores touch focus as well.
     */
    private fun setNickNameEnabled(shouldEnabled: Boolean) {
        if (!shouldEnabled) {
            nickNameField?.setClickable(false)
            nickNameField?.setEnabled(false)
            nickNameField?.setFocusable(false)
            nickNameField?.setError(null as CharSequence?)
        } else {
            nickNameField?.setClickable(true)
            nickNameField?.setEnabled(true)
            nickNameField?.setFocusable(true)
            nickNameField?.setFocusableInTouchMode(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the model under the same key that loadFragmentArguments reads back.
         */
        fun newInstance(achResponse: SplitAddCheckingAccountModel): AddAchPaymentFragment {
            val args = Bundle()
            args.putParcelable("BUNDLE_ADD_ACH_RESPONSE", achResponse)
            val popupDialogFragment = AddAchPaymentFragment()
            popupDialogFragment.arguments = args
            return popupDialogFragment
        }
    }
}
