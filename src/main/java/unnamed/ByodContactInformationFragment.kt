/*
 * Shows a form with up to two text fields (a numeric one and an email one) and up to two action
 * buttons, all driven by a ByodAccountInformationModel. newInstance stores the response in the
 * arguments, loadFragmentArguments reads it back, and initFragment looks up the views and then
 * fills the header, fields and buttons, in that order. Each field's TextWatcher re-checks the form
 * on every edit, and the primary button is active only when every visible field passes its check.
 * Pressing the primary button gathers the visible values into an AccountInfoRequest and passes
 * them, with the action, to the presenter when it is a DeviceLandingPresenter.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodAccountInformationModel
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodPhoneNumberMapModel
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter
import javax.inject.Inject

/**
 * Фрагмент ввода контактной информации для BYOD.
 */
class ByodContactInformationFragment : ActionFragment() {

    private var headerView: MFHeaderView? = null

    private var primaryButton: RoundRectButton? = null

    private var secondaryButton: RoundRectButton? = null

    var phoneNumberInput: FloatingEditText? = null
        private set

    var emailInput: FloatingEditText? = null
        private set

    private var messageView: MFTextView? = null

    /**
     * Stays null until loadFragmentArguments runs. While it is null, bindField hides both fields,
     * bindButtons hides both buttons and updateHeader hides the message, so arguments must be
     * loaded before initFragment.
     */
    var accountInformation: ByodAccountInformationModel? = null
        private set

    // The injected DeviceLandingPresenter is held by ActionFragment.presenter.

    /**
     * Возвращает тип страницы экрана.
     */
    override fun getPageType(): String = accountInformation?.pageType.orEmpty()

    /**
     * Возвращает аналитику экрана.
     */
    override fun getAnalyticsInfo(): HashMap<String, String>? = accountInformation?.extras

