/*
 * Lets the user enter a phone number, either typed or picked from contacts, and submits it through
 * the injected presenter. The fragment reads its AddUsageAlertModel from arguments, fills the
 * header, field and buttons from it, and listens to its own number field so that every edit
 * re-validates the number and switches the primary button state. The secondary button builds a
 * contact provider and picks a contact. The result arrives in notify and is written into the
 * field, which triggers validation again. Field errors from the server response are shown on the
 * same number field.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextWatcher
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.commonviews.models.ContactProviderFactory
import com.cybemex.mobilefirst.commonviews.models.PlatformFactory
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.FieldErrors
import com.cybemex.mobilefirst.core.models.FilterDigitsFormattable
import com.cybemex.mobilefirst.core.models.Permission
import com.cybemex.mobilefirst.core.models.PermissionGrantListener
import com.cybemex.mobilefirst.core.utils.ValidationUtils
import com.cybemex.mobilefirst.familybase.models.AddUsageAlertModel
import javax.inject.Inject

class AddUsageAlertFragment : BaseFragment(), TextWatcher, View.OnClickListener, Callback<Contact>, PermissionGrantListener {

    private var model: AddUsageAlertModel? = null
    private var numberField: FloatingEditText? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var headerView: MFHeaderView? = null
    @Inject
    @JvmField
    var presenter: ChangeMdnPresenter? = null
    @Inject
    @JvmField
    var platformFactory: PlatformFactory? = null
    /**
     * Stays null until the secondary button is clicked; onPermissionGranted reuses it, so a grant
     * that arrives before that click picks nothing.
     */
    private var contactProviderFactory: ContactProviderFactory? = null

    companion object Factory {
        private val argKey = "extra"
        private val EMPTY = ""
        /**
         * Regex for a literal dot; used with EMPTY to strip separators, so "555.123.4567" becomes
         * "5551234567" before validation or submission.
         */
        private val separatorPattern = "\\."
        /**
         * Character limit for the number field; separators count toward it as well as digits.
         */
        private val maxDigits = 12

        /**
         * The model is stored as a Parcelable under argKey, and loadFragmentArguments reads it
         * back with the same key.
         */
        fun newInstance(model: AddUsageAlertModel): AddUsageAlertFragment {
            val arguments = Bundle()
            arguments.putParcelable(argKey, model)
            val fragment = AddUsageAlertFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun notify(o: Contact) {
        val contact = o
        setNumberFromContact(contact)
    }

    /**
     * An invalid contact leaves the field unchanged and only shows a toast. A valid one is reduced
     * through FilterDigitsFormattable and formatted before setText, which fires onTextChanged and
     * so re-validates the number.
     */
    fun setNumberFromContact(contact: Contact) {
        if (contact.isValid) {
            numberField?.setText(contact.accept(FilterDigitsFormattable()).formatNumber())
        } else {
            Toast.makeText(activity, getString(R.string.pick_valid_contact_message), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPermissionGranted(permissions: List<Permission>) {
        // Only the first permission in the list is inspected, and the picker opens only for a
        // granted READ_CONTACTS result.
        if (permissions.size > 0 && permissions[0].id == Manifest.permission.READ_CONTACTS && permissions[0].grantedResult == PackageManager.PERMISSION_GRANTED) {
            contactProviderFactory?.pickContact(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    override fun getPageType(): String? = model?.pageType

    override fun loadFragmentArguments() {
        if (arguments != null) {
            model = arguments!!.getParcelable<Parcelable>(argKey) as AddUsageAlertModel?
        }
    }

    override fun initFragment(rootView: View?) {
        headerView = rootView!!.findViewById<View>(R.id.headerContainer) as MFHeaderView
        numberField = rootView.findViewById<View>(R.id.dataLimitField) as FloatingEditText
        primaryButton = rootView.findViewById<View>(R.id.btn_right) as RoundRectButton
        // Starts in state 3, the same state onTextChanged sets while the number is invalid,
        // because the field starts empty.
        primaryButton?.setButtonState(3)
        secondaryButton = rootView.findViewById<View>(R.id.btn_left) as RoundRectButton
        loadData()
    }

    private fun loadData() {
        headerView?.setTitle(model?.description)
        headerView?.setMessage(model?.summary)
        numberField?.hint = model?.footer
        numberField?.setFloatingLabelText(model?.footer)
        // The length filter applies to the text as shown, so any separators count toward
        // maxDigits.
        numberField?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxDigits)))
        numberField?.addTextChangedListener(MFTextWatcher.MDNTextWatcher(numberField))
        // Registering this fragment as a watcher routes every edit, typed or from a picked
        // contact, to onTextChanged for validation.
        numberField?.addTextChangedListener(this)
        primaryButton?.setText(model?.primaryAction?.getTitle())
        primaryButton?.setOnClickListener(this)
        secondaryButton?.setText(model?.secondaryAction?.getTitle())
        secondaryButton?.setButtonState(1)
        secondaryButton?.setOnClickListener(this)
    }

    override fun getLayout(): Int = R.layout.fragment_add_alert_number

    /**
     * Any click that is not on btn_right is treated as the secondary button. The primary path
     * strips dots, logs analytics for the primary action, then submits. The secondary path
     * proceeds only when the model has a secondary action, and it builds a fresh contact provider
     * factory on each click.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.btn_right) {
            val formattedNumber = numberField?.getText().toString().replace(separatorPattern.toRegex(), EMPTY)
            analyticsActionCall(model?.primaryAction)
            presenter?.submitMdn(model?.primaryAction, formattedNumber)
        } else {
            if (model!!.secondaryAction != null) {
                contactProviderFactory = platformFactory?.buildContactProviderFactory()
                contactProviderFactory?.pickContact(this)
            }
        }
    }

    /**
     * Left empty, like beforeTextChanged, because validation happens in onTextChanged; TextWatcher
     * requires all three methods.
     */
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val numberString = s.toString().replace(separatorPattern.toRegex(), EMPTY)
        // Sets state 2 for a valid number and 3 otherwise; this runs on every keystroke and on
        // every contact insertion.
        if (!ValidationUtils.isValidPhoneNumber(numberString)) {
            primaryButton?.setButtonState(3)
        } else {
            primaryButton?.setButtonState(2)
        }
    }

    override fun processServerResponse(resultObtained: BaseResponse?) {
        // Only a businessError of type "FieldErrors", matched in any case, is handled here; other
        // responses are ignored.
        val baseError = resultObtained!!.businessError
        if (baseError != null && baseError.type != null && baseError.type.equals("FieldErrors", ignoreCase = true)) {
            // Every error targets the same field, so when there are several errors, the last
            // userMessage is the one left shown.
            for (fieldError in resultObtained.businessError.fieldErrorsList) {
                showFieldError(fieldError)
            }
        }
    }

    /**
     * Besides setting the error, announces it for accessibility and moves focus to the field so
     * the message is in view.
     */
    private fun showFieldError(error: FieldErrors) {
        numberField?.setError(error.userMessage)
        numberField?.announceForAccessibility(error.userMessage)
        numberField?.isFocusableInTouchMode = true
        numberField?.requestFocus()
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        // Adds a completion flag with value "1" after the base analytics entries.
        logMap?.put("vzwi.mvmapp.flowcompleted", (1).toString() + "")
    }
}
