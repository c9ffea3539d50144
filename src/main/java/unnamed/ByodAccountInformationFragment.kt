/*
 * Shows a form of account, name and address inputs built from a ByodAccountInformationModel and
 * sends the entered values through the presenter. newInstance puts the response in the arguments
 * under "BASE_FRAGMENT", and loadFragmentArguments reads it back. initFragment then finds the
 * views and runs setupFragment, which sets the header title, binds each input to its model entry,
 * wires the buttons and fills the spinner. Each text change checks that input again, shows its
 * hint as an error when the input is invalid, and recomputes the primary button state. The
 * portInEligible flag picks the layout, whether checks cover only the account inputs or all of
 * them, and which values collectFormData sends.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.cybemex.android.component.ui.FlexibleSpinner
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodAccountInformationModel
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodPhoneNumberMapModel
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter

class ByodAccountInformationFragment: ActionFragment() {

    // The injected DeviceLandingPresenter is held by ActionFragment.presenter. It stays null until
    // injection runs, and the primary click does nothing without it.
    var accountInfo: ByodAccountInformationModel? = null
        private set
    private var headerView: MFHeaderView? = null
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null

    var accountNumberField: FloatingEditText? = null
        private set
    var pinField: FloatingEditText? = null
        private set
    var zipField: FloatingEditText? = null
        private set
    var firstNameField: FloatingEditText? = null
        private set
    var lastNameField: FloatingEditText? = null
        private set
    var addressField: FloatingEditText? = null
        private set
    var apartmentField: FloatingEditText? = null
        private set
    var cityField: FloatingEditText? = null
        private set
    private var stateSpinner: FlexibleSpinner? = null
    private var accountNumberLabel: MFTextView? = null
    private var pinLabel: MFTextView? = null

    /**
     * Analytics data is the model's extras map as it stands, and it is null while no model is
     * loaded.
     */
    override fun getAnalyticsInfo(): HashMap<String, String>? {
        return accountInfo?.extras
    }

    /**
     * The layout depends on accountInfo, so loadFragmentArguments must run before this is read.
     * With no model, or portInEligible false or null, the second layout is used.
     */
    override fun getLayout(): Int {
        return if (accountInfo?.portInEligible == true) {
            AppResources.Layout.byod_account_information_wirleline_layout
        } else AppResources.Layout.byod_account_information_layout
    }

    /**
     * Gives an empty page type when there is no model or the model has no pageType.
     */
    override fun getPageType(): String = accountInfo?.pageType ?: ""

    override fun loadFragmentArguments() {
        // The key must match the one newInstance writes. With no bundle or no entry, accountInfo
        // stays null, and every later setup step then hides or skips its view.
        accountInfo = arguments?.getParcelable("BASE_FRAGMENT")
    }

    override fun initFragment(rootView: View?) {
        // initViews must run before setupFragment, because every setup step reads the view fields
        // it assigns. Views absent from the chosen layout stay null, and the safe calls skip them.
        initViews(rootView)
        setupFragment()
    }

    override fun injectFragment() {
        // Uses the application context rather than the hosting context to reach the dependency
        // graph.
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    private fun initViews(rootView: View?) {
        // The two layouts need not hold every id below, so any of these fields may end up null.
        headerView = rootView?.findViewById(AppResources.Id.headerContainer)
        secondaryButton = rootView?.findViewById(AppResources.Id.btn_left)
        primaryButton = rootView?.findViewById(AppResources.Id.btn_right)

        // Account section
        accountNumberField = rootView?.findViewById(AppResources.Id.editAccountNumber)
        pinField = rootView?.findViewById(AppResources.Id.editPinNumber)
        zipField = rootView?.findViewById(AppResources.Id.editZipCode)

        // Name
        firstNameField = rootView?.findViewById(AppResources.Id.editFirstName)
        lastNameField = rootView?.findViewById(AppResources.Id.editLastName)

        // Address
        addressField = rootView?.findViewById(AppResources.Id.editAddress)
        apartmentField = rootView?.findViewById(AppResources.Id.editApartmentNo)
        stateSpinner = rootView?.findViewById(AppResources.Id.spinnerStateList)
        cityField = rootView?.findViewById(AppResources.Id.editCity)

        // These two labels take their text from the primary and secondary model messages in
        // bindFields.
        accountNumberLabel = rootView?.findViewById(AppResources.Id.tvAccountNumber)
        pinLabel = rootView?.findViewById(AppResources.Id.tvPinNumber)
    }

    private fun setupFragment() {
        // bindFields must come before setupButtons. setupButtons ends in updateButtonStates, and
        // that reads the visibility that bindField sets for each input.
        updateHeaderTitle()
        bindFields()
        setupButtons()
        setupCarrierSpinner()
    }

    private fun setupCarrierSpinner() {
        // The spinner is filled from addressField's carrierList. With no addressField, the spinner
        // keeps the layout's visibility. A null or empty list hides the spinner, and
        // collectFormData then leaves the state out.
        val model = accountInfo?.addressField ?: return
        if (model.carrierList == null || model.carrierList!!.isEmpty()) {
            stateSpinner?.visibility = View.GONE
            return
        }
        // context!! requires the fragment to be attached when setup runs.
        val adapter = ByodCarrierMapAdapter(
            context!!,
            AppResources.Layout.mf_dropdown_textitem,
            model.carrierList!!)
        // The same item layout serves both the closed spinner and its dropdown rows.
        adapter.setDropDownViewResource(AppResources.Layout.mf_dropdown_textitem)
        stateSpinner?.adapter = adapter
        stateSpinner?.visibility = View.VISIBLE

        // Pre-select based on model.value
        val index = model.carrierList!!.indexOfFirst { it.value == model.value }
        if (index > -1) {
            stateSpinner?.setSelection(index)
        }

        // A selection change does not touch the form state or the button state. collectFormData
        // reads selectedItemPosition only when the user submits.
        stateSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }
    }

    private fun bindFields() {
        // The labels are set from the same model entries that bindField uses for the account
        // number and pin inputs.
        accountNumberLabel?.text = accountInfo?.primaryPhoneNumber?.message
        pinLabel?.text = accountInfo?.secondaryPhoneNumber?.message

        // These pairs decide which model entry gives each input its label, value, max length and
        // error hint. The watchers and the isXValid methods below use the same pairs, so change
        // all three places together.
        bindField(accountNumberField, accountInfo?.primaryPhoneNumber, accountNumberWatcher)
        bindField(pinField, accountInfo?.secondaryPhoneNumber, pinWatcher)
        bindField(zipField, accountInfo?.tertiaryPhoneNumber, zipWatcher)
        bindField(firstNameField, accountInfo?.accountPinField, firstNameWatcher)
        bindField(lastNameField, accountInfo?.ssnField, lastNameWatcher)
        bindField(addressField, accountInfo?.zipCodeField, addressWatcher)
        bindField(apartmentField, accountInfo?.emailField, apartmentWatcher)
        bindField(cityField, accountInfo?.nameField, cityWatcher)
    }

    /**
     * Property initializers run when the fragment is constructed, well before initFragment, so the
     * watchers already exist when bindFields passes them to bindField.
     */
    private val accountNumberWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // onTextChanged runs after the text has changed, so the field text read here is the new
        // value. updateButtonStates runs first and checks every visible input again, this one
        // included.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateButtonStates()
            val model = accountInfo?.primaryPhoneNumber
            // Validity comes from ByodFieldMapper.isValidDate with the primaryPhoneNumber entry,
            // the same call isAccountNumberValid makes, so the error shown and the button state
            // agree.
            val isValid = ByodFieldMapper.isValidDate(
                    model,
                    accountNumberField?.text.toString())

            if (!isValid) {
                // An invalid value shows the entry's hint as the error, or an empty string when
                // the hint is null. A valid value passes an empty string.
                accountNumberField?.setError(accountInfo?.primaryPhoneNumber?.hint ?: "")
            } else {
                accountNumberField?.setError("")
            }
        }
    }

    private val pinWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateButtonStates()
            val model = accountInfo?.secondaryPhoneNumber
            // Same pattern as the account number watcher, but it checks with isValidAlphanumeric
            // against the secondaryPhoneNumber entry.
            val isValid = ByodFieldMapper.isValidAlphanumeric(
                    model,
                    pinField?.text.toString())
            if (!isValid) {
                pinField?.setError(accountInfo?.secondaryPhoneNumber?.hint ?: "")
            } else {
                pinField?.setError("")
            }
        }
    }

    private val zipWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateButtonStates()
            val model = accountInfo?.tertiaryPhoneNumber
            // The zip input is checked with isValidZipCode against the tertiaryPhoneNumber entry,
            // the same call isZipValid makes.
            val isValid = ByodFieldMapper.isValidZipCode(
                    model,
                    zipField?.text.toString())
            if (!isValid) {
                zipField?.setError(accountInfo?.tertiaryPhoneNumber?.hint ?: "")
            } else {
                zipField?.setError("")
            }
        }
    }

    private val firstNameWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateButtonStates()
            val model = accountInfo?.accountPinField
            // All five inputs on the name and address side use isValidText, each against its own
            // model entry, and show that entry's hint as the error.
            val isValid = ByodFieldMapper.isValidText(
                    model,
                    firstNameField?.text.toString())
            if (!isValid) {
                firstNameField?.setError(accountInfo?.accountPinField?.hint ?: "")
            } else {
                firstNameField?.setError("")
            }
        }
    }

    private val lastNameWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateButtonStates()
            val model = accountInfo?.ssnField
            // Checks against ssnField, the same entry that bindFields gives to lastNameField and
            // that isLastNameValid reads.
            val isValid = ByodFieldMapper.isValidText(
                    model,
                    lastNameField?.text.toString())
            if (!isValid) {
                lastNameField?.setError(accountInfo?.ssnField?.hint ?: "")
            } else {
                lastNameField?.setError("")
            }
        }
    }

    private val addressWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateButtonStates()
            val model = accountInfo?.zipCodeField
            // Checks against zipCodeField, the same entry that bindFields gives to addressField
            // and that isAddressValid reads.
            val isValid = ByodFieldMapper.isValidText(
                    model,
                    addressField?.text.toString())
            if (!isValid) {
                addressField?.setError(accountInfo?.zipCodeField?.hint ?: "")
            } else {
                addressField?.setError("")
            }
        }
    }

    private val apartmentWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateButtonStates()
            val model = accountInfo?.emailField
            // Checks against emailField, the same entry that bindFields gives to apartmentField
            // and that isApartmentValid reads.
            val isValid = ByodFieldMapper.isValidText(
                    model,
                    apartmentField?.text.toString())
            if (!isValid) {
                apartmentField?.setError(accountInfo?.emailField?.hint ?: "")
            } else {
                apartmentField?.setError("")
            }
        }
    }

    private val cityWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateButtonStates()
            val model = accountInfo?.nameField
            // Checks against nameField, the same entry that bindFields gives to cityField and that
            // isCityValid reads.
            val isValid = ByodFieldMapper.isValidText(
                    model,
                    cityField?.text.toString())
            if (!isValid) {
                cityField?.setError(accountInfo?.nameField?.hint ?: "")
            } else {
                cityField?.setError("")
            }
        }
    }

    fun updateHeaderTitle() {
        // Passes a null title when no model is loaded. Calling this again only re-reads
        // accountInfo.title.
        headerView?.setTitle(accountInfo?.title)
    }

    private fun bindField(editText: FloatingEditText?, fieldModel: ByodPhoneNumberMapModel?, watcher: TextWatcher) {
        // An input missing from the layout is left alone. An input with no model entry is hidden,
        // which also makes its isXValid method return true and keeps it out of collectFormData.
        if (editText == null) return
        if (fieldModel == null) {
            editText.visibility = View.GONE
            return
        }
        editText.hint = fieldModel.label
        editText.setHelperText(fieldModel.label)
        editText.setFloatingLabelText(fieldModel.label)
        // Removing the watcher before setText keeps the prefilled value from starting a check and
        // an error display during binding. Removing and then adding also keeps the same watcher
        // from being attached twice if bindFields runs again.
        editText.removeTextChangedListener(watcher)
        // A null value leaves whatever text the input already has.
        fieldModel.value?.let { editText.setText(it) }
        editText.visibility = View.VISIBLE
        editText.addTextChangedListener(watcher)
        fieldModel.maxLength?.let { editText.setMaxLength(it) }
        // Only isRequired switches the input to numeric, and never for the name and address text
        // fields. Other fields keep the layout's input type.
        if (fieldModel.isRequired &&
                editText !in listOf(firstNameField, lastNameField, addressField, apartmentField, cityField)) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    private fun setupButtons() {
        // The flag becomes true only when a "PrimaryButton" action exists and the button view
        // exists. Otherwise the button is hidden below.
        var primaryButtonHandled = false
        val action = accountInfo?.actionMap?.get("PrimaryButton")
        if (action != null) {
            primaryButton?.setVisibility(View.VISIBLE)
            primaryButton?.text = action.getTitle()

            primaryButton?.let {
                it.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(view: View) {
                        // The values are gathered at click time. No check runs here, and the
                        // request goes out only when the presenter is a DeviceLandingPresenter.
                        val formData = collectFormData()
                        (presenter as? DeviceLandingPresenter)?.sendSelectionRequest(formData, action)
                    }
                })
                primaryButtonHandled = true
            }
        }
        if (!primaryButtonHandled) {
            primaryButton?.setVisibility(View.GONE)
        }

        val secondaryAction = accountInfo?.actionMap?.get("SecondaryButton")
        if (secondaryAction != null) {
            secondaryButton?.visibility = View.VISIBLE
            // The secondary action goes to the base class's handleAction, not to the presenter.
            secondaryButton?.text = secondaryAction.title
            secondaryButton?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                  handleAction(secondaryAction)
                }
            })
            // Both branches call updateButtonStates exactly once; the return only keeps the call
            // after the if from running a second time.
            updateButtonStates()
            return
        } else {
            secondaryButton?.visibility = View.GONE
        }
        updateButtonStates()
    }

    private fun collectFormData(): AccountInfoRequest {
        // When portInEligible is true, all eight inputs and the spinner are sent; otherwise only
        // account number, pin and zip. Only visible views are read, so the setters for hidden
        // inputs are never called.
        return if (accountInfo?.portInEligible == true) {
            AccountInfoRequest().apply {
                if (accountNumberField?.visibility == View.VISIBLE)
                setAccountNumber(accountNumberField?.text.toString())
                if (pinField?.visibility == View.VISIBLE) setPin(pinField?.text.toString())
                if (zipField?.visibility == View.VISIBLE) setZipCode(zipField?.text.toString())
                if (firstNameField?.visibility == View.VISIBLE) setFirstName(firstNameField?.text.toString())
                if (lastNameField?.visibility == View.VISIBLE) setLastName(lastNameField?.text.toString())
                if (addressField?.visibility == View.VISIBLE) setAddress(addressField?.text.toString())
                if (apartmentField?.visibility == View.VISIBLE) setApartmentNumber(apartmentField?.text.toString())
                if (cityField?.visibility == View.VISIBLE) setCity(cityField?.text.toString())
                if (stateSpinner?.visibility == View.VISIBLE) {
                    // The state sent is the title of the carrierList entry at the selected
                    // position, not its value.
                    val carrierItem = accountInfo?.addressField?.carrierList?.get(stateSpinner?.selectedItemPosition!!)
                    carrierItem?.let {
                        setState(carrierItem.title)
                    }
                }
            }
        } else {
            AccountInfoRequest().apply {
                if (accountNumberField?.visibility == View.VISIBLE)
                    setAccountNumber(accountNumberField?.text.toString())
                if (pinField?.visibility == View.VISIBLE) setPin(pinField?.text.toString())
                if (zipField?.visibility == View.VISIBLE) setZipCode(zipField?.text.toString())
            }
        }
    }

    private fun updateButtonStates() {
        // Button state 2 is set when the checked inputs pass and 3 when they don't. With
        // portInEligible true every section is checked, otherwise only the account section.
        if (accountInfo?.portInEligible == true) {
            if (isAllValid()) {
                primaryButton?.setButtonState(2)
            } else {
                primaryButton?.setButtonState(3)
            }
        } else {
            if (isAccountSectionValid()) {
                primaryButton?.setButtonState(2)
            } else {
                primaryButton?.setButtonState(3)
            }
        }
    }

    /** Account section: accountNumber + pin + zip */
    private fun isAccountSectionValid(): Boolean {
        // Hidden inputs count as valid. For example, a model with no tertiaryPhoneNumber hides the
        // zip input, so only the account number and pin decide the result.
        return isAccountNumberValid() && isPinValid() && isZipValid()
    }

    /** Address section: address + apartment + city */
    private fun isAddressSectionValid(): Boolean {
        return isAddressValid() && isApartmentValid() && isCityValid()
    }

    /** Name section: firstName + lastName */
    private fun isNameSectionValid(): Boolean {
        return isFirstNameValid() && isLastNameValid()
    }

    /** All sections: account + name + address */
    private fun isAllValid(): Boolean {
        // && stops at the first section that fails, so later sections are not checked once one
        // fails.
        return isAccountSectionValid() && isNameSectionValid() && isAddressSectionValid()
    }

    private fun isAccountNumberValid(): Boolean {
        // Each check reads the current text every time it runs. Nothing is cached between text
        // changes.
        return if (accountNumberField?.visibility == View.VISIBLE) {
            ByodFieldMapper.isValidDate(
                    accountInfo?.primaryPhoneNumber,
                    accountNumberField?.text.toString())
        } else true
    }

    private fun isPinValid(): Boolean {
        return if (pinField?.visibility == View.VISIBLE) {
            ByodFieldMapper.isValidAlphanumeric(
                    accountInfo?.secondaryPhoneNumber,
                    pinField?.text.toString())
        } else true
    }

    private fun isZipValid(): Boolean {
        return if (zipField?.visibility == View.VISIBLE) {
            ByodFieldMapper.isValidZipCode(
                    accountInfo?.tertiaryPhoneNumber,
                    zipField?.text.toString())
        } else true
    }

    private fun isFirstNameValid(): Boolean {
        return if (firstNameField?.visibility == View.VISIBLE) {
            ByodFieldMapper.isValidText(
                    accountInfo?.accountPinField,
                    firstNameField?.text.toString())
        } else true
    }

    private fun isLastNameValid(): Boolean {
        return if (lastNameField?.visibility == View.VISIBLE) {
            ByodFieldMapper.isValidText(
                    accountInfo?.ssnField,
                    lastNameField?.text.toString())
        } else true
    }

    private fun isAddressValid(): Boolean {
        return if (addressField?.visibility == View.VISIBLE) {
            ByodFieldMapper.isValidText(
                    accountInfo?.zipCodeField,
                    addressField?.text.toString())
        } else true
    }

    private fun isApartmentValid(): Boolean {
        return if (apartmentField?.visibility == View.VISIBLE) {
            ByodFieldMapper.isValidText(
                    accountInfo?.emailField,
                    apartmentField?.text.toString())
        } else true
    }

    private fun isCityValid(): Boolean {
        return if (cityField?.visibility == View.VISIBLE) {
            ByodFieldMapper.isValidText(
                    accountInfo?.nameField,
                    cityField?.text.toString())
        } else true
    }


    override fun onDestroyView() {
        // Adds nothing to the base behaviour. The view fields keep their references after the view
        // is destroyed, until initViews assigns them again.
        super.onDestroyView()
    }

    companion object Factory2 {
        fun newInstance(baseResponse: BaseResponse): ByodAccountInformationFragment {
            return ByodAccountInformationFragment().apply {
                arguments = Bundle().apply {
                    // The cast to Parcelable throws ClassCastException when the response does not
                    // implement Parcelable. loadFragmentArguments reads the value back as a
                    // ByodAccountInformationModel.
                    putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
                }
            }
        }
    }
}