    override fun getLayout(): Int = R.layout.byod_contact_information_layout

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        // Reads the same "BASE_FRAGMENT" key that newInstance writes.
        accountInformation = arguments?.getParcelable("BASE_FRAGMENT")
    }

    override fun initFragment(rootView: View?) {
        initViews(rootView)
        // initViews must run first, because setUpContent only works through the view fields it
        // sets. Any id missing from the layout leaves its field null, and the later steps skip
        // that view.
        setUpContent()
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.headerContainer)
        primaryButton = rootView?.findViewById(R.id.btn_right)
        secondaryButton = rootView?.findViewById(R.id.btn_left)
        phoneNumberInput = rootView?.findViewById(R.id.editPhoneNumber)
        emailInput = rootView?.findViewById(R.id.editEmail)
        messageView = rootView?.findViewById(R.id.accountInformationMessage)
    }

    private fun setUpContent() {
        updateHeader()
        bindInputFields()
        bindButtons()
    }

    private fun bindInputFields() {
        bindField(
            view = phoneNumberInput,
            field = accountInformation?.accountNumberField,
            watcher = phoneNumberWatcher,
            inputType = InputType.TYPE_CLASS_NUMBER,
        )
        bindField(
            view = emailInput,
            field = accountInformation?.accountHolderPhone,
            watcher = emailWatcher,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        )
    }

    private fun bindField(
        view: FloatingEditText?,
        field: ByodPhoneNumberMapModel?,
        watcher: TextWatcher,
        inputType: Int,
        ) {
        // Without a view nothing is bound. A null field model hides the view, so the validators
        // then treat it as valid and collectContactInfo leaves it out.
        val editText = view ?: return
        if (field == null) {
            editText.visibility = View.GONE
            return
        }

        editText.hint = field.label
        editText.setHelperText(field.label)
        editText.setFloatingLabelText(field.label)
        // The watcher is detached while the prefilled value is set, so binding does not fire
        // refreshSubmitState or show an error hint. It is attached again after the text is in
        // place.
        editText.removeTextChangedListener(watcher)
        field.value?.let { editText.setText(it) }
        editText.visibility = View.VISIBLE
        editText.addTextChangedListener(watcher)
        field.maxLength?.let { editText.setMaxLength(it) }
        // The given input type is applied only to required fields. Optional fields keep whatever
        // type the layout gives them.
        if (field.isRequired) {
            editText.setInputType(inputType)
        }
    }

    /**
     * Обновляет заголовок и сообщение экрана.
     */
    fun updateHeader() {
        val message = accountInformation?.message
        if (message != null) {
            messageView?.text = message
            messageView?.visibility = View.VISIBLE
        } else {
            messageView?.text = ""
            messageView?.visibility = View.GONE
        }
        headerView?.setTitle(accountInformation?.title)
    }

    private fun bindButtons() {
        // Actions are looked up by the fixed keys "PrimaryButton" and "SecondaryButton". If a key
        // is missing, its button stays hidden.
        val primaryAction = accountInformation?.actionMap?.get("PrimaryButton")
        if (primaryAction != null) {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = primaryAction.title
            primaryButton?.setOnClickListener {
                // Field values are read when the button is clicked, not when it is bound, so the
                // request carries the latest edits.
                val contactInfo = collectContactInfo()
                (presenter as? DeviceLandingPresenter)?.sendSelectionRequest(contactInfo, primaryAction)
            }
        } else {
            primaryButton?.visibility = View.GONE
        }

        val secondaryAction = accountInformation?.actionMap?.get("SecondaryButton")
        if (secondaryAction != null) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = secondaryAction.title
            secondaryButton?.setOnClickListener {
                handleAction(secondaryAction)
            }
        } else {
            secondaryButton?.visibility = View.GONE
        }

        // The initial button state is computed here because the watchers were detached while the
        // fields were prefilled.
        refreshSubmitState()
    }

    private fun collectContactInfo(): AccountInfoRequest {
        val accountInfo = AccountInfoRequest()
        // Hidden fields are skipped, so their setters are never called on the request.
        phoneNumberInput?.takeIf { it.visibility == View.VISIBLE }?.let {
            accountInfo.setPhoneNumber(it.text.toString())
        }
        emailInput?.takeIf { it.visibility == View.VISIBLE }?.let {
            accountInfo.setEmail(it.text.toString())
        }
        return accountInfo
    }

    private fun refreshSubmitState() {
        // 2 — кнопка активна, 3 — неактивна
        if (isPhoneNumberValid() && isEmailValid()) {
            primaryButton?.setButtonState(2)
        } else {
            primaryButton?.setButtonState(3)
        }
    }

    private fun isPhoneNumberValid(): Boolean {
        // An absent or hidden field counts as valid, so a form with both fields hidden leaves the
        // primary button active.
        val editText = phoneNumberInput ?: return true
        if (editText.visibility != View.VISIBLE) {
            return true
        }

        val value = editText.text
        // The length must equal the limit exactly. With the default of 10, a 9-character entry
        // fails and keeps the button inactive. Only then is the numeric check from ByodFieldMapper
        // applied.
        return value!!.length == getPhoneNumberMaxLength() &&
            ByodFieldMapper.isValidNumeric(accountInformation?.accountNumberField, editText.text.toString())
    }

    private fun isEmailValid(): Boolean {
        val editText = emailInput ?: return true
        if (editText.visibility != View.VISIBLE) {
            return true
        }
        return ByodFieldMapper.isValidEmail(accountInformation?.accountHolderPhone, editText.text.toString())
    }

    /**
     * Falls back to 10 when the model, the field or its maxLength is null.
     */
    private fun getPhoneNumberMaxLength(): Int = accountInformation?.accountNumberField?.maxLength ?: 10

    private val phoneNumberWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            refreshSubmitState()

            // Clears the error once the text reaches the length limit and passes the numeric
            // check. Otherwise it shows the field's hint when one exists, or sets an empty error.
            if (phoneNumberInput?.text?.length!! >= getPhoneNumberMaxLength() &&
                ByodFieldMapper.isValidNumeric(accountInformation?.accountNumberField, phoneNumberInput?.text.toString())
            ) {
                phoneNumberInput?.error = ""
            } else if (accountInformation?.accountNumberField?.hint != null) {
                phoneNumberInput?.error = accountInformation?.accountNumberField?.hint
            } else {
                phoneNumberInput?.error = ""
            }
        }
    }

    private val emailWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            refreshSubmitState()

            // Same pattern as the numeric field: a valid email clears the error, an invalid one
            // shows the field's hint, and no hint means an empty error.
            if (ByodFieldMapper.isValidEmail(accountInformation?.accountHolderPhone, emailInput?.text.toString())) {
                emailInput?.error = ""
            } else if (accountInformation?.accountHolderPhone?.hint != null) {
                emailInput?.error = accountInformation?.accountHolderPhone?.hint
            } else {
                emailInput?.error = ""
            }
        }
    }

    companion object {
        /**
         * Создает фрагмент ввода контактной информации.
         */
        fun newInstance(baseResponse: BaseResponse): ByodContactInformationFragment =
            ByodContactInformationFragment().apply {
                arguments = Bundle().apply {
                    // The response is stored as a Parcelable under the key that
                    // loadFragmentArguments reads into accountInformation.
                    putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
                }
            }
    }
}
