/*
 * Collects a gift card number and PIN, checks them, and adds the card to the presenter's payment,
 * tokenizing both values first when configuration and the view model ask for it. The continue
 * button drives the flow: processContinue validates, then either calls submitGiftCard directly or
 * chains tokenizeCardNumber into tokenizePin, whose callbacks end in submitGiftCard. Each step
 * writes flags, the last four digits and token key ids into the extra params of openPageAction,
 * which addPayment then receives. Server errors arrive as bus events and are saved in
 * businessError. When the error dialog is confirmed, the saved error's code picks a handler from
 * actionMap, which puts the message on the card number field. Bus registration is added in
 * onResume and removed in onPause.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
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

import androidx.appcompat.app.AppCompatActivity

import com.cytalia.securedatamobile.sdw.VPException
import com.pelvatix.mips.remote.library.RemoteViewManager
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.Validator
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardLabels
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCard
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitGiftCardViewModel
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.Action1
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.Function1
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.ScreenUtils

class AddGiftCardFragment2 : PayBillBaseFragment() {

    /**
     * Separate from getEventBus() and getStickyEventBus(); it is used only to remove the consumed
     * sticky TextValueHolder.
     */
    @JvmField
    var eventBus: EventBus2? = null
    /**
     * Its state is 2 while the current card passes isValid and during submission, and 3 otherwise.
     */
    private var continueButton: RoundRectButton? = null
    /**
     * Bound only when the view model's action map has the secondary button key; otherwise it stays
     * null.
     */
    private var leftButton5: RoundRectButton? = null
    private var cardNumberField: FloatingEditText? = null
    private var pinField: FloatingEditText? = null
    private var scanImageView: ImageView? = null

    /**
     * Last error received from a BusinessErrorHolder event; the confirm-dialog handler reads it to
     * choose a field action.
     */
    private var businessError: BusinessError? = null

    /**
     * Holds the untokenized card number between card and PIN tokenization, so a PIN tokenization
     * failure can still submit the clear values.
     */
    private var clearCardNumber: String? = null

    /**
     * Primary button action, kept only if it is an OpenPageAction; its extra params collect the
     * tokenization data that addPayment receives.
     */
    private var openPageAction: OpenPageAction? = null

    /**
     * Created in initFragment; each submission overwrites its payment method with the card being
     * sent.
     */
    private var payment: Payment? = null

    private var viewModel: SplitGiftCardViewModel? = null

    /**
     * Keyed by error code and filled by registerErrorActions; not the same as the view model's
     * actionMap of button actions.
     */
    private val actionMap = HashMap<CardErrorCode?, Action1<BusinessError>>()
    private val TAG = AddGiftCardFragment2::class.java.simpleName
    private val cameraRequestCode = 111
    private val giftLastFourKey = "giftLastFour"
    private val addGiftCardResponseKey = "BUNDLE_ADD_GIFT_CARD_RESPONSE"
    /**
     * These four keys store the key id and phase of the card token and the PIN token in the extra
     * params.
     */
    val cardKeyId: String = "card_key_id"
    val cardPhaseId: String = "card_phaseid"
    val pinKeyId: String = "pin_key_id"
    val pinPhaseId: String = "pin_phaseid"
    /**
     * Set to "true" after a token succeeds; set to FALSE when tokenization fails or is skipped.
     */
    private val tokenized: String = "istokenized"
    private val FALSE: String = "false"

    /**
     * Rebuilt from the field text on every read, so it always reflects what is typed; an unbound
     * field gives the text "null", because toString on a null value yields that string.
     */
    val currentGiftCard: GiftCard
        get() {
            val pin = pinField?.text.toString()
            val number = cardNumberField?.text.toString()
            return GiftCard(pin, number)
        }

    /**
     * Each read builds a new listener; with camera permission it publishes the scan response at
     * once, otherwise it requests permission with code 18, which onRequestPermissionsResult
     * handles.
     */
    private val scanClickListener: View.OnClickListener
        get() = object :View.OnClickListener{
            override fun onClick(v: View?) {
                val appCompatActivity = getActivity() as AppCompatActivity
                if (PermissionUtils.hasPermissions(appCompatActivity, *arrayOf(Manifest.permission.CAMERA))){
                    MobileFirstApplication.getLogHandler().d(TAG," check for permission")
                    publishResponse()
                }else{
                    MobileFirstApplication.getLogHandler().d(TAG,"Request for permission")
                    requestPermissions(arrayOf(Manifest.permission.CAMERA),18)
                }
            }

        }

    override fun getLayout(): Int = R.layout.split_gift_card_fragment

    /**
     * Reads the view model that newInstance stored under the same key; without arguments viewModel
     * stays null.
     */
    override fun loadFragmentArguments() {
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            viewModel = arguments.getParcelable("BUNDLE_ADD_GIFT_CARD_RESPONSE");
        }
    }

    /**
     * Registration is checked first so repeated resumes do not register twice; a missing sticky
     * bus throws. The button state is then recomputed from the field text, and both fields are
     * secured again for the current remote-view connection state.
     */
    override fun onResume() {
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        val boolean1: Boolean? = getStickyEventBus()?.isRegistered(this)
        if (boolean1 == null) {
            throw NullPointerException()
        }
        if (!boolean1){
            getStickyEventBus()?.registerSticky(this)
        }
        this.updateButtonState(currentGiftCard);
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(this.pinField, this.getActivity());
            ViewSecureUtils.setViewAsSecure(this.cardNumberField, this.getActivity());
        }
        super.onResume();
    }

    /**
     * Mirrors onResume: each bus is unregistered only if this fragment is registered with it, and
     * a missing sticky bus throws.
     */
    override fun onPause() {
        super.onPause()
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
        val boolean1: Boolean? = getStickyEventBus()?.isRegistered(this)
        if (boolean1 == null) {
            throw NullPointerException()
        }

        if (boolean1){
            getStickyEventBus()?.unregister(this)
        }
    }

    /**
     * The error is stored before the dialog is shown so that confirming the dialog can route it to
     * a field.
     */
    fun onEventMainThread(businessErrorHolder: BusinessErrorHolder) {
        this.businessError = businessErrorHolder.businessError
        this.showErrorDialog(businessErrorHolder.businessError)
    }

    /**
     * Only codes with an entry in actionMap act; e.g. an error whose code maps to
     * INVALID_GIFTCARD_INVALID puts its message on the card number field. Any other code, or no
     * stored error, leaves the screen unchanged.
     */
    fun onEventMainThread(confirmDialogEvent: OnConfirmDialogEvent) {
        if (this.businessError == null) {
            return
        }
        val errorCode = CardErrorCode.fromErrorCode(this.businessError?.getErrorCode());
        if (actionMap.containsKey(errorCode)) {
            val action1 = actionMap[errorCode]
            if (action1 != null) {
                action1.execute(this.businessError)
            }
        }
    }

    /**
     * Setting the text fires the card field's TextWatcher, so the button state updates too; the
     * sticky event is then removed so it is not delivered again.
     */
    fun onEventMainThread(textValueHolder: TextValueHolder) {
        cardNumberField?.setText(textValueHolder.getValue())
        eventBus?.removeStickyEvent(textValueHolder)
    }

    fun checkStickyCardEvent() {
        val stickyEvent = getStickyEventBus()?.getStickyEvent(TextValueHolder::class.java)
    }

    /**
     * Order matters: bindViews must create the buttons and fields before setupButtons and
     * setupValidators attach listeners to them.
     */
    override fun initFragment(rootView: View?) {
        payment = Payment()
        val labels = viewModel?.giftCardLabels
        bindViews(rootView, viewModel, labels)
        setupButtons()
        setupValidators()
        (rootView?.findViewById<View>(R.id.root_layout_add_gift_card) as ScrollView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                v?.let { view ->
                    ScreenUtils.hideKeyboard(activity, view)
                    // Touching anywhere in the scroll area hides the keyboard and validates the
                    // focused field.
                    ValidationHelper.validateFocusedField(activity)
                }
                // Returning false leaves the touch unconsumed so the ScrollView still scrolls.
                return false
            }
        })
    }

    /**
     * No extra analytics data is reported for this page.
     */
    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any> {
        return HashMap<String,Any>()
    }

    /**
     * Each field is secured when it is bound, by enableSecure if the remote view is connected or
     * by ViewSecureUtils if not. The same label text is used for the hint, the helper text and the
     * floating label.
     */
    private fun bindViews(view: View?, model: SplitGiftCardViewModel?, labels: AddGiftCardLabels?) {
        this.pinField = findFloatingEditText(view, R.id.giftCardPinEditText)
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(this.pinField, this.getActivity());
        }
        this.pinField?.setHint(labels?.getPin())
        this.pinField?.setHelperText(labels?.getPin())
        this.pinField?.setFloatingLabelText(labels?.getPin())
        this.cardNumberField = findFloatingEditText(view, R.id.giftCardNumberEditText)
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(this.cardNumberField, this.getActivity());
        }
        this.cardNumberField?.setHint(labels?.getCardNumber())
        this.cardNumberField?.setHelperText(labels?.getCardNumber())
        this.cardNumberField?.setFloatingLabelText(labels?.getCardNumber())
        this.scanImageView = view?.findViewById(R.id.scanGiftCardImageView)
        // An action under the primary key that is not an OpenPageAction leaves openPageAction
        // null, so the continue button gets a null title and submissions receive a null action.
        if (model != null) {
            val actionMap: Map<String, Action?>? = model.actionMap
            if (actionMap != null) {
                if (actionMap.containsKey(getPrimaryButtonKey())) {
                    val value = actionMap.get(getPrimaryButtonKey())
                    if (value is OpenPageAction) {
                        this.openPageAction = value
                    }
                }
            }
        }
        this.continueButton = view?.findViewById(R.id.continueButton)
        // Starts in state 3, the state updateButtonState uses for an invalid card.
        this.continueButton?.setButtonState(3)
        continueButton?.setText(this.openPageAction?.getTitle())
        if (model != null) {
            val actionMap2: Map<String, Action?>? = model.actionMap
            if (actionMap2 != null) {
                // The left button is looked up, shown and wired only when the secondary key
                // exists, and its click passes that action to handleAction.
                if (actionMap2.containsKey(getSecondaryButtonKey())) {
                    val action = actionMap2.get(getSecondaryButtonKey())
                    this.leftButton5 = view?.findViewById(R.id.btn_left)
                    leftButton5?.setText(action?.getTitle())
                    leftButton5?.setVisibility(View.VISIBLE)
                    leftButton5?.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v:View){
                            handleAction(action)
                        }
                    })
                }
            }
        }

    }

    /**
     * A missing message becomes an empty validator message. Pressing Done on the card number
     * keyboard validates both fields instead of moving focus, and the error handlers are
     * registered last.
     */
    private fun setupValidators() {
        val messages = viewModel?.giftCardErrorMessages
        addCardValidator(pinField, PinValidPredicate.instance, messages?.getPin())
        addCardValidator(cardNumberField, CardNumberValidPredicate.instance, messages?.getCardNumber())
        cardNumberField?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateFields()
                    return true
                }
                return false
            }
        })
        registerErrorActions()
    }

    /**
     * The scan icon is shown and clickable only when the view model offers a scan action;
     * otherwise it is removed from the layout.
     */
    private fun setupButtons() {
        continueButton?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                processContinue()
            }
        })
        if(getScanAction() != null){
            scanImageView?.setVisibility(View.VISIBLE)
            scanImageView?.setOnClickListener(scanClickListener)
        }else{
            scanImageView?.setVisibility(View.GONE)
        }

    }

    /**
     * Nothing happens when there are no permissions or the first result is denied. For code 18,
     * the scan response is published only if every result was granted; other codes go to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (permissions.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode != 18) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                return
            }
            if (PermissionUtils.allGranted(grantResults)) {
                publishResponse()
            }
        }
    }

    /**
     * Each validator checks the whole card built from both fields, not only its own text, and
     * refreshes the button as it runs. A null predicate counts as invalid. The TextWatcher updates
     * the button on every edit.
     */
    private fun addCardValidator(text: FloatingEditText?, predicate: Function1<GiftCard>?, message: String?) {
        if (text != null) {
            text.addValidator(object : Validator(message ?: "") {
                override fun isValid(sequence: CharSequence, isEmpty: Boolean): Boolean {
                    val card = currentGiftCard
                    updateButtonState(card)
                    if (predicate?.execute(card) ?: false) return true
                    return false
                }
            })
        }
        if (text != null) {
            text.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val card = currentGiftCard
                    updateButtonState(card)
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
            })
        }
    }

    /**
     * Returns null when there is no root view to search.
     */
    private fun findFloatingEditText(view: View?, id: Int): FloatingEditText? {
        return if (view != null) view.findViewById(id) else null as FloatingEditText?
    }

    /**
     * Sets the button to state 2 before adding the payment under the "addGCPage" page type.
     */
    private fun submitGiftCard(card: GiftCard) {
        continueButton?.setButtonState(2)
        payment?.setPaymentMethod(card)
        payBillPresenter?.addPayment(openPageAction, payment, "addGCPage")
    }

    /**
     * All three codes share one behaviour: the error message is shown on the card number field.
     * The !! relies on the confirm handler passing businessError only after its null check.
     */
    private fun registerErrorActions() {
        actionMap.put(CardErrorCode.INVALID_GIFTCARD_EXPIRED, object : Action1<BusinessError> {
            override fun execute(data: BusinessError?) {
                var text: FloatingEditText? = cardNumberField
                if (text != null) {
                    text.setError(data!!.getErrorMessage())
                }
            }
        })
        actionMap.put(CardErrorCode.INVALID_GIFTCARD_INVALID, object : Action1<BusinessError> {
            override fun execute(data: BusinessError?) {
                var text: FloatingEditText? = cardNumberField
                if (text != null) {
                    text.setError(data!!.getErrorMessage())
                }
            }
        })
        actionMap.put(CardErrorCode.INVALID_CARD_VALIDATION_FAILED, object : Action1<BusinessError> {
            override fun execute(data: BusinessError?) {
                var text: FloatingEditText? = cardNumberField
                if (text != null) {
                    text.setError(data!!.getErrorMessage())
                }
            }
        })
    }

    /**
     * validateFields shows any field errors; an invalid card stops here. A valid card sets the
     * button to state 3, then is tokenized when tokenization is enabled and the view model asks
     * for encryption; otherwise it is marked untokenized and submitted as typed.
     */
    private fun processContinue() {
        validateFields()

        val card = currentGiftCard
        if (card.isValid()) {
            continueButton?.setButtonState(3)
            val appConfig = AppConfig5.getInstance()

            if(appConfig.isEnableTokenization()){

                if(viewModel?.isShouldEncrypt as Boolean){
                    tokenizeCardNumber(card)
                    return
                }

            }
            openPageAction?.getExtraParams()?.put(tokenized, FALSE)
            submitGiftCard(card)
        }
    }

    /**
     * On success it records the flag, the last four characters of the clear number (e.g.
     * "1234567890123456" gives "3456", so at least four are needed), and the token key id and
     * phase. It then keeps the clear number and tokenizes the PIN, passing a card whose number is
     * the token.
     */
    private fun tokenizeCardNumber(card: GiftCard) {
        val pieEncryptionBase = object : PieEncryptionBase() {
            override fun onResult(vpProtectedStringResult: ProtectedStringResult, i: Int) {
                val tokanizedNumberCard = vpProtectedStringResult.getToken()
                DiagLog.logInfo(TAG, "Tokenization Done :" + tokanizedNumberCard)
                openPageAction?.getExtraParams()?.put(tokenized,"true")

                openPageAction?.getExtraParams()?.put(giftLastFourKey,card.getCardNumber()!!.substring(card.getCardNumber()!!.length-4))

                openPageAction?.getExtraParams()?.put(cardKeyId, ""+vpProtectedStringResult.getKeyId())
                openPageAction?.getExtraParams()?.put(cardPhaseId, ""+ vpProtectedStringResult.getPhase());
                clearCardNumber = card.getCardNumber()
                tokenizePin(GiftCard(card.getPin(), tokanizedNumberCard))
            }

            override fun onResult(vpException: VPException, i: Int) {
                PieEncryptionBase.reportError(vpException)
                DiagLog.logInfo(TAG, "protectFailed:" + vpException.toString())
                openPageAction?.getExtraParams()?.put(tokenized, FALSE)
                // In strict mode an empty card carrying only the error message and code is
                // submitted; otherwise the clear card carries them.
                if(AppConfig5.getInstance().isStrictPIEEncrypt()){
                    val giftCard = GiftCard("","")
                    giftCard.setDisplayName(vpException.message)
                    giftCard.setType(vpException.getErrorCode())
                    submitGiftCard(giftCard)
                }else{
                    card.setDisplayName(vpException.message)
                    card.setType(vpException.getErrorCode())
                    submitGiftCard(card)
                }

            }

            // Other result types are ignored, so only the string result and the error drive the
            // flow.
            override fun onResult(result: VPProtectedResult, i: Int) {}

            override fun onResult(vpProtectedCardExternalResult: VPProtectedCardExternalResult, i: Int) {}
        }
        pieEncryptionBase.requestPieSimple(card.getCardNumber());
    }

    /**
     * The card received here already holds the card number token, so a successful PIN token leads
     * to submitting two tokens. The PIN's key id and phase are stored next to the card's.
     */
    private fun tokenizePin(card: GiftCard) {
        val pieEncryptionBase = object : PieEncryptionBase() {
            override fun onResult(vpProtectedStringResult: ProtectedStringResult, i: Int) {
                val tokanizedNumberCard = vpProtectedStringResult.getToken()
                DiagLog.logInfo(TAG, "Tokenization Done :" + tokanizedNumberCard)
                openPageAction?.getExtraParams()?.put(tokenized, "true")
                openPageAction?.getExtraParams()?.put(pinKeyId, ""+vpProtectedStringResult.getKeyId())
                openPageAction?.getExtraParams()?.put(pinPhaseId, ""+vpProtectedStringResult.getPhase())
                submitGiftCard(GiftCard(tokanizedNumberCard,card.getCardNumber()))
                DiagLog.logInfo(TAG, "Tokenization Done :")
            }

            override fun onResult(vpException: VPException, i: Int) {
                PieEncryptionBase.reportError(vpException)
                DiagLog.logInfo(TAG, "protectFailed:" + vpException.toString())
                // Overwrites the "true" flag set by card tokenization, while the card key id,
                // phase and last four stay in the extras.
                openPageAction?.getExtraParams()?.put(tokenized, FALSE)
                if(AppConfig5.getInstance().isStrictPIEEncrypt()){
                    val giftCard = GiftCard("","")
                    giftCard.setDisplayName(vpException.message)
                    giftCard.setType(vpException.getErrorCode())
                    submitGiftCard(giftCard)
                }else{
                    // Rebuilds the card from the clear number saved in clearCardNumber, because
                    // the card passed in holds the token.
                    val clearCard = GiftCard(card.getPin(), clearCardNumber)
                    clearCard.setDisplayName(vpException.message)
                    clearCard.setType(vpException.getErrorCode())
                    submitGiftCard(clearCard)
                }
            }

            override fun onResult(result: VPProtectedResult, i: Int) {}

            override fun onResult(vpProtectedCardExternalResult: VPProtectedCardExternalResult, i: Int) {}
        }
        pieEncryptionBase.requestPieSimple(card.getPin())
    }


    /**
     * Validating both fields shows their error messages; this is also run by the keyboard's Done
     * action.
     */
    private fun validateFields() {
        ScreenUtils.hideKeyboard(getActivity(), this.getView())
        this.pinField?.validate()
        this.cardNumberField?.validate()
    }

    /**
     * State 2 for a card that passes isValid and state 3 otherwise; the validators and the text
     * watchers call this on each check.
     */
    private fun updateButtonState(card: GiftCard) {
        if (card.isValid()) {
            continueButton?.setButtonState(2)
        } else {
            continueButton?.setButtonState(3)
        }
    }

    /**
     * Reached from a scan click with camera permission, or after the permission is granted.
     */
    private fun publishResponse() {
        payBillPresenter?.publishResponseEvent(viewModel?.giftCardScanResponse)
    }

    /**
     * Null when there is no view model or no action under the scan key; setupButtons then hides
     * the scan icon.
     */
    private fun getScanAction(): Action? {
        return viewModel?.actionMap?.get(getScanButtonKey())
    }

    override fun onStart() {
        super.onStart();
        if (getPageType().equals("addGCRtl", true)) {
            cardNumberField?.setText("")
            pinField?.setText("")
            cardNumberField?.setHint(getString(R.string.card_number))
            pinField?.setHint("PIN")
        }
    }

     /**
      * The same page type string is passed to addPayment in submitGiftCard.
      */
     override fun getPageType(): String {
        return "addGCPage"
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The model is stored under the key that loadFragmentArguments reads; a null model leaves
         * viewModel null.
         */
        fun newInstance(model: SplitGiftCardViewModel?): AddGiftCardFragment2 {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_ADD_GIFT_CARD_RESPONSE", model)
            val fragment = AddGiftCardFragment2()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
