/*
 * Drives a payment-details screen for one payment method or, when the model's defaultFlag is true,
 * a split across two methods, each with amount, date and optional CVC fields. The
 * SplitPaymentDetailsModel arrives through the fragment arguments or onLatestResponse, and render
 * fills the views from it and wires watchers, validators and click handlers. Edits, date picks and
 * validations all call updatePayButtonState, which recomputes the primary button state from the
 * same amount, CVC, limit and date rules the validators apply. The primary button runs
 * validateAndSubmit, which publishes a review model, opens a confirmation dialog, or builds a
 * SplitDetailsPayment (optionally encrypting each CVC) and hands it to payBillPresenter. Field
 * texts are saved before leaving and put back once in onResume, guarded by pendingRestore.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.cytalia.securedatamobile.sdw.VPException
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.Validator
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitDetailsPayment
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPayment
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentDetailsMethod
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentDetailsModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentReviewModel
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.utils.ValidationUtils

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Implements the confirmation dialog and date picker listener interfaces so dialogs opened here
 * call back into onConfirmButtonPressed, onCancelButtonPressed and onDatePicked; both date pickers
 * share one listener and are told apart by their request tag.
 */
class SplitPaymentDetailsFragment : PayBillBaseFragment(), ConfirmationDialogFragment.OnConfirmationDialogEventListener, DatePickerFragment2.OnDatePickedListener {

    /**
     * DecimalFormat pattern with two fraction digits; sums are formatted through it before
     * comparing, so 0.1 + 0.2 (0.30000000000000004 as a double) becomes "0.30" and compares equal
     * to a total of 0.30.
     */
    private var decimalPattern = "0.00"

    /**
     * Compared case-insensitively in parseDateFromString; a first date field reading "today" in
     * any case resolves to the method's minimum date instead of being parsed with the month
     * pattern.
     */
    private val todayLabel = "Today"

    /**
     * Request tags given to DatePickerFragment2 and echoed back to onDatePicked, which uses them
     * to decide which date field receives the picked date.
     */
    private val dateOneRequestCode = 1
    private val dateTwoRequestCode = 2

    /**
     * Formatted text most recently written into the first date field by onDatePicked.
     */
    private var newSelectedDate: String? = null

    /**
     * Initial date for the pickers; initToday sets it to now, and a pick for either field
     * overwrites it, so opening the first picker after choosing a second date starts from that
     * second date.
     */
    private var selectedDate: Date? = null

    /**
     * Cache of the last parsed minimum; getMinDate overwrites it only when the method it is given
     * carries a minDate, so a method without one gets whatever bound was parsed earlier, possibly
     * from the other method.
     */
    private var minDate: Date? = null

    /**
     * Cache of the last parsed maximum, kept the same way as minDate by getMaxDate.
     */
    private var maxDate: Date? = null

    /**
     * Views of the first payment block; bindViews fills them from the root view, and they stay
     * null when the root is null, so most uses go through safe calls.
     */
    private var paymentLabelOne: MFTextView? = null
    private var paymentMethodLabelOne: MFTextView? = null
    private var amountEditTextOne: FloatingEditText? = null
    private var dateEditTextOne: FloatingEditText? = null
    private var cvcContainerOne: LinearLayout? = null
    private var cvcParentContainerOne: LinearLayout? = null
    private var cvcEditTextOne: FloatingEditText? = null
    private var ptpMessageTextOne: MFTextView? = null
    private var chevronOne: ImageView? = null
    private var paymentOneContainer: LinearLayout? = null
    private var paymentSubMessageOne: MFTextView? = null
    /**
     * Views of the second payment block, shown only in split mode through paymentBottomContainer.
     */
    private var paymentLabelTwo: MFTextView? = null
    private var paymentMethodLabelTwo: MFTextView? = null
    private var amountEditTextTwo: FloatingEditText? = null
    private var dateEditTextTwo: FloatingEditText? = null
    private var cvcContainerTwo: LinearLayout? = null
    private var cvcParentContainerTwo: LinearLayout? = null
    private var cvcEditTextTwo: FloatingEditText? = null
    private var ptpMessageTextTwo: MFTextView? = null
    private var chevronTwo: ImageView? = null
    private var paymentTwoContainer: LinearLayout? = null
    private var paymentSubMessageTwo: MFTextView? = null
    /**
     * Top and bottom block containers; only the bottom one is toggled, by showBottomContainer and
     * hideBottomContainer from render.
     */
    private var paymentTopContainer: LinearLayout? = null
    private var paymentBottomContainer: LinearLayout? = null
    /**
     * Warning title, message and link shown by updateWarnings when hasDateWarning reports a date
     * warning.
     */
    private var bottomPtpWarningView: MFTextView? = null
    private var bottomPtpWarningMessageView: MFTextView? = null
    private var bottomPtpWarningLink: MFTextView? = null

    /**
     * Whether the last pick changed the field's text, compared case-insensitively; null until the
     * first pick for that field.
     */
    private var dateOneChanged: Boolean? = null
    private var dateTwoChanged: Boolean? = null

    /**
     * Text last written into the second date field, either by a pick or by syncDateTwoWithDateOne;
     * once dateAutoSet is true the second picker parses it back as its starting date.
     */
    private var dateTwoValue: String? = null

    /**
     * Screen model; loadFragmentArguments sets it from the arguments and onLatestResponse replaces
     * it with each new SplitPaymentDetailsModel before re-rendering.
     */
    private var paymentDetailsModel: SplitPaymentDetailsModel? = null
    /**
     * Payment under construction; bindViews starts an empty one and proceedWithPayment replaces it
     * with a fresh object for every submission.
     */
    private var paymentDetails: SplitDetailsPayment? = null

    /**
     * Message of the model's confirmOperation, or an empty string when there is none; set during
     * renderPaymentOne and used by the today and fallback branches of validateAndSubmit.
     */
    private var confirmMessage: String? = null

    /**
     * First block snapshot written by saveInputs and proceedWithPayment and written back by
     * restoreInputs; cvcSaved only ever receives a CVC that passed isCvcValid, so an older valid
     * value survives a later invalid entry.
     */
    private var amountOneSaved: String? = null
    private var dateOneSaved: String? = null
    private var cvcSaved: String? = null

    /**
     * Second block snapshot, written only in processTokenization when the split path runs and
     * restored with the first block.
     */
    private var amountTwoSaved: String? = null
    private var dateTwoSaved: String? = null
    private var cvcTwoSaved: String? = null

    /**
     * actionMap key looked up on a method when its container is tapped; no entry means the tap
     * does nothing.
     */
    private val paymentMethodLinkKey = "paymentMethodLink"

    /**
     * actionMap key whose action, when present, replaces the default back handling in
     * onBackPressed.
     */
    private val backActionKey2 = "backActionButton"

    /**
     * Extra-parameter keys put on the primary action after encrypting a CVC; names without a
     * suffix belong to the first CVC, names ending in Two to the second, recording success or the
     * failure message and code.
     */
    private val tokenizedKey = "istokenized"
    private val tokenizedTwoKey = "istokenizedTwo"
    private val pieErrorKey = "pieEncryptionError"
    private val pieErrorCodeKey = "pieEncryptionErrorCode"
    private val pieErrorTwoKey = "pieEncryptionErrorTwo"
    private val pieErrorCodeTwoKey = "pieEncryptionErrorCodeTwo"

    /**
     * Raised by syncDateTwoWithDateOne when it moves the second date; from then on the second
     * picker starts at dateTwoValue with the day after the first date as its minimum. Nothing in
     * this class sets it back to false.
     */
    private var dateAutoSet = false

    /**
     * Three states: null before any save, true after a save or submission, false once
     * restoreInputs has run; only true makes onResume write the saved texts back.
     */
    private var pendingRestore: Boolean? = null

    /**
     * Footer text view; render replaces its text only when the model has a footer.
     */
    private var bottomWarning: MFTextView? = null

    override fun getLayout(): Int = R.layout.split_payment_details_two

    /**
     * Falls back to "paymentDetails" only when pageType is an empty string; a null model or null
     * pageType yields null.
     */
    override fun getPageType(): String? =
        paymentDetailsModel?.pageType?.ifEmpty { "paymentDetails" }

    /**
     * Reads the model that newInstance stored under the class tag name; a missing entry leaves
     * paymentDetailsModel null, and an entry of another type throws on the cast.
     */
    override fun loadFragmentArguments() {
        val args = arguments
        if (args != null) {
            val obj = args.get(getTagName())
            if (obj != null) paymentDetailsModel = obj as SplitPaymentDetailsModel
        }
    }

    /**
     * Order matters: views must be bound before initToday gives the pickers a start date and
     * render fills and wires those views.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindViews(rootView)
        initToday()
        render()
    }

    /**
     * Saved texts go back first so hasDateWarning parses the restored dates rather than what
     * render left in the fields.
     */
    override fun onResume() {
        restoreInputs()
        updateWarnings(hasDateWarning())
        super.onResume()
    }

