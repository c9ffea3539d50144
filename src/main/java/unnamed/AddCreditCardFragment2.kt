/*
 * Runs a screen for entering a payment card. Fields, spinners and labels are filled from a
 * SplitAddCreditCardViewModel argument. After each edit, spinner selection or checkbox change, a
 * CreditCard is rebuilt from all fields, and the right button is set to state 2 when canSubmitCard
 * accepts it, else 3. initFragment wires the fields before the buttons and validators, and
 * onResume and onPause register and unregister the event buses. Submitting validates every field,
 * then sends the card to payBillPresenter, either directly or after a PieEncryptionBase callback
 * protects the number and CVC. A stored server error reaches its field when the confirm-dialog
 * event arrives.
 */
package unnamed

import com.cybemex.android.component.ui.utils.MFEditTextCreditCardNumberFormatWatcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.cytalia.securedatamobile.sdw.VPException
import com.pelvatix.mips.remote.library.RemoteViewManager
import com.cybemex.android.component.ui.FlexibleSpinner
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.android.component.ui.Validator
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AutoPayDataControl
import com.cybemex.mobilefirst.billnpayment.models.creditcard.SplitAddCreditCardViewModel
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCreditCardControl
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.Action1
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.Function1
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.ScreenUtils

import java.util.HashMap

open class AddCreditCardFragment2 : PayBillBaseFragment(), TextWatcher, View.OnTouchListener, ViewTreeObserver.OnGlobalFocusChangeListener {


    /**
     * Holds the last error delivered by a BusinessErrorHolder event. Nothing here clears it, so
     * the OnConfirmDialogEvent handler can route it to a field afterwards.
     */
    private var businessError: BusinessError? = null
    private var paymentLogosRecycler: MFRecyclerView? = null
    private var yearSpinner: FlexibleSpinner? = null
    protected var cvcEditText: FloatingEditText? = null
        private set
    private var zipCodeEditText: FloatingEditText? = null
    private var rightButton3: RoundRectButton? = null
    private var leftButton3: RoundRectButton? = null
    private var cardNumberEditText: FloatingEditText? = null
    protected var nickNameEditText: FloatingEditText? = null
        private set
    private var scanImageView: ImageView? = null
    private var maxCardText: MFTextView? = null
    private var autoPayDataControl: AutoPayDataControl? = null
    private var saveToAccountLabel: String? = null
    protected var saveLabelFromControl: Boolean = false
    /**
     * Read by onTouch and isSpinnerTouchable. While it is null, a touch on the matching spinner
     * installs a fresh listener from createSpinnerListener.
     */
    private var monthItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    private var yearItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    protected var saveToAccountContainer: LinearLayout? = null
    protected var saveToAccountCheckBox: RoundRectCheckBox? = null
    protected var saveToAccountMsg: MFTextView? = null
    private var monthSpinner: FlexibleSpinner? = null
    private var primaryAction: OpenPageAction? = null
    private var secondaryAction: OpenPageAction? = null
    private var pageAction: Action? = null
    private var expirationMonthLabel: MFTextView? = null
    private var expirationYearLabel: MFTextView? = null
    protected var addCardViewModel: SplitAddCreditCardViewModel? = null
    private var viewCreated: Boolean? = null
    /**
     * Maximum nickname length. It is the view model's nickNameMap.status parsed as an Int, or
     * getMaxDigits() when that value is missing or not numeric, and it is set in setupFields.
     */
    private var nickNameMaxLength: Int? = null
    private val TAG = "AddCreditCardFragment"
    /**
     * Maps a server error code to the action that shows it on a field. setupErrorCallbacks fills
     * it, and the OnConfirmDialogEvent handler looks entries up.
     */
    private val errorCallbacks = HashMap<CardErrorCode, Action1<BusinessError>>()
    /**
     * Receives the chosen card in submitToPresenter. It starts non-null and nothing in this class
     * replaces it.
     */
    protected var payment: Payment? = Payment()
        private set
    /**
     * Removes every space from the card field's text, so "4111 1111" becomes "41111111" and
     * spacing in the field never reaches CreditCard.
     */
    private val cardNumberDigits: String
        get() = cardNumberEditText?.text.toString().replace(" ".toRegex(), "")

    /**
     * Gives -1 for "no year" when the spinner is missing, nothing is selected, or the item at
     * position 0 is selected. Any other item's text is parsed as an Int.
     */
    private val expirationYear: Int
        get() = if (yearSpinner == null || yearSpinner!!.selectedItem == null || yearSpinner!!.selectedItemPosition == 0) {
            -1
        } else Integer.parseInt(yearSpinner!!.selectedItem.toString())

    /**
     * Gives -1 for position 0, as for the year. Otherwise the selected item's text is parsed, so
     * every month option after position 0 must be numeric or parseInt throws.
     */
    private val expirationMonth: Int
        get() = if (monthSpinner != null && monthSpinner!!.selectedItemPosition == 0) {
            -1
        } else Integer.parseInt(monthSpinner?.selectedItem.toString())

    open fun getCardType(): String = CardType.creditCardType()

    override fun getLayout(): Int {
        return AppResources10.Layout2.split_add_credit_card_fragment
    }

    private val stringBuilder = StringBuilder()


