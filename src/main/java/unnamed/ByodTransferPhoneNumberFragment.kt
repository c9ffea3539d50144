/*
 * Runs a screen that collects a phone number to transfer, plus an optional carrier, and sends them
 * to the presenter. Its data is a ByodTransferNumberModel, read from the arguments in
 * loadFragmentArguments or replaced in onLatestResponse, and bindAllViews fills the header, number
 * field, buttons and carrier spinner from it. While the number is being typed, phoneNumberWatcher
 * clears the carrier area until the number reaches maxLength, then sends the eligibility-check
 * action. The right button sends the PrimaryButton action with the number, and with the carrier
 * and tracking params when the spinner is shown. initViews must run before bindAllViews, because
 * every binder works on the view fields it sets.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import com.cybemex.android.component.ui.FlexibleSpinner
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.utils.ScreenUtils
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodTransferNumberModel
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter

/**
 * Implements TextWatcher itself, but its own callbacks are empty; the field's logic lives in
 * phoneNumberWatcher.
 */
class ByodTransferPhoneNumberFragment : ActionFragment(), TextWatcher {

    private var rootLayout: LinearLayout? = null
    private var headerView: MFHeaderView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var phoneNumberEditText: FloatingEditText? = null
    private var transferModel: ByodTransferNumberModel? = null
    private var carrierSpinner: FlexibleSpinner? = null
    /**
     * Created in bindCarrierSpinner only when the model has a non-empty carrier list; it stays
     * null otherwise.
     */
    private var carrierAdapter: ByodCarrierMapAdapter? = null
    private var successMessageView: MFTextView? = null
    private var spinnerLabelView: MFTextView? = null
    // The injected DeviceLandingPresenter is held by ActionFragment.presenter.
    private val eligibilityCheckKey = "byodPortEligibiltyCheck"
    /**
     * Attached in bindPhoneNumberField only when the model has a phoneNumberMap. Only
     * onTextChanged acts; the other two callbacks are empty.
     */
    private var phoneNumberWatcher: TextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // With a maxLength of 10, typing the 9th digit takes the first branch and the 10th
            // takes the second. A length above maxLength matches neither branch, so nothing
            // happens.
            when {
                // Editing below full length hides the spinner and clears the success message and
                // spinner label, so a carrier choice from a previous complete number does not stay
                // on screen.
                phoneNumberEditText!!.text.length < maxLength -> {
                    getCarrierSpinner()?.visibility = View.GONE
                    successMessageView?.text = ""
                    spinnerLabelView?.text = ""
                    val phoneNumberMap = transferModel?.phoneNumberMap
                    val hint: String? = phoneNumberMap?.hint
                    // Shows the model's hint as the field error while the number is incomplete, or
                    // an empty error when there is no model, map or hint.
                    phoneNumberEditText?.error = if (transferModel == null || phoneNumberMap == null || hint == null) "" else hint
                    refreshButtonState(this@ByodTransferPhoneNumberFragment)
                }
                phoneNumberEditText!!.text.length == maxLength -> {
                    val numberRequest = AccountInfoRequest()
                    numberRequest.setPhoneNumber(phoneNumberEditText?.text.toString())
                    phoneNumberEditText?.error = ""
                    // Hiding the keyboard at full length ends input, since the number cannot grow
                    // further.
                    ScreenUtils.hideKeyboard(contextOf(this@ByodTransferPhoneNumberFragment), phoneNumberEditText)
                    refreshButtonState(this@ByodTransferPhoneNumberFragment)
                    // A complete number triggers the port eligibility check
                    transferModel?.let {
                        it.actionMap?.let {
                            // The request is sent only when the model's actionMap has an entry
                            // under eligibilityCheckKey; otherwise a complete number only
                            // refreshes the button state.
                            it[eligibilityCheckKey]?.let { action ->
                                val accountInfoRequest = AccountInfoRequest()
                                accountInfoRequest.setPhoneNumber(phoneNumberEditText?.text.toString())
                                (presenter as? DeviceLandingPresenter)?.sendSelectionRequest(accountInfoRequest, action)
                            }
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    /**
     * Falls back to "transferPhoneNumber" when there is no model or the model has no page type.
     */
    override fun getPageType(): String? {
        val pageType: String = if (transferModel?.pageType != null) {
            transferModel?.pageType!!
        } else {
            "transferPhoneNumber"
        }
        return pageType
    }

    /**
     * Returns the model's extras as they are, or null when no model is loaded.
     */
    override fun getAnalyticsInfo(): HashMap<String, String>? {
        if (transferModel != null) {
            return transferModel?.extras
        }
        return null
    }

    override fun getLayout(): Int {
        return R.layout.byod_transfer_phone_number
    }

    /**
     * Reads the model stored by newInstance under "BASE_FRAGMENT"; missing arguments leave
     * transferModel null, and every binder then takes its empty path.
     */
    override fun loadFragmentArguments() {
        val baseTransferModel: ByodTransferNumberModel? = if (arguments != null) arguments?.getParcelable<Parcelable>("BASE_FRAGMENT") as ByodTransferNumberModel? else null
        transferModel = baseTransferModel
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    /**
     * Views are looked up first so that the bind methods have targets.
     */
    override fun initFragment(view: View) {
        initViews(view)
        bindAllViews()
    }

    public override fun onResume() {
        super.onResume()
        // Applies the white background again on each resume, in addition to the one set during
        // binding.
        rootLayout?.setBackgroundColor(Color.WHITE)
    }

    /**
     * Handles only business errors of type "FieldErrors", compared without case. Each field
     * error's message is set on the phone field in turn, so with several errors only the last one
     * stays visible. All other responses are ignored here.
     */
    override fun processServerResponse(baseResponse: BaseResponse?) {
        if (baseResponse?.businessError != null) {
            val businessError = baseResponse.businessError
            if (businessError.getType() != null) {
                if (businessError.getType().equals("FieldErrors", ignoreCase = true)) {
                    for (fieldErrors in businessError.getFieldErrorsList()) {
                        if (phoneNumberEditText != null) {
                            phoneNumberEditText!!.setError(fieldErrors.getUserMessage())
                        }
                    }
                }
            }
        }
    }

    /**
     * Buttons are bound before the spinner, so updateButtonState runs once the number field
     * already holds the model's value.
     */
    private fun bindAllViews() {
        bindHeaderTitle()
        bindPhoneNumberField()
        bindButtons()
        bindCarrierSpinner()
    }

    private fun bindPhoneNumberField() {
        rootLayout?.setBackgroundColor(Color.WHITE)
        val transferModel = transferModel
        val transferNumber = transferModel?.transferNumber
        // The success message is shown only when the model provides a transferNumber; otherwise it
        // is hidden and cleared.
        if (transferModel == null || transferNumber == null) {
            successMessageView?.visibility = View.GONE
            successMessageView?.text = ""
        } else {
            successMessageView?.text = transferNumber
            successMessageView?.visibility = View.VISIBLE
        }
        if (phoneNumberEditText != null) {
            val phoneNumberMap = transferModel?.phoneNumberMap
            if (phoneNumberMap != null) {
                // The same label serves as hint, helper text and floating label.
                phoneNumberEditText!!.hint = phoneNumberMap!!.label
                phoneNumberEditText!!.setHelperText(phoneNumberMap!!.label)
                phoneNumberEditText!!.setFloatingLabelText(phoneNumberMap!!.label)
                // Setting the stored value must not trigger the watcher
                phoneNumberEditText!!.removeTextChangedListener(phoneNumberWatcher)
                val editText = phoneNumberEditText
                val value = phoneNumberMap!!.value
                if (value != null) {
                    editText!!.setText(value)
                }
                // Removing the watcher first and adding it back after setText means that when
                // bindAllViews runs again from onLatestResponse, the watcher is not registered
                // twice and the stored value does not fire a request.
                phoneNumberEditText!!.addTextChangedListener(phoneNumberWatcher)
                // The field length is capped only when the model gives a maxLength; the maxLength
                // property falls back to 10 for the watcher's comparisons.
                val maxLength = phoneNumberMap!!.maxLength
                if (maxLength != null) {
                    phoneNumberEditText!!.setMaxLength(maxLength)
                }
                // Numeric input is applied only when the map is marked as required; otherwise the
                // field keeps its layout input type.
                if (phoneNumberMap!!.isRequired) {
                    phoneNumberEditText!!.setInputType(InputType.TYPE_CLASS_NUMBER)
                }
            }
        }
    }

    private fun bindHeaderTitle() {
        if (headerView != null) {
            headerView?.setTitle(transferModel?.title)
        }
    }

    /**
     * Shows the spinner and its label only when the model has a non-empty carrier list; every
     * other case falls through to the hiding at the end.
     */
    private fun bindCarrierSpinner() {
        if (transferModel != null) {
            val carrierMap = transferModel?.carrierMap
            if (carrierMap != null) {
                if (carrierMap!!.carrierList != null && carrierMap!!.carrierList!!.size > 0) {
                    val mfDropdownTextitem = R.layout.mf_dropdown_textitem
                    carrierAdapter = ByodCarrierMapAdapter(context!!, mfDropdownTextitem, carrierMap!!.carrierList!!)
                    carrierAdapter?.setDropDownViewResource(R.layout.mf_dropdown_textitem)
                    carrierSpinner?.setAdapter(carrierAdapter)
                    carrierSpinner?.visibility = View.VISIBLE
                    spinnerLabelView?.visibility = View.VISIBLE
                    spinnerLabelView?.text = carrierMap!!.label
                    // Preselect the carrier whose value matches the model's value
                    val index = if (carrierMap!!.carrierList != null) carrierMap!!.carrierList!!.indexOfFirst { it!!.value == carrierMap!!.value } else -1
                    // indexOfFirst returns -1 when no carrier matches, and then the spinner keeps
                    // its default selection. For example, list values ["A","B"] and a model value
                    // "B" select position 1.
                    if (index != null && index!! > -1) {
                        carrierSpinner?.setSelection(index!!)
                    }
                    carrierSpinner?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(p0: AdapterView<*>?) { TODO("not implemented") }

                        // A new carrier choice re-evaluates the right button's state.
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            refreshButtonState(this@ByodTransferPhoneNumberFragment)
                        }
                    })
                    // Returning here skips the hiding of the spinner and label below.
                    return
                }
            }
        }
        carrierSpinner?.visibility = View.GONE
        spinnerLabelView?.visibility = View.GONE
    }

    /**
     * A null view leaves every view field null; the binders then use safe calls on those fields
     * and do nothing.
     */
    private fun initViews(view: View?) {
        phoneNumberEditText = view?.findViewById(R.id.editPhoneNumber)
        carrierSpinner = view?.findViewById(R.id.spinnerCarrierMap)
        leftButton = view?.findViewById(R.id.btn_left)
        rightButton = view?.findViewById(R.id.btn_right)
        headerView = view?.findViewById(R.id.headerContainer)
        rootLayout = view?.findViewById(R.id.rootContainer)
        successMessageView = view?.findViewById(R.id.textSuccesMessage)
        spinnerLabelView = view?.findViewById(R.id.spinnerLabel)
    }

    private fun bindButtons() {
        val transferModel = transferModel
        // Tracks whether the right button got a click listener, so that it is hidden in every
        // other case.
        var rightButtonBound = false
        val primaryAction = transferModel?.actionMap?.get("PrimaryButton")
        if (transferModel != null && primaryAction != null) {
            rightButton?.visibility = View.VISIBLE
            rightButton?.setText(primaryAction.getTitle())
            val rightButton = rightButton
            if (rightButton != null) {
                rightButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A visible spinner means a carrier is being chosen, so the request also
                        // carries the selected carrier value and the tracking params.
                        if (getCarrierSpinner() != null && getCarrierSpinner()!!.visibility == View.VISIBLE) {
                            val numberRequest = AccountInfoRequest()
                            numberRequest.setPhoneNumber(phoneNumberEditText?.text.toString())
                            numberRequest.setCarrier(carrierValueOf(this@ByodTransferPhoneNumberFragment))
                            transferModel?.let {
                                it.actionMap?.let {
                                    it["PrimaryButton"]?.let { action ->
                                        // Tracking params are added only for this request, then restored
                                        val trackParams = action.extraParams
                                        var newParams = HashMap<String, String>()
                                        newParams.putAll(buildTrackingParams(action))
                                        if (trackParams != null && !trackParams.isEmpty()) {
                                            // The action's own extras are added after the tracking
                                            // params, so a key present in both keeps the action's
                                            // value.
                                            newParams.putAll(trackParams)
                                        }
                                        val paramsMap = newParams
                                        action.extraParams = paramsMap
                                        (presenter as? DeviceLandingPresenter)?.sendSelectionRequest(numberRequest, action)
                                        action.extraParams = trackParams
                                    }
                                }
                            }
                        } else {
                            // Without a visible spinner, only the phone number is sent with the
                            // PrimaryButton action.
                            val primaryAccountInfoRequest = AccountInfoRequest()
                            primaryAccountInfoRequest.setPhoneNumber(phoneNumberEditText?.text.toString())
                            transferModel?.let {
                                it.actionMap?.let {
                                    it["PrimaryButton"]?.let { action -> (presenter as? DeviceLandingPresenter)?.sendSelectionRequest(primaryAccountInfoRequest, action) }
                                }
                            }
                        }
                    }
                })
                rightButtonBound = true
            }
        }
        if (!rightButtonBound) {
            rightButton?.visibility = View.GONE
        }