    /**
     * Looks up every view by id and hides the three second-block CVC views up front;
     * renderPaymentTwo shows them again only when the second method has contact info. Also starts
     * an empty SplitDetailsPayment.
     */
    fun bindViews(view: View?) {
        paymentTopContainer = view?.findViewById(R.id.paymentTopContainer)
        paymentBottomContainer = view?.findViewById(R.id.paymentBottomContainer)
        paymentLabelOne = view?.findViewById(R.id.paymentLblOne)
        paymentMethodLabelOne = view?.findViewById(R.id.paymentMethodLblOne)
        amountEditTextOne = view?.findViewById(R.id.amountEditTextOne)
        dateEditTextOne = view?.findViewById(R.id.paymentDateEditTextOne)
        cvcEditTextOne = view?.findViewById(R.id.cardCvcEditTextOne)
        cvcContainerOne = view?.findViewById(R.id.cvccontainerOne)
        cvcParentContainerOne = view?.findViewById(R.id.cvcParentContinerOne)
        ptpMessageTextOne = view?.findViewById(R.id.ptpMessageTextOne)
        chevronOne = view?.findViewById(R.id.imagechevronOne)
        paymentOneContainer = view?.findViewById(R.id.paymentonecontainer)
        paymentSubMessageOne = view?.findViewById(R.id.paymentSubMessageOne)
        paymentLabelTwo = view?.findViewById(R.id.paymentLblTwo)
        paymentMethodLabelTwo = view?.findViewById(R.id.paymentMethodLblTwo)
        amountEditTextTwo = view?.findViewById(R.id.amountEditTextTwo)
        dateEditTextTwo = view?.findViewById(R.id.paymentDateEditTextTwo)
        cvcEditTextTwo = view?.findViewById(R.id.cardCvcEditTextTwo)
        cvcContainerTwo = view?.findViewById(R.id.cvccontainerTwo)
        cvcParentContainerTwo = view?.findViewById(R.id.cvcParentContinerTwo)
        cvcEditTextTwo?.setVisibility(View.GONE)
        cvcContainerTwo?.setVisibility(View.GONE)
        cvcParentContainerTwo?.setVisibility(View.GONE)
        ptpMessageTextTwo = view?.findViewById(R.id.ptpMessageTextTwo)
        chevronTwo = view?.findViewById(R.id.imagechevronTwo)
        paymentTwoContainer = view?.findViewById(R.id.paymenttwocontainer)
        paymentSubMessageTwo = view?.findViewById(R.id.paymentSubMessageTwo)
        bottomWarning = view?.findViewById(R.id.bottomWarning)
        bottomPtpWarningView = view?.findViewById(R.id.bottomPtpWarningView)
        bottomPtpWarningLink = view?.findViewById(R.id.bottomPtpWarningLink)
        bottomPtpWarningMessageView = view?.findViewById(R.id.bottomPtpWarningMessageView)
        paymentDetails = SplitDetailsPayment()
    }

    /**
     * Shows both blocks when defaultFlag is true, otherwise hides the bottom container and renders
     * only the first block. Validating the first amount, binding buttons and finally recomputing
     * the button state keep the shown error and the button in step with the model's prefilled
     * values.
     */
    fun render() {
        val defaultFlag = paymentDetailsModel?.defaultFlag
        if (defaultFlag == true) {
            showBottomContainer()
            renderPaymentOne()
            renderPaymentTwo()
        } else {
            hideBottomContainer()
            renderPaymentOne()
        }
        amountEditTextOne?.validate()
        bindActionButtons()
        getHeaderView()?.setTitle(paymentDetailsModel?.title)

        // Without a footer the view keeps the text it already had.
        val footer = paymentDetailsModel?.footer
        if (footer != null) {
            bottomWarning?.setText(footer)
        }

        // The header message's amount info is refreshed only when both the model amount and the
        // header message exist.
        val amount = paymentDetailsModel?.amount
        if (amount != null) {
            val oldString = getHeaderView()?.message
            if (oldString != null) oldString.setAmountInfo(amount)
        }

        updatePayButtonState()
    }