    /**
     * Stores the error before showing the dialog, so the later OnConfirmDialogEvent can find it in
     * businessError.
     */
    fun onEventMainThread(event: BusinessErrorHolder) {
        businessError = event.businessError
        showErrorDialog(event.businessError)
    }

    /**
     * Routes the stored error through CardErrorCode.fromErrorCode to its entry in errorCallbacks,
     * which sets that field's error text.
     */
    fun onEventMainThread(event: OnConfirmDialogEvent) {
        // With no stored error, or a code with no entry in errorCallbacks, nothing runs. Only the
        // number and ZIP codes are registered, in setupErrorCallbacks.
        val error = businessError ?: return
        errorCallbacks[CardErrorCode.fromErrorCode(error.errorCode)]?.execute(error)
    }

    /**
     * Fills and masks the card field only for a non-empty number. It then re-posts the event as
     * sticky, so the event stays held on the sticky bus for later subscribers.
     */
    fun onEventMainThread(event: CardNumberHolder) {
        if (!StringUtils2.isEmpty(event.cardNumber)) {
            cardNumberEditText?.setText(event.cardNumber)
            cardNumberEditText?.setTransformationMethod(CardMaskTransformationMethod())
        }
        stickyEventBus.postSticky(event)
    }

    /**
     * The nickname is checked only when its field is visible and enabled. With a nickNameMap from
     * the view model, the card is judged against that map; otherwise the card's own submit rules
     * run with the nickname flag set to true.
     */
    protected open fun canSubmitCard(creditCard: CreditCard): Boolean {
        if (nickNameEditText != null && nickNameEditText!!.visibility == View.VISIBLE && nickNameEditText!!.isEnabled) {
            return if (addCardViewModel?.nickNameMap != null) creditCard.isValidWithNickNameMap(true, addCardViewModel?.nickNameMap) else creditCard.isValidForSubmit(true)
        } else {
            return creditCard.isValidForSubmit(false)
        }
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    /**
     * Spinners get their selection listener lazily: a touch on a spinner whose tag matches its id,
     * and whose stored listener is null, installs one. It always returns false, so the spinner
     * still handles the touch itself.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (view.tag != null && isSpinnerTouchable(view, AppResources10.Id.cardYearSpinner, yearItemSelectedListener)) {
            setupSpinnerListener(yearSpinner, yearItemSelectedListener)
            return false
        }
        return if (view.tag != null && isSpinnerTouchable(view, AppResources10.Id.cardMonthSpinner, monthItemSelectedListener)) {
            setupSpinnerListener(monthSpinner, monthItemSelectedListener)
            false
        } else false
    }

    /**
     * Only a businessError type equal to "Success", ignoring case, leaves the screen by popping
     * the back stack. A null response, a null type or any other type changes nothing.
     */
    override fun processServerResponse(`object`: BaseResponse?) {
        if (`object` == null || `object`.businessError?.type == null) {
            return
        }

        if (`object`.businessError?.type.equals("Success", ignoreCase = true)) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Reads the view model under the same key that newInstance writes. Without arguments,
     * addCardViewModel stays null and every label and message read from it comes out null.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            this.addCardViewModel = arguments?.getParcelable<SplitAddCreditCardViewModel>("BUNDLE_ADD_CREDIT_CARD_RESPONSE")
        }
    }

    fun consumeStickyEvent() {
        stickyEventBus?.getStickyEvent(CardNumberHolder::class.java)
    }

    /**
     * The isRegistered checks keep a resumed fragment from registering twice on either bus. The
     * button state is recomputed from the current field values, and an empty card field gets the
     * mask transformation again. super.onResume() runs last.
     */
    override fun onResume() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        if (!stickyEventBus?.isRegistered(this)!!) {
            stickyEventBus?.registerSticky(this)
        }
        // Pairs with the removal in onStop. onGlobalFocusChanged uses this listener to re-mask the
        // card number when focus moves.
        cardNumberEditText?.viewTreeObserver?.addOnGlobalFocusChangeListener(this)