        val secondaryAction = transferModel?.actionMap?.get("SecondaryButton")
        if (transferModel != null && secondaryAction != null) {
            leftButton?.visibility = View.VISIBLE
            leftButton?.setText(secondaryAction.getTitle())
            val leftButton = leftButton
            if (leftButton != null) {
                leftButton.setOnClickListener(ActionClickListener2(secondaryAction, this))
                // Button state is refreshed on both paths, whether or not the secondary action
                // exists.
                updateButtonState()
                return
            }
        }
        leftButton?.visibility = View.GONE
        updateButtonState()
    }

    private fun getFragmentContext(): Context? {
        return context
    }

    /**
     * Compares against the model's maxLength directly, without the default of 10, so when the
     * model gives none the right button always gets state 3. A full number, such as 10 digits with
     * a maxLength of 10, gets state 2.
     */
    private fun updateButtonState() {
        if (StringUtils2.isNotEmpty(phoneNumberEditText?.text.toString()) && phoneNumberEditText?.text?.length == transferModel?.phoneNumberMap?.maxLength) {
            rightButton?.setButtonState(2)
        } else {
            rightButton?.setButtonState(3)
        }
    }

    /**
     * Returns the value of the carrier at the spinner's selected position, looked up in the
     * model's carrier list. It returns an empty string when the spinner is missing or hidden, or
     * when that carrier or its value is null.
     */
    private fun getSelectedCarrierValue(): String {
        val value = ""
        if (carrierSpinner != null && carrierSpinner?.getVisibility() == View.VISIBLE) {
            val spinner = carrierSpinner
            if (spinner != null) {
                var carrierValue: String? = ""
                val selectionIndex: Int = spinner.getSelectedItemPosition()
                val carrierModel = transferModel?.carrierMap?.carrierList?.get(selectionIndex)
                if (carrierModel != null) {
                    carrierValue = carrierModel.value
                }
                if (carrierValue != null) {
                    return carrierValue
                }
            }
        }
        return value
    }

    /**
     * Only a ByodTransferNumberModel replaces the current model; the whole screen is then rebound
     * from it, and any other response type is ignored.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is ByodTransferNumberModel) {
            transferModel = baseResponse
            bindAllViews()
        }
    }

    fun getTransferModel(): ByodTransferNumberModel? {
        return transferModel
    }

    /**
     * Uses the model's maxLength when present, otherwise 10.
     */
    private val maxLength: Int
        get() = if (transferModel?.phoneNumberMap?.maxLength != null) transferModel?.phoneNumberMap!!.maxLength!! else 10

    fun getPhoneNumberEditText(): FloatingEditText? {
        return phoneNumberEditText
    }

    fun getCarrierSpinner(): FlexibleSpinner? {
        return carrierSpinner
    }

    fun getSuccessMessageView(): MFTextView? {
        return successMessageView
    }

    fun getSpinnerLabelView(): MFTextView? {
        return spinnerLabelView
    }

    fun getEligibilityCheckKey(): String {
        return eligibilityCheckKey
    }

    /**
     * Builds a single tracking entry whose value is the cleaned label of the selected carrier
     * followed by the action title. For example, "AT&T (Wireless)" with the title "Next" gives
     * "ATT WirelessNext".
     */
    protected fun buildTrackingParams(action: Action): MutableMap<String, String> {
        var trackingParams: MutableMap<String, String> = HashMap<String, String>()
        val selectedCarrier = if (carrierSpinner != null) carrierSpinner?.getSelectedItem() else null
        // Keep only letters, digits and a few separators of the selected carrier label
        val spinnerCleaned = if (selectedCarrier != null) Regex("[^a-zA-Z0-9//|:. ]+").replace(selectedCarrier.toString(), "") else null
        trackingParams["vzdl.page.linkName"] = "$spinnerCleaned${action.title}"
        return trackingParams
    }

    /**
     * Left empty; the phone field is watched by phoneNumberWatcher, not by the fragment itself.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    companion object {
        /**
         * The model is cast to Parcelable, so passing a response that is not Parcelable throws a
         * ClassCastException before the fragment is returned.
         */
        fun newInstance(transferModel: BaseResponse): ByodTransferPhoneNumberFragment {
            val fragment = ByodTransferPhoneNumberFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", transferModel as Parcelable)
            fragment.arguments = args
            return fragment
        }

        /**
         * Used by ActionClickListener2 to route a click into the fragment.
         */
        fun dispatchAction(fragment: ByodTransferPhoneNumberFragment, action: Action?) {
            fragment.handleAction(action)
        }

        /**
         * Called from the watcher and the spinner listener to reach the private updateButtonState.
         */
        fun refreshButtonState(fragment: ByodTransferPhoneNumberFragment) {
            fragment.updateButtonState()
        }

        /**
         * Lets the right button's listener read the private carrier lookup; the result is empty
         * when no carrier applies.
         */
        fun carrierValueOf(fragment: ByodTransferPhoneNumberFragment): String {
            return fragment.getSelectedCarrierValue()
        }

        /**
         * Returns the same value the watcher uses for its comparisons, including the default of
         * 10.
         */
        fun maxLengthOf(fragment: ByodTransferPhoneNumberFragment): Int {
            return fragment.maxLength
        }

        /**
         * Used by the watcher to get a context for hiding the keyboard; it is null while the
         * fragment is not attached.
         */
        fun contextOf(fragment: ByodTransferPhoneNumberFragment): Context? {
            return fragment.getFragmentContext()
        }
    }
}