    /**
     * Fills the first block from model.method: labels, the date field and its picker, the amount
     * field with watcher and validator, the optional CVC, the method id text, the container link
     * and the footnote. It also sets confirmMessage. A missing sub-object leaves or hides the
     * matching views.
     */
    private fun renderPaymentOne() {
        val method = paymentDetailsModel?.method

        paymentLabelOne?.setText(method?.title)
        paymentMethodLabelOne?.setText(method?.subtitle)

        chevronOne?.setVisibility(View.VISIBLE)

        val dateMeta = method?.date
        if (dateMeta != null) {
            dateEditTextOne?.setText(dateMeta.prompt)
            dateEditTextOne?.setHint(dateMeta.helpText)
            dateEditTextOne?.setHelperText(dateMeta.helpText)
            // enabled carries the server's disable flag (PaymentModelConverter.toDateModel).
            dateEditTextOne?.setEnabled(dateMeta.enabled != true)
            dateEditTextOne?.setFloatingLabelText(dateMeta.helpText)
            // Opens a picker starting at selectedDate and bounded by the first method's minimum
            // and maximum; the choice returns to onDatePicked with dateOneRequestCode.
            dateEditTextOne?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val act = activity
                    if (act != null) {
                        val fm = act.supportFragmentManager
                        if (fm != null) {
                            val picker = DatePickerFragment2.newInstance(
                                selectedDate as Date,
                                getMinDate(paymentDetailsModel?.method),
                                getMaxDate(paymentDetailsModel?.method)
                            )
                            picker.setRequestTag(dateOneRequestCode)
                            picker.setListener(this@SplitPaymentDetailsFragment)
                            picker.show(fm, getDatePickerTagName())
                            // Runs right after show, before a date is chosen, so it checks the
                            // text currently in the field.
                            dateEditTextOne?.validate()
                        }
                    }
                }
            })
        }

        val amountMeta = method?.amount
        if (amountMeta != null) {
            // The prefilled text is set before the watcher is attached, so it is not reformatted
            // by amountOneWatcher.
            amountEditTextOne?.setText(amountMeta.value)
            amountEditTextOne?.setHint(amountMeta.label)
            amountEditTextOne?.setHelperText(amountMeta.label)
            amountEditTextOne?.setFloatingLabelText(amountMeta.label)
            amountEditTextOne?.addTextChangedListener(amountOneWatcher)
        }

        val contact = method?.contactInfo
        // Contact info switches the CVC views on and sets the primary button to state 3 until the
        // CVC passes; without it all three CVC views are gone, and isCvcValid then reports false
        // for this field.
        if (contact != null) {
            cvcEditTextOne?.setHint(contact.label)
            cvcEditTextOne?.setHelperText(contact.label)
            cvcEditTextOne?.setFloatingLabelText(contact.label)
            cvcContainerOne?.setVisibility(View.VISIBLE)
            cvcParentContainerOne?.setVisibility(View.VISIBLE)
            cvcEditTextOne?.setVisibility(View.VISIBLE)
            rightButton?.setButtonState(3)
        } else {
            cvcContainerOne?.setVisibility(View.GONE)
            cvcEditTextOne?.setVisibility(View.GONE)
            cvcParentContainerOne?.setVisibility(View.GONE)
        }

        // The method id is shown in the PTP message view; without one the view is hidden.
        val methodId = method?.methodId
        if (methodId != null) ptpMessageTextOne?.setText(methodId)
        else ptpMessageTextOne?.setVisibility(View.GONE)

        createDateValidator(paymentDetailsModel?.method)

        // An absent confirmOperation leaves an empty message for the branches of validateAndSubmit
        // that use confirmMessage.
        val confirmOperation = paymentDetailsModel?.confirmOperation
        confirmMessage = if (confirmOperation != null) confirmOperation.message else ""

        // Validation runs on every change but not on focus loss; the validator replaces its empty
        // tag with its own errorMessage for each failing rule.
        amountEditTextOne?.let { et ->
            et.setAutoValidate(true)
            et.setValidateOnFocusLost(false)
            addAmountValidator(et, "")
        }

        // Tapping the block runs the method's paymentMethodLink action, if the map holds one.
        paymentOneContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val link = paymentDetailsModel?.method?.actionMap
                if (link != null && link.containsKey(paymentMethodLinkKey)) {
                    handleAction(link[paymentMethodLinkKey])
                }
            }
        })

        // A CVC validator is attached only when contact info carries a tag, which becomes the
        // validator's message.
        cvcEditTextOne?.let { et ->
            val errorMessage = paymentDetailsModel?.method?.contactInfo?.tag
            if (errorMessage != null) {
                et.setAutoValidate(true)
                addCvcValidator(et, errorMessage)
            }
        }

        // The footnote view is only ever made visible here, never hidden.
        val footnote = method?.footnote
        if (footnote != null) {
            paymentSubMessageOne?.setText(footnote)
            paymentSubMessageOne?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Mirrors renderPaymentOne for model.secondMethod with these differences: the date prompt is
     * reformatted, the date field keeps its enabled state, the amount field is enabled only when
     * canPay is true, and neither a footnote nor confirmMessage is set.
     */
    private fun renderPaymentTwo() {
        val method = paymentDetailsModel?.secondMethod

        paymentLabelTwo?.setText(method?.title)
        paymentMethodLabelTwo?.setText(method?.subtitle)

        chevronTwo?.setVisibility(View.VISIBLE)

        val dateMeta = method?.date
        if (dateMeta != null) {
            dateEditTextTwo?.setText(PaymentFormats.reformatDate(dateMeta.prompt))
            dateEditTextTwo?.setHint(dateMeta.helpText)
            dateEditTextTwo?.setHelperText(dateMeta.helpText)
            dateEditTextTwo?.setFloatingLabelText(dateMeta.helpText)
            // Opens the second picker; its bounds depend on whether syncDateTwoWithDateOne has
            // already moved the second date.
            dateEditTextTwo?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val act = activity
                    if (act != null) {
                        val fm = act.supportFragmentManager
                        if (fm != null) {
                            val minDateVal = getMinDate(paymentDetailsModel?.secondMethod)
                            val picker: DatePickerFragment2
                            // After an automatic move, the picker starts at dateTwoValue with a
                            // minimum one day after the first field's date, or one day after today
                            // when that field cannot be parsed; for example a first date on day N
                            // gives a minimum of day N+1. Otherwise it starts at selectedDate with
                            // the second method's own minimum.
                            if (dateAutoSet) {
                                val oneDate = parseDateFromField(dateEditTextOne)
                                val nextDay = PaymentFormats.getNextDay(oneDate ?: Date())
                                val twoDate = PaymentFormats.parseShortDate(dateTwoValue)
                                picker = DatePickerFragment2.newInstance(
                                    twoDate,
                                    nextDay,
                                    getMaxDate(paymentDetailsModel?.secondMethod)
                                )
                            } else {
                                picker = DatePickerFragment2.newInstance(
                                    selectedDate as Date,
                                    minDateVal,
                                    getMaxDate(paymentDetailsModel?.secondMethod)
                                )
                            }
                            picker.setRequestTag(dateTwoRequestCode)
                            picker.setListener(this@SplitPaymentDetailsFragment)
                            picker.show(fm, getDatePickerTagName())
                            dateEditTextTwo?.validate()
                        }
                    }
                }
            })
        }

        // As in the first block, the text is set before the watcher is attached.
        val amountMeta = method?.amount
        if (amountMeta != null) {
            amountEditTextTwo?.setText(amountMeta.value)
            amountEditTextTwo?.setHint(amountMeta.label)
            amountEditTextTwo?.setHelperText(amountMeta.label)
            // canPay must be non-null here or the call throws; the field is editable only when it
            // is true.
            amountEditTextTwo?.setEnabled(paymentDetailsModel?.canPay!!)
            amountEditTextTwo?.setFloatingLabelText(amountMeta.label)
            amountEditTextTwo?.addTextChangedListener(amountTwoWatcher)
        }

        // Contact info shows the second CVC views hidden by bindViews and sets the primary button
        // to state 3.
        val contact = method?.contactInfo
        if (contact != null) {
            cvcContainerTwo?.setVisibility(View.VISIBLE)
            cvcParentContainerTwo?.setVisibility(View.VISIBLE)
            cvcEditTextTwo?.setVisibility(View.VISIBLE)
            cvcEditTextTwo?.setHint(contact.label)
            cvcEditTextTwo?.setHelperText(contact.label)
            cvcEditTextTwo?.setFloatingLabelText(contact.label)
            rightButton?.setButtonState(3)
        } else {
            cvcContainerTwo?.setVisibility(View.GONE)
            cvcEditTextTwo?.setVisibility(View.GONE)
            cvcParentContainerTwo?.setVisibility(View.GONE)
        }

        val methodId = method?.methodId
        if (methodId != null) ptpMessageTextTwo?.setText(methodId)
        else ptpMessageTextTwo?.setVisibility(View.GONE)

        // Same container link behaviour as the first block, using the second method's actionMap.
        paymentTwoContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val link = paymentDetailsModel?.secondMethod?.actionMap
                if (link != null && link.containsKey(paymentMethodLinkKey)) {
                    handleAction(link[paymentMethodLinkKey])
                }
            }
        })

        // Validates on every change, never on focus loss, using the split rules in
        // addAmountTwoValidator.
        amountEditTextTwo?.let { et ->
            et.setAutoValidate(true)
            et.setValidateOnFocusLost(false)
            addAmountTwoValidator(et, "")
        }

        createDateValidator(paymentDetailsModel?.secondMethod)

        // As in the first block, a validator is attached only when the second method's contact
        // info has a tag.
        cvcEditTextTwo?.let { et ->
            val errorMessage = paymentDetailsModel?.secondMethod?.contactInfo?.tag
            if (errorMessage != null) {
                et.setAutoValidate(true)
                addCvcValidator(et, errorMessage)
            }
        }
    }

    /**
     * Looks up the primary and secondary actions with the base class keys; a missing action leaves
     * its button untouched. The primary button goes through validateAndSubmit, while the secondary
     * runs its action without any validation.
     */
    private fun bindActionButtons() {
        paymentDetailsModel?.actionMap?.get(getPrimaryButtonKey())?.let { action ->
            rightButton?.setVisibility(View.VISIBLE)
            rightButton?.setText(action.title)
            rightButton?.setOnClickListener { validateAndSubmit(action) }
        }
        paymentDetailsModel?.actionMap?.get(getSecondaryButtonKey())?.let { action ->
            leftButton?.setVisibility(View.VISIBLE)
            leftButton?.setText(action.title)
            leftButton?.setOnClickListener { handleAction(action) }
        }
    }

    /**
     * Outside split mode there are three outcomes: below the minimum, past due and with a review
     * model, the review is filled and published; below the minimum with a confirmOperation, a
     * dialog is shown; otherwise the payment proceeds. In split mode the payment always proceeds.
     * A null defaultFlag matches neither branch, so the press does nothing.
     */
    private fun validateAndSubmit(primaryAction: Action?) {
        if (paymentDetailsModel?.defaultFlag == false) {
            if (isBelowMinimum() && paymentDetailsModel?.pastDue == true && paymentDetailsModel?.review != null) {
                val review = paymentDetailsModel?.review
                // Clearing first keeps values from an earlier submission from staying on the
                // shared review model when this press leaves a field unset.
                clearReviewModel(review)
                review?.dueAmount = getAmount(amountEditTextOne)
                review?.dueDate = getPaymentDate()
                review?.visible = paymentDetailsModel?.visible
                // The CVC is copied only when it is visible and valid; otherwise confirmation
                // stays null from clearReviewModel.
                val cvcValid = isCvcValid(cvcEditTextOne)
                if (cvcValid && review != null) {
                    val cvcText = cvcEditTextOne?.getText()?.toString()
                    review.confirmation = cvcText
                }
                // Message choice: a first date of today uses confirmMessage; otherwise compareDays
                // against the model's reference date picks thirdError for ONE, firstError for
                // MINUS_ONE, and confirmMessage for any other result. Each branch saves the inputs
                // before publishing so onResume can restore them.
                val day = parseDateFromField(dateEditTextOne)
                val isToday = PaymentFormats.isToday(day)
                if (isToday) {
                    review?.message = confirmMessage
                    saveInputs()
                    payBillPresenter?.publishResponseEvent(review)
                } else {
                    val day2 = parseDateFromField(dateEditTextOne)
                    val refDate = PaymentFormats.parseDate(paymentDetailsModel?.reference)
                    val thirdError = PaymentFormats.compareDays(day2, refDate)
                    if (thirdError == PaymentFormats.ONE) {
                        val pageInfo = paymentDetailsModel?.pageInfo
                        val thirdErrorInfo = pageInfo?.thirdError
                        val thirdErrorMessage = thirdErrorInfo?.getUserMessage()
                        review?.message = thirdErrorMessage
                        saveInputs()
                        payBillPresenter?.publishResponseEvent(review)
                    } else {
                        val day3 = parseDateFromField(dateEditTextOne)
                        val refDate2 = PaymentFormats.parseDate(paymentDetailsModel?.reference)
                        val firstError = PaymentFormats.compareDays(day3, refDate2)
                        if (firstError == PaymentFormats.MINUS_ONE) {
                            val pageInfo = paymentDetailsModel?.pageInfo
                            val firstErrorInfo = pageInfo?.firstError
                            val firstErrorMessage = firstErrorInfo?.getUserMessage()
                            review?.message = firstErrorMessage
                            saveInputs()
                            payBillPresenter?.publishResponseEvent(review)
                        } else {
                            review?.message = confirmMessage
                            saveInputs()
                            payBillPresenter?.publishResponseEvent(review)
                        }
                    }
                }
            } else if (isBelowMinimum()) {
                val confirmOp = paymentDetailsModel?.confirmOperation
                if (confirmOp != null) {
                    val isToday = PaymentFormats.isToday(parseDateFromField(dateEditTextOne))
                    if (isToday) {
                        showConfirmDialog(confirmMessage)
                    } else {
                        val day2 = parseDateFromField(dateEditTextOne)
                        val refDate = PaymentFormats.parseDate(paymentDetailsModel?.reference)
                        val thirdError = PaymentFormats.compareDays(day2, refDate)
                        if (thirdError == PaymentFormats.ONE) {
                            val pageInfo = paymentDetailsModel?.pageInfo
                            val thirdErrorInfo = pageInfo?.thirdError
                            val thirdErrorMessage = thirdErrorInfo?.getUserMessage()
                            showConfirmDialog(thirdErrorMessage)
                        } else {
                            val day3 = parseDateFromField(dateEditTextOne)
                            val refDate2 = PaymentFormats.parseDate(paymentDetailsModel?.reference)
                            val firstError = PaymentFormats.compareDays(day3, refDate2)
                            if (firstError == PaymentFormats.MINUS_ONE) {
                                val pageInfo = paymentDetailsModel?.pageInfo
                                val firstErrorInfo = pageInfo?.firstError
                                val firstErrorMessage = firstErrorInfo?.getUserMessage()
                                showConfirmDialog(firstErrorMessage)
                            } else {
                                showConfirmDialog(confirmMessage)
                            }
                        }
                    }
                } else {
                    // With no confirmOperation there is nothing to confirm, so the below-minimum
                    // amount is submitted directly.
                    proceedWithPayment(primaryAction)
                }
            } else {
                proceedWithPayment(primaryAction)
            }
        }
        // Split mode skips the minimum and date checks here; its rules live in the validators and
        // updatePayButtonState.
        val defaultFlag = paymentDetailsModel?.defaultFlag
        val isDefault = defaultFlag == true
        if (isDefault) {
            proceedWithPayment(primaryAction)
        }
    }

    /**
     * Besides resetting the review fields, sets pendingRestore so the next onResume writes the
     * saved texts back.
     */
    private fun clearReviewModel(review: SplitPaymentReviewModel?) {
        review?.dueAmount = null
        review?.dueDate = null
        review?.confirmation = null
        review?.visible = false
        pendingRestore = true
    }

    /**
     * Saves only the first block; the second block's snapshot is written by processTokenization.
     */
    private fun saveInputs() {
        amountOneSaved = amountEditTextOne?.getText()?.toString()
        dateOneSaved = dateEditTextOne?.getText()?.toString()
        val cvcValid = isCvcValid(cvcEditTextOne)
        if (cvcValid) {
            cvcSaved = cvcEditTextOne?.getText()?.toString()
        }
        pendingRestore = true
    }

    /**
     * A primary action whose actionType or pageType equals "cancel" (case-sensitive) only
     * dismisses the dialog; any other primary action submits the payment with that action in place
     * of the screen button's action. A null primary action does nothing.
     */
    override fun onConfirmButtonPressed(dialog: BaseDialogFragment?) {
        val confirmOp = paymentDetailsModel?.confirmOperation
        val primary = confirmOp?.primaryAction
        if (primary != null) {
            val cancelAction = primary.actionType.equals("cancel") || primary.pageType.equals("cancel")
            if (cancelAction) {
                dialog?.dismiss()
            } else {
                proceedWithPayment(primary)
            }
        }
    }

    /**
     * Hands the secondary action to the presenter; the dialog is not dismissed here.
     */
    override fun onCancelButtonPressed(dialog: BaseDialogFragment?) {
        val confirmOp = paymentDetailsModel?.confirmOperation
        val secondary = confirmOp?.getSecondaryAction()
        payBillPresenter?.executeAction(secondary)
    }

    /**
     * Truncates the parsed first date to midnight and fails it when outside the method's minimum
     * and maximum; bounds are checked only when both exist. A minimum at midnight of day D
     * therefore accepts a first date on day D at any hour. The first block's fields are read
     * whichever method is passed, and getMinDate/getMaxDate refresh the shared caches.
     */
    private fun createDateValidator(method: SplitPaymentDetailsMethod?): Validator {
        return object : Validator(getString(R.string.string_invalidate_date)) {
            override fun isValid(value: CharSequence, showError: Boolean): Boolean {
                val minDateVal = getMinDate(method)
                val maxDateVal = getMaxDate(method)
                val payment = buildPayment(amountEditTextOne, dateEditTextOne)
                val paymentDate = payment.paymentDate
                val cal = Calendar.getInstance()
                cal.time = paymentDate
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                val actualDate = cal.time
                if (minDateVal != null && maxDateVal != null) {
                    if (actualDate.time < minDateVal.time) return false
                    if (actualDate.time > maxDateVal.time) return false
                }
                return true
            }
        }
    }

    /**
     * Rules in order: zero or less shows minValue; above getMaxAmountValue shows footnote; outside
     * split mode, an amount below the minimum with the method disabled shows dueText; then the
     * gift card limit and the split lowerLimit decide the result. Every path recomputes the button
     * state before returning.
     */
    private fun addAmountValidator(et: FloatingEditText, tag: String) {
        et.addValidator(object : Validator(tag) {
            override fun isValid(value: CharSequence, showError: Boolean): Boolean {
                var result = false
                var hintAbsent = true
                val amount = getAmount(amountEditTextOne)
                val zero = getZero()
                if (amount <= zero) {
                    errorMessage = paymentDetailsModel?.method?.amount?.minValue
                } else if (getAmount(amountEditTextOne) > getMaxAmountValue()) {
                    val footnote = paymentDetailsModel?.method?.amount?.footnote
                    errorMessage = footnote
                } else {
                    val splitMode = isSplitPaymentMode()
                    if (!splitMode) {
                        if (getAmount(amountEditTextOne) < getMinAmountValue()) {
                            val methodEnabled = paymentDetailsModel?.method?.enabled
                            val disabled = methodEnabled == false
                            if (disabled) {
                                val dueText = paymentDetailsModel?.method?.amount?.dueText
                                errorMessage = dueText
                                updatePayButtonState()
                                return false
                            }
                        }
                    }
                    // Over the gift card limit the message is the hint when there is one, else
                    // getInvalidMessage; the amount passes only when no hint exists and it is not
                    // under lowerLimit in split mode.
                    val giftCardOver = checkGiftCardOverLimit()
                    if (giftCardOver) {
                        errorMessage = getInvalidMessage()
                        val hintLimit = paymentDetailsModel?.method?.amount?.hint
                        if (hintLimit != null) {
                            errorMessage = hintLimit
                            hintAbsent = false
                        }
                        val amount1 = getAmount(amountEditTextOne)
                        // lowerLimit must be a non-null Double here, or the cast throws.
                        val lowerLim = paymentDetailsModel?.method?.amount?.lowerLimit as Double
                        if (amount1 < lowerLim && isSplitPaymentMode()) {
                            val nickName = paymentDetailsModel?.method?.amount?.nickName
                            errorMessage = nickName
                        } else {
                            result = hintAbsent
                        }
                    } else {
                        // Within the gift card limit, split mode fails only below lowerLimit with
                        // nickName as the message; outside split mode the amount passes here.
                        val amount1 = getAmount(amountEditTextOne)
                        val lowerLim = paymentDetailsModel?.method?.amount?.lowerLimit as Double
                        if (amount1 < lowerLim && isSplitPaymentMode()) {
                            val nickName = paymentDetailsModel?.method?.amount?.nickName
                            errorMessage = nickName
                        } else if (!isSplitPaymentMode()) {
                            val giftCardOver2 = checkGiftCardOverLimit()
                            if (!giftCardOver2) {
                                result = true
                            } else {
                                errorMessage = getInvalidMessage()
                                val hintLimit2 = paymentDetailsModel?.method?.amount?.hint
                                if (hintLimit2 != null) {
                                    errorMessage = hintLimit2
                                } else {
                                    result = true
                                }
                            }
                        } else {
                            result = true
                        }
                    }
                }
                updatePayButtonState()
                return result
            }
        })
    }

    /**
     * Three failure rules: the second amount is zero or less; first plus second still fall short
     * of the total; the second amount exceeds the second method's upperLimit minus the first.
     * Example: total 100.00, first 60.00, second 30.00 gives a shortfall, and the message is the
     * second method's nickName followed by "40.00", which is total minus first only. On success
     * errorMessage is reset to getInvalidMessage.
     */
    private fun addAmountTwoValidator(et: FloatingEditText, tag: String) {
        et.addValidator(object : Validator(tag) {
            override fun isValid(value: CharSequence, showError: Boolean): Boolean {
                val amountTwo = getAmount(amountEditTextTwo)
                val zero = getZero()
                if (amountTwo <= zero) {
                    updatePayButtonState()
                    errorMessage = getInvalidMessage()
                    return false
                }
                val remaining = getRemainingAmount()
                // True when getRemainingAmount is above zero, that is, when the two amounts
                // together are below the total.
                val remainingZero = remaining > 0
                if (remainingZero) {
                    updatePayButtonState()
                    val formatted = DecimalFormat(decimalPattern).format(remaining)
                    val nickName = paymentDetailsModel?.secondMethod?.amount?.nickName
                    errorMessage = "$nickName $formatted"
                    return false
                }
                // Empty or null text means within the limit; getOverLimitText needs the second
                // method's upperLimit to be present.
                val overLimitText = getOverLimitText()
                val overLimit = overLimitText != null && overLimitText.isNotEmpty()
                if (overLimit) {
                    updatePayButtonState()
                    val footnote = paymentDetailsModel?.secondMethod?.amount?.footnote
                    errorMessage = footnote
                    return false
                }
                updatePayButtonState()
                errorMessage = getInvalidMessage()
                return true
            }
        })
    }

    /**
     * Reads the field itself instead of the value argument; passes only non-empty text that
     * ValidationUtils.isValidCVC accepts, and refreshes the button state on every check.
     */
    private fun addCvcValidator(et: FloatingEditText, tag: String) {
        et.addValidator(object : Validator(tag) {
            override fun isValid(value: CharSequence, showError: Boolean): Boolean {
                val cvcValue = et.getText().toString()
                val cvcInput = cvcValue
                val emptyCheck = !TextUtils.isEmpty(cvcInput)
                val cvcOk = emptyCheck && ValidationUtils.isValidCVC(et.getText().toString())
                updatePayButtonState()
                return cvcOk
            }
        })
    }

    /**
     * Both branches store the pick in the shared selectedDate. A first-date pick revalidates the
     * first amount, may push the second date forward, then refreshes warnings and the button; a
     * second-date pick only refreshes warnings and the button. Any other request code is ignored.
     */
    override fun onDatePicked(date: Date, requestCode: Int) {
        if (requestCode == dateOneRequestCode) {
            // The old text is captured before setText so isDateChanged can compare it with the
            // newly formatted pick.
            val oldDate = dateEditTextOne?.getText().toString()
            selectedDate = date
            newSelectedDate = PaymentFormats.formatDate(selectedDate, getString(R.string.string_today), dateProvider)
            dateOneChanged = isDateChanged(oldDate, newSelectedDate)
            Logger7.debug("BASE_FRAGMENT", "oldDate $oldDate newSelectedDate $newSelectedDate isDateChanged $dateOneChanged")
            dateEditTextOne?.setText(newSelectedDate)
            amountEditTextOne?.validate()
            // Runs after the first field holds the new text, because the sync parses that field.
            syncDateTwoWithDateOne()
            updateWarnings(hasDateWarning())
            updatePayButtonState()
            return
        }
        val paymentTwo = dateTwoRequestCode
        if (requestCode == paymentTwo) {
            val oldDate2 = dateEditTextTwo?.getText().toString()
            selectedDate = date
            dateTwoValue = PaymentFormats.formatDate(selectedDate, getString(R.string.string_today), dateProvider)
            dateTwoChanged = isDateChanged(oldDate2, dateTwoValue)
            Logger7.debug("BASE_FRAGMENT", "oldDate $oldDate2 newSelectedDate $dateTwoValue isDateChanged $dateTwoChanged")
            dateEditTextTwo?.setText(dateTwoValue)
            updateWarnings(hasDateWarning())
            updatePayButtonState()
        }
    }

    private fun updatePayButtonState() {
        // Button state 2 only once every amount, CVC and date check has passed, 3 otherwise
        var buttonLocked = true
        // Every failing check leaves the run block with buttonLocked still true; only reaching the
        // last line with no gift card overrun and no date warning clears it.
        run checks@{
            val amount = getAmount(amountEditTextOne)
            val zero = getZero()
            if (amount <= zero) return@checks
            if (getAmount(amountEditTextOne) > getMaxAmountValue()) return@checks
            val splitMode = isSplitPaymentMode()
            if (!splitMode) {
                val amountOne = getAmount(amountEditTextOne)
                val minAmountVal = getMinAmountValue()
                val belowMin = amountOne < minAmountVal
                if (belowMin) {
                    val methodEnabled = paymentDetailsModel?.method?.enabled
                    val disabled = methodEnabled == false
                    if (disabled) return@checks
                }
            }
            // A CVC field counts only while visible, so a block without contact info never holds
            // the button back.
            val cvcOneField = cvcEditTextOne
            if (cvcOneField != null && cvcOneField.getVisibility() == View.VISIBLE && isCvcInvalid(cvcEditTextOne)) return@checks
            val cvcTwoField = cvcEditTextTwo
            if (cvcTwoField != null && cvcTwoField.getVisibility() == View.VISIBLE && isCvcInvalid(cvcEditTextTwo)) return@checks
            // In split mode, when the second amount is editable, a remaining shortfall blocks;
            // when fully covered, a non-empty over-limit text blocks.
            if (isSplitPaymentMode()) {
                val amountTwoField = amountEditTextTwo
                val canEditTwo = amountTwoField != null && amountTwoField.isEnabled()
                if (canEditTwo && getRemainingAmount() > 0) return@checks
            }
            if (isSplitPaymentMode()) {
                val amountTwoField = amountEditTextTwo
                val canEditTwo2 = amountTwoField != null && amountTwoField.isEnabled()
                if (canEditTwo2 && getRemainingAmount() == getZero() && !getOverLimitText().isNullOrEmpty()) return@checks
            }
            if (isSplitPaymentMode()) {
                val amountOne2 = getAmount(amountEditTextOne)
                // Same lowerLimit cast as in the amount validator; a missing lowerLimit throws
                // here.
                val lowerLim = paymentDetailsModel?.method?.amount?.lowerLimit as Double
                if (amountOne2 < lowerLim) return@checks
            }
            if (!checkGiftCardOverLimit() && !hasDateWarning()) buttonLocked = false
        }
        if (buttonLocked) {
            rightButton?.setButtonState(3)
        } else {
            rightButton?.setButtonState(2)
        }
    }

    /**
     * Only in split mode: when compareDays of the second date and the day after the first date
     * gives MINUS_ONE or extraInt, the second field is rewritten to the day after the first date
     * and dateAutoSet is raised; any other result leaves the second date alone. An empty second
     * field is read as now.
     */
    private fun syncDateTwoWithDateOne() {
        val defaultFlag = paymentDetailsModel?.defaultFlag
        val isDefault = defaultFlag == true
        if (isDefault) {
            val oneDate = parseDateFromField(dateEditTextOne)
            val nextDay = PaymentFormats.getNextDay(oneDate ?: Date())
            val twoDate = parseDateFromField(dateEditTextTwo)
            val result = PaymentFormats.compareDays(twoDate, nextDay)
            val needsSync = result == PaymentFormats.MINUS_ONE || result == PaymentFormats.extraInt
            if (needsSync) {
                dateTwoValue = PaymentFormats.formatDate(nextDay, getString(R.string.string_today), dateProvider)
                dateAutoSet = true
                dateEditTextTwo?.setText(dateTwoValue)
            }
        }
    }

    /**
     * A new SplitPaymentDetailsModel resets the picker start to today and re-renders; other
     * response types are ignored.
     */
    override fun onLatestResponse(response: BaseResponse?) {
        if (response is SplitPaymentDetailsModel) {
            paymentDetailsModel = response
            initToday()
            render()
            updateWarnings(hasDateWarning())
        }
    }

    /**
     * The model's back action, when present, replaces the default back handling.
     */
    override fun onBackPressed() {
        val link = paymentDetailsModel?.actionMap
        if (link != null && link.containsKey(backActionKey2)) {
            val action = paymentDetailsModel?.actionMap?.get(backActionKey2)
            handleAction(action)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets button state 3, builds a fresh payment with the first amount and date, then routes: a
     * valid first CVC with tokenization on and model.visible true goes through encryptAndSubmit; a
     * valid CVC otherwise goes to processTokenization in split mode or straight to the presenter;
     * an invalid or hidden CVC goes to processTokenization with defaultFlag. submitToPresenter
     * sets state 2 at the end of every route.
     */
    private fun proceedWithPayment(primaryAction: Action?) {
        rightButton?.setButtonState(3)
        val submittedDetails = SplitDetailsPayment()
        paymentDetails = submittedDetails

        val orgAmount1 = getAmount(amountEditTextOne)
        amountOneSaved = amountEditTextOne?.getText()?.toString()
        // Uses the first method's minDate when the field reads "Today"; see getPaymentDate.
        val paymentDate = getPaymentDate()
        dateOneSaved = dateEditTextOne?.getText()?.toString()

        submittedDetails.amount = orgAmount1
        submittedDetails.paymentDate = paymentDate

        val cvcValid = isCvcValid(cvcEditTextOne)
        if (cvcValid) {
            val cvcText = cvcEditTextOne?.getText()?.toString()
            submittedDetails.cvv = cvcText
            cvcSaved = cvcEditTextOne?.getText()?.toString()
            val config = AppConfig5.getInstance()
            val tokenization = config.isEnableTokenization()
            val hasVisible = tokenization && paymentDetailsModel?.visible == true
            if (hasVisible) {
                val details = paymentDetails
                val cvvVal = details?.cvv
                val isTokenEnabled = paymentDetailsModel?.defaultFlag
                encryptAndSubmit(details, cvvVal, isTokenEnabled, primaryAction)
                // pendingRestore is set before returning because encryption finishes later in a
                // callback.
                pendingRestore = true
                return
            }
            val defaultFlag = paymentDetailsModel?.defaultFlag
            val isTokenEnabled2 = defaultFlag == true
            if (isTokenEnabled2) {
                val isTokenEnabled = true
                val details = paymentDetails
                processTokenization(isTokenEnabled, primaryAction, details)
            } else {
                submitToPresenter(paymentDetails, primaryAction)
            }
        } else {
            val defaultFlag = paymentDetailsModel?.defaultFlag
            val details = paymentDetails
            processTokenization(defaultFlag, primaryAction, details)
        }
        pendingRestore = true
    }

    /**
     * Encrypts the first CVC through requestPieSimple and continues in a callback. Success stores
     * the token as cvv and records tokenized "true" with key and phase ids; failure reports the
     * exception, records message, code and "false", and blanks cvv only in strict mode. Either way
     * the flow continues into processTokenization, so the second block is handled after the first
     * CVC.
     */
    private fun encryptAndSubmit(details: SplitDetailsPayment?, value: String?, isTokenEnabled: Boolean?, primaryAction: Action?) {
        object : PieEncryptionBase() {
            override fun onResult(result: ProtectedStringResult, whichResult: Int) {
                val encryptedValue = result.getToken()
                val action = primaryAction
                var extras = action?.getExtraParams()
                // An absent or empty map is replaced by a new HashMap, which setExtraParams then
                // installs; a non-empty map is written in place.
                if (extras == null || extras.isEmpty()) {
                    extras = HashMap()
                }
                extras[tokenizedKey] = "true"
                extras["keyId"] = result.getKeyId().toString()
                extras["phaseId"] = result.getPhase().toString()
                primaryAction?.setExtraParams(extras)
                details?.cvv = encryptedValue
                processTokenization(isTokenEnabled, primaryAction, details)
            }

            /**
             * These result types are ignored; only the string result and the exception continue
             * the submission.
             */
            override fun onResult(result: VPProtectedResult, whichResult: Int) {}
            override fun onResult(result: VPProtectedCardExternalResult, whichResult: Int) {}

            override fun onResult(vpException: VPException, whichResult: Int) {
                PieEncryptionBase.reportError(vpException)
                val action = primaryAction
                var extras = action?.getExtraParams()
                if (extras == null || extras.isEmpty()) {
                    extras = HashMap()
                }
                extras[pieErrorKey] = vpException.message
                extras[pieErrorCodeKey] = vpException.getErrorCode().toString()
                extras[tokenizedKey] = "false"
                primaryAction?.setExtraParams(extras)
                val pieErrConfig = AppConfig5.getInstance()
                if (pieErrConfig.isStrictPIEEncrypt()) {
                    details?.cvv = ""
                }
                processTokenization(isTokenEnabled, primaryAction, details)
            }
        }.requestPieSimple(value)
    }

    /**
     * Same encryption flow for the second CVC, stored in memo and recorded under the Two keys;
     * both outcomes finish with submitToPresenter.
     */
    private fun encryptAndSubmitTwo(details: SplitDetailsPayment?, value: String?, primaryAction: Action?) {
        object : PieEncryptionBase() {
            override fun onResult(result: ProtectedStringResult, whichResult: Int) {
                val encryptedValue = result.getToken()
                val action = primaryAction
                var extras = action?.getExtraParams()
                if (extras == null || extras.isEmpty()) {
                    extras = HashMap()
                }
                extras[tokenizedTwoKey] = "true"
                extras[getKeyIdTwoKey()] = result.getKeyId().toString()
                extras[getPhaseIdTwoKey()] = result.getPhase().toString()
                primaryAction?.setExtraParams(extras)
                details?.memo = encryptedValue
                submitToPresenter(details, primaryAction)
            }

            override fun onResult(result: VPProtectedResult, whichResult: Int) {}
            override fun onResult(result: VPProtectedCardExternalResult, whichResult: Int) {}

            override fun onResult(vpException: VPException, whichResult: Int) {
                PieEncryptionBase.reportError(vpException)
                val action = primaryAction
                var extras = action?.getExtraParams()
                if (extras == null || extras.isEmpty()) {
                    extras = HashMap()
                }
                extras[tokenizedTwoKey] = "false"
                extras[pieErrorTwoKey] = vpException.message
                extras[pieErrorCodeTwoKey] = vpException.getErrorCode().toString()
                primaryAction?.setExtraParams(extras)
                val pieErrConfig = AppConfig5.getInstance()
                if (pieErrConfig.isStrictPIEEncrypt()) {
                    details?.memo = ""
                }
                submitToPresenter(details, primaryAction)
            }
        }.requestPieSimple(value)
    }

    /**
     * With isTokenEnabled true (split mode) it snapshots the second block and, when the second
     * amount is above zero, sets secondAmount and dueDate (now if the field is empty). A valid
     * second CVC goes to memo and, with tokenization on and visible true, is encrypted first. All
     * other paths submit directly.
     */
    private fun processTokenization(isTokenEnabled: Boolean?, primaryAction: Action?, details: SplitDetailsPayment?) {
        if (isTokenEnabled == true) {
            amountTwoSaved = amountEditTextTwo?.getText()?.toString()
            dateTwoSaved = dateEditTextTwo?.getText()?.toString()
            val amountTwo = PaymentFormats.parseAmount(amountEditTextTwo)
            val hasTwoAmount = amountTwo > getZero()
            if (hasTwoAmount) {
                val secAmount = PaymentFormats.parseAmount(amountEditTextTwo)
                val secDueDate = parseDateOrNow(dateEditTextTwo)
                details?.secondAmount = secAmount
                details?.dueDate = secDueDate
                val cvcTwoValid = isCvcValid(cvcEditTextTwo)
                if (cvcTwoValid) {
                    val cvcTwoText = cvcEditTextTwo?.getText()?.toString()
                    details?.memo = cvcTwoText
                    cvcTwoSaved = cvcEditTextTwo?.getText()?.toString()
                    val config = AppConfig5.getInstance()
                    val tokenization = config.isEnableTokenization()
                    val hasVisible = tokenization && paymentDetailsModel?.visible == true
                    if (hasVisible) {
                        encryptAndSubmitTwo(details, details?.memo, primaryAction)
                        return
                    }
                    submitToPresenter(details, primaryAction)
                } else {
                    submitToPresenter(details, primaryAction)
                }
            } else {
                submitToPresenter(details, primaryAction)
            }
        } else {
            submitToPresenter(details, primaryAction)
        }
    }

    /**
     * Last step of every submission path: sets button state 2 and passes the details and action to
     * the presenter.
     */
    private fun submitToPresenter(details: SplitDetailsPayment?, primaryAction: Action?) {
        rightButton?.setButtonState(2)
        payBillPresenter?.submitSplitDetails(details, primaryAction)
    }

    /**
     * Sets the message on the model's own confirmOperation object, then shows it; without a
     * confirmOperation nothing is shown.
     */
    private fun showConfirmDialog(confirmMessage: String?) {
        val confirmOp = paymentDetailsModel?.confirmOperation
        if (confirmOp != null) {
            confirmOp.setMessage(confirmMessage)
            showConfirmation(confirmOp)
        }
    }

    /**
     * With both primary and secondary actions it uses the base class dialog, logs a page view and
     * listens to it; otherwise it builds a single-button DataDialog labelled with the primary
     * action's title and no cancel, shown under "confirmationDialogTag". Both dialogs report back
     * to this fragment.
     */
    private fun showConfirmation(confirmOperation: ConfirmOperation) {
        var hasDefaultActions = false
        val primaryAction = confirmOperation.primaryAction
        if (primaryAction != null) {
            val secondaryAction = confirmOperation.secondaryAction
            if (secondaryAction != null) hasDefaultActions = true
        }
        if (hasDefaultActions) {
            val dialogInfo = displayConfirmationDialog(confirmOperation, null)
            getAnalyticsUtil().trackPageView(confirmOperation.getPageType(), getAdditionalInfoForAnalytics())
            dialogInfo.setOnConfirmationDialogEventListener(this)
        } else {
            val activity = getActivity()
            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager != null) {
                    val confirmationDialog = DataDialog.Builder(confirmOperation.confirmationId, confirmOperation.title, confirmOperation.message)
                    val primaryAction2 = confirmOperation.primaryAction
                    val title = primaryAction2.title
                    val labeledDialog = confirmationDialog.okLabel(title).withCancel(false)
                    labeledDialog.build()
                    val confirmationDialogFragment = ConfirmationDialogFragment.newInstance(labeledDialog.build())
                    confirmationDialogFragment.show(fragmentManager, "confirmationDialogTag")
                    confirmationDialogFragment.setOnConfirmationDialogEventListener(this)
                }
            }
        }
    }

    /**
     * Parses the method's maxDate into the shared cache; without one it returns whatever an
     * earlier call cached, possibly null.
     */
    private fun getMaxDate(method: SplitPaymentDetailsMethod?): Date? {
        val date = method?.date
        if (date?.maxDate != null) {
            maxDate = SplitPayment.CREATOR.parseDate(date.maxDate)
        }
        return maxDate
    }

    /**
     * Same caching as getMaxDate for the minimum.
     */
    private fun getMinDate(method: SplitPaymentDetailsMethod?): Date? {
        val date = method?.date
        if (date?.minDate != null) {
            minDate = SplitPayment.CREATOR.parseDate(date.minDate)
        }
        return minDate
    }

    /**
     * With a minDate on the first method, a "Today" field resolves to that minDate and other text
     * is parsed; when that yields null or there is no minDate, the field is parsed by
     * parseDateOrNow. Empty text gives the current time.
     */
    private fun getPaymentDate(): Date? {
        val minDateStr = paymentDetailsModel?.method?.date?.minDate
        val minDateStr2 = minDateStr
        if (minDateStr2 != null) {
            val parsedDate = parseDateFromString(dateEditTextOne, minDateStr)
            if (parsedDate != null) return parsedDate
        }
        return parseDateOrNow(dateEditTextOne)
    }

    /**
     * Empty text means now; otherwise it is parsed with "MMM dd,yyyy". A null field turns into the
     * text "null" through toString, which is not empty and goes to the parser.
     */
    private fun parseDateOrNow(field: FloatingEditText?): Date? {
        val dateString = field?.getText().toString()
        val emptyCheck = TextUtils.isEmpty(dateString)
        if (emptyCheck) return Date()
        return CommonUtils.convertStringToDate(dateString, "MMM dd,yyyy")
    }

    /**
     * "Today" in any case maps to the given minimum date, or now when that is empty; other
     * non-empty text is parsed with "MMM dd,yyyy".
     */
    private fun parseDateFromString(field: FloatingEditText?, minDate: String?): Date? {
        val dateString = field?.getText().toString()
        val isToday = dateString.equals(todayLabel, ignoreCase = true)
        if (isToday) {
            val emptyMin = TextUtils.isEmpty(minDate)
            if (emptyMin) return Date()
            val creatorFormat = SplitPayment.DATE_FORMAT
            return CommonUtils.convertStringToDate(minDate, creatorFormat)
        }
        val emptyField = TextUtils.isEmpty(dateString)
        if (emptyField) return Date()
        return CommonUtils.convertStringToDate(dateString, "MMM dd,yyyy")
    }

    /**
     * Used by the date validator; an unparseable date falls back to now.
     */
    private fun buildPayment(amountField: FloatingEditText?, dateField: FloatingEditText?): SplitPayment {
        val amountVal = PaymentFormats.parseAmount(amountField)
        val dateVal = parseDateOrNow(dateField)
        return SplitPayment(amountVal, dateVal ?: Date())
    }

    /**
     * Empty text or a bare dollar symbol becomes the dollar symbol followed by getZero(); text
     * BillViewHelper does not accept as a dollar amount is reformatted by it; accepted text is
     * left alone. Writing the text from inside a watcher re-enters that watcher with the new
     * value.
     */
    private fun formatAmountInput(s: CharSequence?, field: FloatingEditText?) {
        val currentText = s.toString()
        val isEmpty = StringUtils2.isEmpty(currentText)
        val isDollarOnly = currentText.equals(getDollarSymbol(), ignoreCase = true)
        if (!isEmpty && !isDollarOnly) {
            val isDollarAmount = BillViewHelper.isDollarAmount(currentText)
            if (!isDollarAmount) {
                val formatted = BillViewHelper.formatBillAmount(s.toString())
                setAmountText(formatted, field)
            }
        } else {
            val dollar = getDollarSymbol()
            val zero = getZero()
            val dollarAmount = dollar + zero
            setAmountText(dollarAmount, field)
        }
    }

    /**
     * Moves the cursor to the end after replacing the text, so typing continues after the last
     * character.
     */
    private fun setAmountText(formatted: String?, field: FloatingEditText?) {
        field?.let {
            it.setText(formatted)
            it.getText()?.let { text ->
                it.setSelection(text.length)
            }
        }
    }

    /**
     * A null field or empty text yields the current time; other text is parsed with "MMM dd,yyyy".
     */
    private fun parseDateFromField(editText: FloatingEditText?): Date? {
        val text = editText?.getText().toString()
        val hasText = editText?.getText() != null && !TextUtils.isEmpty(text)
        return if (hasText) CommonUtils.convertStringToDate(text, "MMM dd,yyyy") else Date()
    }

    /**
     * Only outside split mode: compares the first amount with model.comment parsed as an amount;
     * split mode and a null defaultFlag both return false.
     */
    private fun isBelowMinimum(): Boolean {
        val amount = getAmount(amountEditTextOne)
        val defaultFlag = paymentDetailsModel?.defaultFlag
        val notDefault = defaultFlag == false
        if (notDefault) {
            val minimumAmount = PaymentFormats.parseAmountString(paymentDetailsModel?.comment)
            return amount < minimumAmount
        }
        return false
    }

    /**
     * Writes back each saved non-null text, then clears pendingRestore so a later onResume keeps
     * what was typed since.
     */
    private fun restoreInputs() {
        if (pendingRestore == true) {
            val dateOne = dateOneSaved
            if (dateOne != null) {
                dateEditTextOne?.setText(dateOne)
            }
            val amountOne = amountOneSaved
            if (amountOne != null) {
                amountEditTextOne?.setText(amountOne)
            }
            val cvcOne = cvcSaved
            if (cvcOne != null) {
                cvcEditTextOne?.setText(cvcOne)
            }
            val dateTwo = dateTwoSaved
            if (dateTwo != null) {
                dateEditTextTwo?.setText(dateTwo)
            }
            // Restored after the first amount because setting that field fires amountOneWatcher,
            // which overwrites the second amount with the remaining balance.
            val amountTwo = amountTwoSaved
            if (amountTwo != null) {
                amountEditTextTwo?.setText(amountTwo)
            }
            val cvcTwo = cvcTwoSaved
            if (cvcTwo != null) {
                cvcEditTextTwo?.setText(cvcTwo)
            }
            pendingRestore = false
        }
    }

    /**
     * Resets the picker start date to the current moment.
     */
    private fun initToday() {
        val cal = Calendar.getInstance()
        selectedDate = cal.time
    }

    private fun hideBottomContainer() {
        paymentBottomContainer?.setVisibility(View.GONE)
    }

    private fun showBottomContainer() {
        paymentBottomContainer?.setVisibility(View.VISIBLE)
    }

    /**
     * Case-insensitive text comparison; a null old text equals only a null new text.
     */
    private fun isDateChanged(oldDate: String?, newDate: String?): Boolean {
        return !oldDate.equals(newDate, ignoreCase = true)
    }

    /**
     * No warning is possible without secondaryErrorLabel. For each enabled method the field's date
     * is compared with the model's reference date, and MINUS_ONE or extraInt counts as a warning.
     */
    private fun hasDateWarning(): Boolean {
        if (paymentDetailsModel?.secondaryErrorLabel == null) return false

        var hasWarning = false
        val firstMethodActive = paymentDetailsModel?.method?.enabled == true
        if (firstMethodActive) {
            val dateOneVal = parseDateFromField(dateEditTextOne)
            val refOne = PaymentFormats.parseDate(paymentDetailsModel?.reference)
            val dateCompareOne = PaymentFormats.compareDays(dateOneVal, refOne)
            hasWarning = dateCompareOne == PaymentFormats.MINUS_ONE || dateCompareOne == PaymentFormats.extraInt
        }

        val secondMethodActive = paymentDetailsModel?.secondMethod?.enabled == true
        if (secondMethodActive) {
            val dateTwoVal = parseDateFromField(dateEditTextTwo)
            val refTwo = PaymentFormats.parseDate(paymentDetailsModel?.reference)
            val dateCompareTwo = PaymentFormats.compareDays(dateTwoVal, refTwo)
            hasWarning = dateCompareTwo == PaymentFormats.MINUS_ONE || dateCompareTwo == PaymentFormats.extraInt
        }
        return hasWarning
    }

    /**
     * The title shows thirdLabel when both methods are enabled and title otherwise. The link
     * appears only with a warning, at least one disabled method and an action on the label; it is
     * underlined in black and runs that action.
     */
    private fun updateWarnings(hasWarning: Boolean) {
        bottomPtpWarningView?.let {
            if (hasWarning) {
                val text: String? = if (
                    paymentDetailsModel?.method?.enabled == true &&
                    paymentDetailsModel?.secondMethod?.enabled == true
                ) {
                    paymentDetailsModel?.secondaryErrorLabel?.thirdLabel
                } else {
                    paymentDetailsModel?.secondaryErrorLabel?.title
                }
                it.setText(text)
                it.setVisibility(View.VISIBLE)
            } else {
                it.setVisibility(View.GONE)
            }
        }

        bottomPtpWarningMessageView?.let {
            if (hasWarning) {
                val message = paymentDetailsModel?.secondaryErrorLabel?.message
                it.setText(message)
                it.setVisibility(View.VISIBLE)
            } else {
                it.setVisibility(View.GONE)
            }
        }

        if (bottomPtpWarningLink == null) return

        if (hasWarning) {
            val firstMethodOk = paymentDetailsModel?.method?.enabled == true
            val secondMethodOk = paymentDetailsModel?.secondMethod?.enabled == true
            if (!firstMethodOk || !secondMethodOk) {
                val secondaryAction = paymentDetailsModel?.secondaryErrorLabel?.action
                if (secondaryAction != null) {
                    val action = paymentDetailsModel?.secondaryErrorLabel?.action
                    bottomPtpWarningLink?.setText(action?.getTitle())
                    val underlineColor = Color.BLACK
                    val linkTitle = paymentDetailsModel?.secondaryErrorLabel?.action?.getTitle()
                    LinkTextHelper.underlineText(bottomPtpWarningLink, underlineColor, linkTitle)
                    bottomPtpWarningLink?.setOnClickListener {
                        handleAction(paymentDetailsModel?.secondaryErrorLabel?.action)
                    }
                    bottomPtpWarningLink?.setVisibility(View.VISIBLE)
                    return
                }
            }
            bottomPtpWarningLink?.setVisibility(View.GONE)
        } else {
            bottomPtpWarningLink?.setVisibility(View.GONE)
        }
    }

    /**
     * On each change it formats the first amount, then, if the second amount field is visible,
     * sets its enabled state from canPay and fills it with the remaining balance.
     */
    private val amountOneWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            formatAmountInputWithWatcher(s, amountEditTextOne, this)
            val twoField = amountEditTextTwo
            if (twoField != null) {
                val visible = twoField.getVisibility() == View.VISIBLE
                if (visible) {
                    val etTwo = amountEditTextTwo
                    if (etTwo != null) {
                        etTwo.setEnabled(paymentDetailsModel?.canPay!!)
                    }
                    val filled = amountEditTextTwo
                    fillRemainingAmount(filled)
                }
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Formats only while the second field is visible and enabled, so text written into a disabled
     * field is left as written.
     */
    private val amountTwoWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val etTwo = amountEditTextTwo
            val visible = etTwo != null && etTwo.getVisibility() == View.VISIBLE
            if (visible) {
                val enabled = amountEditTextTwo
                val canTyped = enabled != null && enabled.isEnabled()
                if (canTyped) {
                    val et = amountEditTextTwo
                    formatAmountInputWithWatcher(s, et, this)
                }
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Remaining is the total (model.description parsed) minus the first amount, formatted to two
     * decimals with "$" in front; zero or less shows "$" plus getZero(). Example: total 120.50,
     * first 20.25 gives "$100.25". The field is validated only when canPay leaves it enabled.
     */
    private fun fillRemainingAmount(amountTwoField: FloatingEditText?) {
        val amt1 = getAmount(amountEditTextOne)
        val total = PaymentFormats.parseAmountString(paymentDetailsModel?.description)
        val remaining = total - amt1
        val nf = DecimalFormat(decimalPattern)
        val remainder = nf.format(remaining)
        amountTwoField?.let {
            val remainingDouble = remaining
            if (remainingDouble > getZero()) {
                it.setText("$" + remainder)
            } else {
                val zero = getZero()
                it.setText("$" + zero)
            }
            it.setEnabled(paymentDetailsModel?.canPay!!)
            val enabledField = it
            if (enabledField.isEnabled()) {
                enabledField.validate()
            }
        }
    }

    /**
     * First moves a "$" found mid-text to the front. Otherwise, when the part before the first
     * decimal point has more than two characters after "$" and starts with '0', applyDollarFormat
     * handles it: "$012.5" splits into "$012" and "5", then "012" qualifies, while "$01" does not.
     * All other text goes to formatAmountInput.
     */
    private fun formatAmountInputWithWatcher(s: CharSequence?, field: FloatingEditText?, watcher: TextWatcher) {
        val currentText = s.toString()
        val handledDollar = handleDollarPrefix(currentText, field)
        if (handledDollar) return

        val parts = currentText.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var handled = false

        if (parts.isNotEmpty()) {
            val wholeParts = parts[0].split("\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (wholeParts.size > 1) {
                val afterDollar = wholeParts[1]
                val len = afterDollar.length
                val longEnough = len > 2
                if (longEnough && wholeParts[1][0] == '0') {
                    PaymentFormats.applyDollarFormat(parts, wholeParts, watcher, field)
                    handled = true
                }
            }
        }

        if (!handled) {
            formatAmountInput(s, field)
        }
    }

    /**
     * Drops everything before the first "$" when the text holds one but does not start with it, so
     * "5$12" becomes "$12"; returning true ends formatting for this pass, since the new text
     * re-enters the watcher.
     */
    private fun handleDollarPrefix(currentText: String, field: FloatingEditText?): Boolean {
        val hasText = !TextUtils.isEmpty(currentText)
        if (!hasText) return false

        val hasDollar = currentText.contains("$")
        val startsWithDollar = currentText.startsWith("$")
        if (hasDollar && !startsWithDollar) {
            val startIndex = currentText.indexOf("$")
            val endIndex = currentText.length
            val trimmed = currentText.substring(startIndex, endIndex)
            setAmountText(trimmed, field)
            return true
        }
        return false
    }

    /**
     * Returns 0.0 once first plus second, rounded to cents, reach the total; otherwise total minus
     * the first amount alone. Example: total 100, first 60, second 50 gives 0.0; second 30 gives
     * 40.0.
     */
    private fun getRemainingAmount(): Double {
        val amt1 = getAmount(amountEditTextOne)
        val amt2 = getAmount(amountEditTextTwo)
        val total = PaymentFormats.parseAmountString(paymentDetailsModel?.description)
        val nf = DecimalFormat(decimalPattern)
        val sumFormatted = nf.format(amt2 + amt1)
        val sum = PaymentFormats.parseAmountString(sumFormatted)
        return if (sum >= total) 0.0 else total - amt1
    }

    /**
     * Returns the second method's footnote when the second amount exceeds upperLimit minus the
     * first amount, rounded to cents, and an empty string otherwise; upperLimit must be present.
     * Example: upperLimit 500, first 200, second 350 exceeds the 300 allowed.
     */
    private fun getOverLimitText(): String? {
        val amt1 = getAmount(amountEditTextOne)
        val amt2 = getAmount(amountEditTextTwo)
        val upperLimit = paymentDetailsModel?.secondMethod?.amount?.upperLimit
        val nf = DecimalFormat(decimalPattern)
        val diff = if (upperLimit != null) upperLimit - amt1 else null
        val formatted = nf.format(diff!!)
        val maxAllowed = PaymentFormats.parseAmountString(formatted)
        return if (amt2 > maxAllowed) {
            paymentDetailsModel?.secondMethod?.amount?.footnote
        } else {
            ""
        }
    }

    /** The amount field's error message, shown when the entered amount is not accepted. */
    private fun getInvalidMessage(): String? = paymentDetailsModel?.method?.amount?.nickName

    /**
     * A null defaultFlag counts as not split.
     */
    private fun isSplitPaymentMode(): Boolean {
        val defaultFlag = paymentDetailsModel?.defaultFlag
        return defaultFlag == true
    }

    /**
     * Unlike isCvcValid, ignores visibility; updatePayButtonState checks visibility before calling
     * it.
     */
    private fun isCvcInvalid(et: FloatingEditText?): Boolean {
        val text = et?.getText().toString()
        val isEmpty = TextUtils.isEmpty(text)
        return isEmpty || !ValidationUtils.isValidCVC(et?.getText().toString())
    }

    /**
     * False for a missing or hidden field, so a hidden CVC is never copied into a payment or
     * review.
     */
    private fun isCvcValid(cvcEditText: FloatingEditText?): Boolean {
        return cvcEditText != null &&
            cvcEditText.getVisibility() == View.VISIBLE &&
            StringUtils2.isNotEmpty(cvcEditText.getText().toString()) &&
            ValidationUtils.isValidCVC(cvcEditText.getText().toString())
    }

    /**
     * Applies only when the first method's type is "GC" in any case and its tooltip parses to a
     * positive limit; then true when the first amount exceeds it. Example: limit 50, amount 50.01
     * gives true, 50.00 gives false.
     */
    private fun checkGiftCardOverLimit(): Boolean {
        val isGiftCard = paymentDetailsModel?.method?.type?.equals("GC", ignoreCase = true) == true
        if (!isGiftCard) return false

        val tooltip = paymentDetailsModel?.method?.amount?.tooltip ?: return false
        val limit = PaymentFormats.parseAmountString(tooltip)
        val zero = getZero()
        val hasLimit = limit > zero
        if (!hasLimit) return false

        val amount = getAmount(amountEditTextOne)
        return amount > limit
    }

    private fun getAmount(editText: FloatingEditText?): Double {
        return PaymentFormats.parseAmount(editText)
    }

    /**
     * Uses the first method's balance, or getDefaultMultiplier() when there is none.
     */
    private fun getMinAmountValue(): Double {
        val balance = paymentDetailsModel?.method?.amount?.balance
        return balance ?: getDefaultMultiplier()
    }

    /**
     * Uses the first method's upperLimit, or getMillion() when there is none.
     */
    private fun getMaxAmountValue(): Double {
        val upperLimit = paymentDetailsModel?.method?.amount?.upperLimit
        return upperLimit ?: getMillion()
    }

    /**
     * When the model has extras, a copy of them replaces the base class map entirely instead of
     * being merged with it.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val extras = HashMap<String, Any>()
        val modelExtras = paymentDetailsModel?.extras
        if (modelExtras != null) {
            extras.putAll(modelExtras)
            return extras
        }
        return super.getAdditionalInfoForAnalytics()
    }

    companion object {
        /**
         * The simple class name serves as the argument key shared by newInstance and
         * loadFragmentArguments.
         */
        private val tag = SplitPaymentDetailsFragment::class.java.simpleName
        private var datePickerTag = "datePickerFragmentTag"

        fun getTagName(): String = tag
        fun getDatePickerTagName() = datePickerTag

        /**
         * The model must be Parcelable or the cast throws; loadFragmentArguments later casts it
         * back to SplitPaymentDetailsModel.
         */
        fun newInstance(model: BaseResponse): SplitPaymentDetailsFragment {
            val fragment = SplitPaymentDetailsFragment()
            val args = Bundle()
            args.putParcelable(getTagName(), model as Parcelable)
            fragment.setArguments(args)
            return fragment
        }
    }
}