        DeviceUtils5.setOrientationBasedOnDevice(activity)
        val creditCard = buildCreditCard()
        updateSubmitButtonState(creditCard)
        if (StringUtils2.isBlank(cardNumberEditText?.text)) {
            cardNumberEditText?.setTransformationMethod(CardMaskTransformationMethod())
        }
        // When RemoteViewManager is connected, enableSecure() is used. Otherwise each of the five
        // listed views is marked secure through ViewSecureUtils.
        if(RemoteViewManager.isConnected()){
            enableSecure()
        }else {
            ViewSecureUtils.setViewAsSecure(nickNameEditText, activity);
            ViewSecureUtils.setViewAsSecure(cardNumberEditText, activity);
            ViewSecureUtils.setViewAsSecure(monthSpinner, activity);
            ViewSecureUtils.setViewAsSecure(yearSpinner, activity);
            ViewSecureUtils.setViewAsSecure(cvcEditText, activity);
        }
        super.onResume()
    }

    /**
     * Unregisters from both buses that onResume registered, so events posted while the fragment is
     * paused are not delivered to it.
     */
    override fun onPause() {
        super.onPause()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }

        if (this.stickyEventBus?.isRegistered(this)!!) {
            stickyEventBus?.unregister(this)
        }
    }

    /**
     * Order matters. setupFields finds both buttons and sets saveLabelFromControl, and
     * setupButtons and setupValidators read those values. Running either of them first would find
     * those fields unset.
     */
    override fun initFragment(view: View?) {
        setupFields(view)
        setupButtons()
        setupValidators()
        // Touching the layout background hides the keyboard and validates whichever field has
        // focus. Returning false lets the touch continue normally.
        view?.findViewById<View>(AppResources10.Id.root_layout_add_credit_card)?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view1: View?, motionEvent: MotionEvent): Boolean {
                if (view1 != null) {
                    ScreenUtils.hideKeyboard(activity, view1)
                    ValidationHelper.validateFocusedField(activity)
                }
                return false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    /**
     * Each edit in a field this fragment watches (card number, CVC, ZIP, nickname) rebuilds the
     * card and refreshes the button state.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        updateSubmitButtonState(buildCreditCard())
    }

    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Leaving the card field masks and validates it. Any other focus move writes the card text
     * back into itself and masks it again, which re-runs that field's text watchers.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val id = oldFocus?.id
        if (id != null && AppResources10.Id.cardNumberEditText == id) {
            cardNumberEditText?.setTransformationMethod(CardMaskTransformationMethod())
            cardNumberEditText?.validate()
        } else if (cardNumberEditText != null) {
            cardNumberEditText?.setText(cardNumberEditText?.text)
            cardNumberEditText?.setTransformationMethod(CardMaskTransformationMethod())
        }

    }

    override fun getPageType(): String {
        return "addCCPage"
    }

    /**
     * Returns an empty map, so this page adds no extra analytics fields.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val analyticsMap = HashMap<String, Any>()

        return analyticsMap
    }

    /**
     * Removes the global focus listener added in onResume.
     */
    override fun onStop() {
        super.onStop()
        cardNumberEditText?.viewTreeObserver?.removeOnGlobalFocusChangeListener(this)
    }

    /**
     * Save-to-account is allowed only when the option exists and the view model asks for
     * confirmation. submitWithEncryption uses this to decide whether to encrypt.
     */
    private fun isSaveToAccountAllowed(): Boolean {
        return hasSaveToAccountOption() && addCardViewModel != null && addCardViewModel!!.isConfirmationRequired
    }

    /**
     * True only when the view model has a saveToAccount control, the checkbox and container were
     * found, and setSaveToAccount left the container visible.
     */
    private fun hasSaveToAccountOption(): Boolean {
        if (addCardViewModel?.creditCardControls != null &&
                addCardViewModel?.creditCardControls?.saveToAccount != null &&
                saveToAccountCheckBox != null && saveToAccountContainer != null &&
                saveToAccountContainer!!.visibility == View.VISIBLE
        )
            return true
        else
            return false
    }

    /**
     * Takes a snapshot of every field; the expiration values are -1 when unset. A disabled or
     * missing nickname field gives an empty nickname.
     */
    private fun buildCreditCard(): CreditCard {
        val cardNumber = this.cardNumberDigits
        val expirationMonth = this.expirationMonth
        val expirationYear = this.expirationYear
        val cvc = cvcEditText?.text.toString()
        val zipCode = zipCodeEditText?.text.toString()
        var nickname = ""

        if (nickNameEditText != null && nickNameEditText!!.isEnabled) {
            nickname = nickNameEditText?.text.toString()
        }
        val cc = CreditCard(cardNumber, expirationMonth, expirationYear, cvc, zipCode, nickname)
        // With a saveToAccount label (saveLabelFromControl), the checkbox state marks the card as
        // verified; otherwise it marks the card as the default card.
        saveToAccountCheckBox?.let {
            if (saveLabelFromControl) {
                cc.setVerified(it.isChecked())
            } else {
                cc.setDefaultCard(it.isChecked())
            }
        }
        return cc
    }

    private fun setupFields(view: View?) {
        setupCardNumberField(view)
        // The status string is parsed as the length limit, so "25" gives 25. A missing or
        // non-numeric value gives null, which falls back to getMaxDigits().
        nickNameMaxLength = addCardViewModel?.nickNameMap?.status?.toIntOrNull()
        if(nickNameMaxLength == null){
            nickNameMaxLength = getMaxDigits()
        }
        monthSpinner = view?.findViewById(AppResources10.Id.cardMonthSpinner)
        if(RemoteViewManager.isConnected()){
            enableSecure()
        }else{
            ViewSecureUtils.setViewAsSecure(monthSpinner, activity);
        }
        expirationMonthLabel = view?.findViewById(AppResources10.Id.spinnerMM)
        expirationYearLabel = view?.findViewById(AppResources10.Id.spinnerYY)
        // The month spinner uses the view model's fixed MonthOptions list. Its tag is set to its
        // view id so that isSpinnerTouchable can recognise it in onTouch.
        monthSpinner?.apply {
            adapter = ArrayAdapter(activity as Context, AppResources10.Layout2.spinner_list_item,
                    SplitAddCreditCardViewModel.MonthOptions)
            tag = AppResources10.Id.cardMonthSpinner
            setOnTouchListener(this@AddCreditCardFragment2)
        }
        val addCreditCardControl = addCardViewModel?.creditCardControls
        expirationMonthLabel?.text = addCreditCardControl?.expirationDateControl?.monthLabel

        yearSpinner = view?.findViewById(AppResources10.Id.cardYearSpinner)
        if(RemoteViewManager.isConnected()){
            enableSecure()
        }else {
            ViewSecureUtils.setViewAsSecure(yearSpinner, activity);
        }

        val yearOptions = addCreditCardControl?.expirationDateControl?.yearOptions
        // Skips the year spinner setup only when yearOptions is present but empty; a missing
        // control still installs an adapter, with an empty array. In the skipped case the spinner
        // gets no adapter, tag or touch listener, and the year label stays unset.
        if (addCreditCardControl == null || addCreditCardControl.expirationDateControl == null || yearOptions == null || yearOptions.size != 0) {
            yearSpinner?.apply {
                adapter = ArrayAdapter(activity as Context, AppResources10.Layout2.spinner_list_item,
                        addCreditCardControl?.expirationDateControl?.yearOptions ?: arrayOf<String>())
                tag = AppResources10.Id.cardYearSpinner
                setOnTouchListener(this@AddCreditCardFragment2)
            }
            expirationYearLabel?.text = addCreditCardControl?.expirationDateControl?.expirationDateYearControl?.label
        }
        cvcEditText = findFloatingEditText(view, AppResources10.Id.cardCvcEditText)
        if(RemoteViewManager.isConnected()){
            enableSecure()
        }else {
            ViewSecureUtils.setViewAsSecure(cvcEditText, activity);
        }
        // setupCvcField also registers this fragment as the CVC text watcher, so CVC edits refresh
        // the button state.
        setupCvcField(addCreditCardControl)

        zipCodeEditText = findFloatingEditText(view, AppResources10.Id.cardZipCodeEditText)
        zipCodeEditText?.apply {
            hint = addCreditCardControl?.zipCode?.label
            setHelperText(addCreditCardControl?.zipCode?.label)
            setFloatingLabelText(addCreditCardControl?.zipCode?.label)
            // Registering this fragment means each ZIP edit refreshes the button state.
            addTextChangedListener(this@AddCreditCardFragment2)
        }

        setupNickNameField(view)

        // Must run before setupValidators, which reads the saveLabelFromControl value set here.
        setSaveToAccount(view, addCardViewModel?.creditCardControls)
        setupAutoPayControl(addCreditCardControl)
        primaryAction = addCardViewModel?.continueAction
        rightButton3 = view?.findViewById(AppResources10.Id.btn_right)
        // isEnabled is set to true here. Whether submitting is possible is shown instead through
        // setButtonState, from onResume and the listeners.
        rightButton3?.apply {
            isEnabled = true
            text = primaryAction?.title
        }
        setupSecondaryButton(view)
        setupScanButton(view)
        paymentLogosRecycler = view?.findViewById(AppResources10.Id.recyclePaymentLogos)
        BillViewHelper.setupHorizontalList(paymentLogosRecycler, addCardViewModel?.nickNames)
    }

    private fun setupSecondaryButton(view: View?) {
        // The left button shows the title of the view model's openPageAction. Its click handler,
        // set in setupButtons, pops the back stack.
        secondaryAction = addCardViewModel?.openPageAction

        leftButton3 = view?.findViewById(AppResources10.Id.btn_left)
        leftButton3?.apply {
            text = secondaryAction?.title
        }
    }

    private fun setupCardNumberField(view: View?) {
        cardNumberEditText = findFloatingEditText(view, AppResources10.Id.cardNumberEditText)
        if(RemoteViewManager.isConnected()){
            enableSecure()
        }else {
            ViewSecureUtils.setViewAsSecure(cardNumberEditText, activity);
        }
        cardNumberEditText?.apply {
            // The format watcher is added before this fragment's own watcher at the end of the
            // method, so it runs first on each edit.
            addTextChangedListener(MFEditTextCreditCardNumberFormatWatcher(this))
            hint = addCardViewModel?.creditCardControls?.cardNumber?.label
            setHelperText(addCardViewModel?.creditCardControls?.cardNumber?.label)
            // Losing focus masks and validates the number. Gaining focus writes the text back into
            // the field, which re-runs the watchers.
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        cardNumberEditText?.setTransformationMethod(CardMaskTransformationMethod())
                        cardNumberEditText?.validate()
                    } else {
                        cardNumberEditText?.setText(cardNumberEditText?.text)
                    }
                }

            }
            // A touch while the field is not focused clears it, so each return to the card field
            // starts from an empty number. Returning false keeps normal touch handling.
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    if (!view.hasFocus()) {
                        cardNumberEditText?.setText("")
                    }
                    return false
                }
            })
        }

        cardNumberEditText?.addTextChangedListener(this)
    }

    /**
     * Picks the checkbox text in priority order. A dismissible msgTitle hides the container.
     * Failing that, an autoPay message is used. Failing that, the saveToAccount label is used and
     * saveLabelFromControl is set, which ties the nickname field to the checkbox. With none of
     * these, the container is hidden.
     */
    open fun setSaveToAccount(view: View?, creditCardControl: SplitCreditCardControl?) {
        saveToAccountContainer = view?.findViewById(AppResources10.Id.saveToAccountContainer)
        saveToAccountCheckBox = view?.findViewById(AppResources10.Id.saveToAccountCircleCheckBox)
        saveToAccountMsg = view?.findViewById(AppResources10.Id.saveToAccountMsg)
        maxCardText = view?.findViewById(AppResources10.Id.maxCard)

        // autoPayDataControl is assigned only when a value is present, so a null here keeps any
        // earlier value.
        creditCardControl?.autoPayControl?.let {
            autoPayDataControl = it
        }
        if (addCardViewModel?.msgTitle?.isDismissible == true) {
            saveToAccountContainer?.visibility = View.GONE
        } else if (autoPayDataControl != null) {
            saveToAccountMsg?.text = autoPayDataControl?.message
            saveToAccountLabel = autoPayDataControl?.message
        } else if (creditCardControl?.saveToAccount != null && creditCardControl.saveToAccount?.label != null) {
            saveToAccountMsg?.text = creditCardControl.saveToAccount?.label
            saveToAccountLabel = creditCardControl.saveToAccount?.label
            saveLabelFromControl = true
        } else {
            saveToAccountContainer?.visibility = View.GONE
        }

        // A dismissible msgTitle also shows its footer in maxCardText, using the same text as the
        // content description.
        if (addCardViewModel?.msgTitle?.isDismissible == true) {
            maxCardText?.visibility = View.VISIBLE
            maxCardText?.text = addCardViewModel?.msgTitle?.footer
            maxCardText?.setContentDescription(addCardViewModel?.msgTitle?.footer)
        }
        // Listeners are attached only if the container is still visible after the choice above.
        setupSaveToAccountCheckBox()
    }

    private fun setupNickNameField(view: View?) {
        nickNameEditText = findFloatingEditText(view, AppResources10.Id.cardNickNameEditText)
        if(RemoteViewManager.isConnected()){
            enableSecure()
        }else {
            ViewSecureUtils.setViewAsSecure(nickNameEditText, activity);
        }
        nickNameEditText?.apply {
            hint = addCardViewModel?.creditCardControls?.nickName?.label
            setHelperText(addCardViewModel?.creditCardControls?.nickName?.label)
            setFloatingLabelText(addCardViewModel?.creditCardControls?.nickName?.label)
        }

        nickNameEditText?.addTextChangedListener(this)
        // Uses the same parsing as nickNameMaxLength: status "20" limits input to 20 characters,
        // and a missing or non-numeric status uses getMaxDigits(). Assigning filters replaces any
        // filters set earlier on the field.
        val maxLen = addCardViewModel?.nickNameMap?.status?.toIntOrNull()
        if (maxLen != null) {
            nickNameEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLen))
        } else {
            nickNameEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(getMaxDigits()))
        }
    }

    private fun findFloatingEditText(view: View?, fieldId: Int): FloatingEditText? {
        return view?.findViewById(fieldId)

    }

    /**
     * Each validator needs its field already found by setupFields. The nickname step also reads
     * saveLabelFromControl, which setSaveToAccount sets.
     */
    private fun setupValidators() {
        val creditCardControl = addCardViewModel?.creditCardControls
        setupCardNumberValidation(creditCardControl)
        setupCvcValidation(creditCardControl)
        setupZipValidation(creditCardControl)
        setupNickNameValidation(creditCardControl)
        setupErrorCallbacks()
    }

    private fun setupCardNumberValidation(creditCardControl: SplitCreditCardControl?) {
        // Only the first card-number validation's error message is used. With no message, no
        // validator is added.
        addControlValidator(cardNumberEditText, CardNumberPredicate,
                creditCardControl?.cardNumber?.validations?.get(0)?.errorMessage)
    }

    /**
     * Uses CvcPredicate with the first CVC validation message. Because the function is open, a
     * subclass can replace this rule.
     */
    open fun setupCvcValidation(creditCardControl: SplitCreditCardControl?) {
        val errorMessage = creditCardControl?.cvc?.validations?.get(0)?.errorMessage
        addControlValidator(cvcEditText, CvcPredicate, errorMessage)
    }

    open fun setupCvcField(creditCardControl: SplitCreditCardControl?) {
        cvcEditText?.apply {
            hint = creditCardControl?.cvc?.label
            contentDescription = creditCardControl?.cvc?.label
            setHelperText(creditCardControl?.cvc?.label)
            setFloatingLabelText(creditCardControl?.cvc?.label)
        }

        cvcEditText?.addTextChangedListener(this)
    }

    private fun setupZipValidation(creditCardControl: SplitCreditCardControl?) {
        val errorMessage = creditCardControl?.zipCode?.validations?.get(0)?.errorMessage
        addControlValidator(zipCodeEditText, ZipCodePredicate, errorMessage)
    }

    /**
     * Only a visible nickname field gets a validator. With a nickNameMap, the check and message
     * come from BillViewHelper.getNickNameError and the field is validated at once; otherwise
     * NickNamePredicate is used with the first nickname validation message.
     */
    private fun setupNickNameValidation(creditCardControl: SplitCreditCardControl?) {
        if (nickNameEditText != null && nickNameEditText!!.visibility == View.VISIBLE) {
            if (addCardViewModel?.nickNameMap != null) {
                // The nickname rules come with the view model; the validator takes its message from them
                nickNameEditText?.addValidator(object : Validator("") {
                    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
                        val viewModel = addCardViewModel
                        errorMessage = BillViewHelper.getNickNameError(viewModel?.nickNameMap, text.toString())
                        // An empty message means valid. errorMessage is reassigned on every check,
                        // so the shown text follows the latest input.
                        return errorMessage.length == 0
                    }
                })
                nickNameEditText?.validate()
            } else {
                addControlValidator(nickNameEditText, NickNamePredicate,
                        creditCardControl?.nickName?.validations?.get(0)?.errorMessage)
            }
            // Pressing Done on the keyboard validates every field and consumes the action; any
            // other action falls through.
            nickNameEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        validateAllFields()
                        return true
                    }
                    return false
                }
            })
            // When the saveToAccount label drives the checkbox, an unchecked box starts with the
            // nickname disabled, and the checkbox listener re-enables it when the box is checked.
            if (saveLabelFromControl) {
                if (saveToAccountCheckBox != null && !saveToAccountCheckBox!!.isChecked()) {
                    setNickNameEnabled(false)
                }
            }
            // A dismissible msgTitle disables and hides the nickname, so canSubmitCard and
            // validateAllFields skip it.
            if (addCardViewModel?.msgTitle?.isDismissible == true) {
                setNickNameEnabled(false)
                nickNameEditText?.visibility = View.GONE
            }
        }
    }

    /**
     * Installs a new listener only while the stored listener is null.
     */
    private fun setupSpinnerListener(spinner: FlexibleSpinner?, existingListener: AdapterView.OnItemSelectedListener?) {
        if (existingListener == null) {
            val listener = createSpinnerListener()
            spinner?.setOnItemSelectedListener(listener)
        }
    }

    /**
     * Each selection turns the displayed item's text black, then re-checks the expiration date and
     * the button state. The null check skips the recolouring when the spinner has no child view.
     */
    private fun createSpinnerListener(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (parent.getChildAt(0) != null) {
                    (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                }
                updateExpirationState()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * leftButton3 and rightButton3 must already be found by setupFields; a missing left button
     * simply gets no handler.
     */
    private fun setupButtons() {
        if (leftButton3 != null) {
            leftButton3!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Analytics are tracked only when the secondary action has a title, lowercased
                    // for both link names. The back stack is popped either way.
                    if (secondaryAction?.title != null) {
                        val analyticsInfoMap = HashMap<String, Any>()
                        secondaryAction?.title?.lowercase()?.let {
                            analyticsInfoMap.put("vzdl.page.linkName", it)
                        }
                        analyticsInfoMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + secondaryAction?.title?.lowercase() + "|" + secondaryAction?.title?.lowercase())
                        analyticsUtil.trackAction(secondaryAction?.title?.lowercase(), analyticsInfoMap)
                    }
                    activity?.supportFragmentManager?.popBackStackImmediate()
                }
            })
        }
        rightButton3?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                submitCard()
            }
        })
    }

    /**
     * Sets button state 2 and attaches the card to payment. If the action already has an
     * extraParams map, that same map is reused, so "requestFrom" (the page type, "addCCPage"
     * unless getPageType is overridden) is written into it; otherwise a new map is set on the
     * action. A null payment sends nothing.
     */
    protected open fun submitToPresenter(creditCard: CreditCard) {
        rightButton3?.setButtonState(2)
        if (payment != null) {
            payment?.setPaymentMethod(creditCard)
            val extraParams: MutableMap<String, String>
            if (primaryAction?.extraParams == null) {
                extraParams = HashMap()
            } else {
                extraParams = primaryAction?.extraParams!!
            }
            extraParams["requestFrom"] = pageType
            primaryAction?.setExtraParams(extraParams)
            payBillPresenter?.addCreditCardPayment(primaryAction, payment)
        }
    }

    /**
     * Only a visible container gets a listener. Each change toggles the nickname field when
     * saveLabelFromControl is set, rebuilds the card to refresh the button, and updates the spoken
     * description to the new checked state together with saveToAccountLabel.
     */
    private fun setupSaveToAccountCheckBox() {
        if (saveToAccountContainer != null && saveToAccountContainer!!.visibility == View.VISIBLE && saveToAccountCheckBox != null) {
            saveToAccountCheckBox!!.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(saveToAccountCheckBox!!.isChecked(), saveToAccountLabel))
            saveToAccountCheckBox!!.setOnCheckedChangeListener(object : RoundRectCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: RoundRectCheckBox?, isChecked: Boolean) {
                    if (saveLabelFromControl && nickNameEditText != null) {
                        setNickNameEnabled(isChecked)
                    }
                    val creditCard = buildCreditCard()
                    updateSubmitButtonState(creditCard)
                    saveToAccountCheckBox?.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(isChecked, saveToAccountLabel))
                }
            })
        }
    }

    /**
     * Disabling also clears the field error, so no message remains on a field the user cannot
     * edit. Enabling sets focusableInTouchMode explicitly, because setting focusable to false on
     * an Android view also clears it.
     */
    protected fun setNickNameEnabled(nickNameEnabled: Boolean) {
        if (!nickNameEnabled) {
            nickNameEditText?.apply {
                isClickable = false
                isEnabled = false
                isFocusable = false
                error = null
            }
        } else {
            nickNameEditText?.apply {
                isClickable = true
                isEnabled = true
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }
    }

    private fun setupAutoPayControl(creditCardControl: SplitCreditCardControl?) {
        creditCardControl?.autoPayControl
    }

    /**
     * Tablets get no scan icon. On other devices, setupScanClick wires the icon to the
     * camera-permission check.
     */
    private fun setupScanButton(view: View?) {
        scanImageView = view?.findViewById(AppResources10.Id.scanImageView)
        if (DeviceUtils5.isTablet(context)) {
            scanImageView?.visibility = View.GONE
        } else {
            setupScanClick()
        }
    }

    /**
     * A request with no permissions, or a denied first result, returns here whatever its request
     * code, so super is not called in that case. Code 18 is the one sent by setupScanClick, and
     * scanning starts only if PermissionUtils.allGranted agrees.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (permissions.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            return

        when (requestCode) {
            18 ->

                if (PermissionUtils.allGranted(grantResults)) {
                    MobileFirstApplication.getLogHandler().d(TAG, "permission verified")
                    startCardScanFlow()
                }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        }

    }

    /**
     * On click of the scan icon, checks whether the camera permission is granted
     * and requests it if not.
     */
    private fun setupScanClick() {
        scanImageView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // The permission request uses code 18, which onRequestPermissionsResult answers by
                // starting the same scan flow.
                if (PermissionUtils.hasPermissions(activity as AppCompatActivity,
                                *arrayOf(Manifest.permission.CAMERA))) {
                    MobileFirstApplication.getLogHandler().d(TAG, " check for permission")
                    startCardScanFlow()
                } else {
                    MobileFirstApplication.getLogHandler().d(TAG, "Request for permission")
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 18)
                }
            }
        })
    }

    /**
     * Logs the view model's action, then publishes the view model's scanCreditCardResponse through
     * the presenter; what opens next depends on that response.
     */
    private fun startCardScanFlow() {
        MobileFirstApplication.getLogHandler().d(TAG, "scanCreditCard called")
        logPageAction()
        payBillPresenter?.publishResponseEvent(addCardViewModel?.scanCreditCardResponse)
    }

    /**
     * Each handler puts the server's errorMessage on its own field as the field error.
     */
    private fun setupErrorCallbacks() {
        errorCallbacks[CardErrorCode.INVALID_CARD_INVALID_NUMBER] = object : Action1<BusinessError> {
            override fun execute(e: BusinessError) {
                cardNumberEditText?.setError(e.errorMessage)
            }
        }
        errorCallbacks[CardErrorCode.INVALID_CARD_INVALID_ZIPCODE] = object : Action1<BusinessError> {
            override fun execute(e: BusinessError) {
                zipCodeEditText?.setError(e.errorMessage)
            }
        }
    }

    /**
     * The tag was set to the Int view id in setupFields, so its string form equals
     * Integer.toString(spinnerId); for example, a tag of 1234 matches "1234". Returns true only if
     * the tag matches and no listener is stored yet.
     */
    private fun isSpinnerTouchable(view: View,
                                   spinnerId: Int, existingListener: AdapterView.OnItemSelectedListener?): Boolean {
        return Integer.toString(spinnerId).equals(view.tag.toString(), ignoreCase = true)
                && existingListener == null
    }

    /**
     * Keeps the action in pageAction and logs it with the action's own pageType.
     */
    private fun logPageAction() {
        pageAction = addCardViewModel?.action
        payBillPresenter?.logAction(pageAction, pageAction?.pageType)
    }

    /**
     * A null message adds no validator, leaving the field unvalidated. Each check ignores the
     * typed text: it rebuilds the whole card, refreshes the button state and applies predicate to
     * that card, so the result depends on the CreditCard built from all fields.
     */
    private fun addControlValidator(editText: FloatingEditText?, predicate: Function1<CreditCard>, errorMessage: String?) {
        val message = errorMessage?.let { StringUtils2.firstNonEmpty(it, "") }

        if (message != null && editText != null) {
            val validator = object : Validator(message) {
                override fun isValid(text: CharSequence, empty: Boolean): Boolean {
                    val creditCard = buildCreditCard()
                    updateSubmitButtonState(creditCard)
                    return predicate.execute(creditCard)
                }
            }
            editText.addValidator(validator)
        }
    }

    /**
     * Picks state 2 when canSubmitCard accepts the card and 3 otherwise; updateExpirationState
     * repeats the same choice.
     */
    private fun updateSubmitButtonState(creditCard: CreditCard) {
        if (canSubmitCard(creditCard)) {
            rightButton3?.setButtonState(2)
        } else {
            rightButton3?.setButtonState(3)
        }
    }

    /**
     * Only a card with an expiration changes the date UI. A date not expired as of dateProvider's
     * today restores the labels and the normal month background. An expired date hides the labels,
     * shows the control's error message in scarlet and gives the month spinner the error
     * background. The button state is updated either way.
     */
    private fun updateExpirationState() {
        val creditCardControl = addCardViewModel?.creditCardControls
        var expirationDateErrorMessage: String? = null

        if (creditCardControl?.expirationDateControl != null) {
            expirationDateErrorMessage = creditCardControl.expirationDateControl?.errorMessage
        }
        val creditCard = buildCreditCard()
        if (creditCard.hasExpiration()) {
            val expirationTextView = view?.findViewById<MFTextView>(AppResources10.Id.invalidExpirationDateTextView)
            if (creditCard.isNotExpired(dateProvider?.today())) {
                expirationMonthLabel?.visibility = View.VISIBLE
                expirationYearLabel?.visibility = View.VISIBLE
                expirationTextView?.visibility = View.GONE
                monthSpinner?.background = context?.let { ResourceUtils2.getDrawable(it, AppResources10.DrawableIds.drop_down_state_normal) }
            } else {
                expirationMonthLabel?.visibility = View.GONE
                expirationYearLabel?.visibility = View.GONE
                expirationTextView?.visibility = View.VISIBLE
                expirationTextView?.let {
                    if (context != null) {
                        it.setTextColor(ResourceUtils2.getColor(context!!, AppResources10.Color2.mf_scarlet))
                    }
                }
                expirationTextView?.text = expirationDateErrorMessage
                monthSpinner?.background = context?.let { ResourceUtils2.getDrawable(it, AppResources10.DrawableIds.flexi_drop_down_state_error) }
            }
        }
        if (canSubmitCard(creditCard)) {
            rightButton3?.setButtonState(2)
        } else {
            rightButton3?.setButtonState(3)
        }
    }

    /**
     * Validation runs first, so field errors appear even when submission is refused. A card that
     * passes switches the button to state 3 before sending. Encryption is used only when
     * AppConfig5 enables tokenization and the view model sets isShouldEncrypt.
     */
    private fun submitCard() {
        validateAllFields()
        val creditCard = buildCreditCard()
        if (canSubmitCard(creditCard)) {
            rightButton3?.setButtonState(3)
            if (AppConfig5.getInstance().isEnableTokenization && addCardViewModel != null && addCardViewModel!!.isShouldEncrypt) {
                submitWithEncryption(creditCard)
            } else {
                creditCard.setEncrypted(false)
                submitToPresenter(creditCard)
            }
        }
    }

    /**
     * With a save-to-account option, the number is encrypted if isSaveToAccountAllowed returns
     * true and submitted unencrypted otherwise. Without the option, the number is always
     * encrypted.
     */
    private fun submitWithEncryption(creditCard: CreditCard) {
        if (hasSaveToAccountOption()) {
            if (isSaveToAccountAllowed()) {
                encryptCardNumber(creditCard)
            } else {
                creditCard.setEncrypted(false)
                submitToPresenter(creditCard)
            }
        } else {
            encryptCardNumber(creditCard)
        }
    }

    private fun encryptCardNumber(card: CreditCard) {
        // Success stores the returned token and expiration label, marks the card encrypted and
        // submits it. The other two result types do nothing.
        val encryptionCallback = object : PieEncryptionBase() {
            override fun onResult(res: VPProtectedResult, requestId: Int) {
                card.setToken(res.token)
                card.setExpirationLabel(res.expirationLabel)
                card.setEncrypted(true)
                submitToPresenter(card)
            }

            override fun onResult(res: ProtectedStringResult, requestId: Int) {}

            override fun onResult(res: VPProtectedCardExternalResult, requestId: Int) {}

            // On failure, the error is reported and logged, and a card is still submitted,
            // unencrypted, carrying the exception message as displayName and its errorCode as
            // type. With isStrictPIEEncrypt, a new card holding only month and year is sent
            // instead, so the number, CVC, ZIP and nickname are left out.
            override fun onResult(e: VPException, requestId: Int) {
                PieEncryptionBase.reportError(e)
                DiagLog.logInfo(TAG, "protectFailed:$e")
                card.setEncrypted(false)
                if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                    val creditCard = CreditCard("", card.month, card.year, "", "", "")
                    creditCard.setEncrypted(false)
                    creditCard.displayName = e.message
                    creditCard.setType(e.errorCode)
                    submitToPresenter(creditCard)
                } else {
                    card.displayName = e.message
                    card.setType(e.errorCode)
                    submitToPresenter(card)
                }
            }

        }

        // The number and CVC are sent for protection only if validatePieNumber accepts the number;
        // otherwise no protection request is made.
        if (encryptionCallback.validatePieNumber(card.cardNumber)) {
            encryptionCallback.requestWithProgress(card.cardNumber, card.cvc)
        } else {
            PieEncryptionBase.throwValidationFailed()
            cardNumberEditText?.setError(addCardViewModel?.creditCardControls?.cardNumber?.validations?.get(0)?.errorMessage)
        }
    }

    /**
     * The nickname is validated under the same visible-and-enabled rule as canSubmitCard.
     * updateExpirationState runs last and refreshes the date UI and the button.
     */
    private fun validateAllFields() {
        ScreenUtils.hideKeyboard(activity, view)
        cardNumberEditText?.validate()
        cvcEditText?.validate()
        zipCodeEditText?.validate()
        if (nickNameEditText != null && nickNameEditText!!.visibility == View.VISIBLE && nickNameEditText!!.isEnabled) {
            nickNameEditText?.validate()
        }

        updateExpirationState()
    }

    companion object {

        /**
         * Stores the view model under the key that loadFragmentArguments reads.
         */
        fun newInstance(response: SplitAddCreditCardViewModel): AddCreditCardFragment2 {
            val args = Bundle()
            args.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", response)
            val fragment = AddCreditCardFragment2()
            fragment.arguments = args
            return fragment
        }
    }

}
