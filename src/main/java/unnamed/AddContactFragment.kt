/*
 * Shows a screen for entering one phone number to add as a contact, either typed in or picked from
 * the address book. Its arguments carry an AddTrustedContactResponse whose view model supplies the
 * header text and the two button actions. loadFragmentArguments sets response and viewModel, which
 * initFragment then reads, so it must run first. Typing updates the primary button's state, and a
 * click sends the number, with its dots removed, to requestListener. The address-book button
 * builds a contact provider whose result arrives in notify, and onPermissionGranted reuses that
 * provider; server field errors appear on the phone field.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.commonviews.models.ContactProviderFactory
import com.cybemex.mobilefirst.commonviews.models.PlatformFactory
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.FieldErrors
import com.cybemex.mobilefirst.core.models.FilterDigitsFormattable
import com.cybemex.mobilefirst.core.models.Permission
import com.cybemex.mobilefirst.core.models.PermissionGrantListener
import com.cybemex.mobilefirst.core.utils.CommonUtils
import com.cybemex.mobilefirst.familybase.models.AddContactViewModel
import com.cybemex.mobilefirst.familybase.models.AddTrustedContactResponse
import java.util.HashMap

class AddContactFragment : BaseFragment(), TextWatcher, Callback<Contact>, PermissionGrantListener {

    /**
     * Null until loadFragmentArguments finds arguments; every later use goes through safe calls,
     * so missing arguments leave the header and both buttons without text or click handlers.
     */
    private var viewModel: AddContactViewModel? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var phoneEditText: FloatingEditText? = null
    /**
     * Built only when the address-book button is clicked, so a permission grant that arrives
     * before any click finds it null and picks nothing.
     */
    private var contactProviderFactory: ContactProviderFactory? = null
    private var response: AddTrustedContactResponse? = null

    @JvmField
    var requestListener: AddContactPresenter? = null

    @JvmField
    var platformFactory: PlatformFactory? = null

    companion object {

        /**
         * Counts every character, dots included, so a number typed as 555.123.4567 uses 12 of the
         * 15 characters.
         */
        private var maxPhoneLength = 15
        // Dots are stripped from the entered number before it is used
        private var dotRegex = "\\."
        private var EMPTY = ""
        private var responseArgKey = "addContactResponse"

        fun getResponseKey(): String {
            return responseArgKey
        }

        /**
         * The response is stored under getResponseKey, which is the same key loadFragmentArguments
         * reads it back with.
         */
        fun newInstance(response: AddTrustedContactResponse): AddContactFragment {
            val args = Bundle()
            args.putParcelable(getResponseKey(), response)
            val fragment = AddContactFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun notify(data: Contact?) {
        showContact(data as Contact)
    }

    override fun getLayout(): Int {
        return R.layout.family_add_new_contact
    }

    override fun getPageType(): String? {
        return response?.pageType
    }

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        if (this.arguments != null) {
            this.response = this.arguments!!.getParcelable(getResponseKey())
            this.viewModel = this.response?.addContactViewModel
        }
    }

    /**
     * The phone field gets its length filter and this fragment as text watcher before the buttons
     * are looked up, so any text change from then on can update primaryButton's state.
     */
    override fun initFragment(rootView: View?) {
        setTitle(this.response?.header)
        this.phoneEditText = rootView?.findViewById(R.id.phoneContactEditText)
        this.phoneEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxPhoneLength))
        this.phoneEditText?.addTextChangedListener(this)
        val headerView:MFHeaderView? = rootView?.findViewById(R.id.headerContainer)
        headerView?.setTitle(this.viewModel?.title)
        headerView?.setMessage(this.viewModel?.message)
        val primaryAction: Action? = this.viewModel?.newContactAction
        this.primaryButton = rootView?.findViewById<View>(R.id.btn_right) as RoundRectButton
        // Starts in the same state that onTextChanged sets for a number that fails validation,
        // because the field is empty at this point.
        this.primaryButton?.buttonState = 3
        if (primaryAction != null) {
            this.primaryButton?.setText(primaryAction.title)
            this.primaryButton?.setOnClickListener {
                analyticsActionCall(this.viewModel?.newContactAction)
                // Reads the field at click time rather than keeping a copy, so edits made after
                // the button state changed are still sent.
                this.requestListener?.addContact(this.viewModel, readContact())
            }
        }
        val secondaryAction: Action? = this.viewModel?.openAddressBookAction
        // Unlike the primary button lookup, this dereferences rootView with !!, so a null rootView
        // throws here.
        this.secondaryButton = rootView!!.findViewById<View>(R.id.btn_left) as RoundRectButton
        this.secondaryButton?.buttonState = 1
        if (secondaryAction != null) {
            this.secondaryButton?.text = secondaryAction.title
            this.secondaryButton?.setOnClickListener {
                this.contactProviderFactory = this.platformFactory?.buildContactProviderFactory()
                this.contactProviderFactory?.pickContact(this)
            }
        }
    }

    fun readContact(): Contact {
        // An empty or null field turns into an empty contact number rather than a failure here,
        // because the text is converted with toString.
        return Contact(this.phoneEditText?.text.toString().replace(dotRegex.toRegex(), EMPTY))
    }

    override fun processServerResponse(response: BaseResponse?) {
        // Only business errors flagged as field errors are handled; any other response is ignored
        // here.
        if (response?.businessError != null && response.businessError.isFieldError) {
            // Every error is written to the same phone field, so with several errors only the last
            // message stays visible.
            for (fieldError: FieldErrors in response.businessError.fieldErrorsList) {
                showFieldError(fieldError)
            }
        }
    }

    override fun addextraAnalytics(map: HashMap<String, String>?) {
        super.addextraAnalytics(map)
        if(map != null) {
            map.put("vzwi.mvmapp.flowcompleted", Integer.toString(1))
        }
    }

    fun showFieldError(fieldError: FieldErrors) {
        this.phoneEditText?.error = fieldError.userMessage
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Validation runs on the text with dots removed, so 555.123.4567 is checked as 5551234567
        // (10 digits), which passes and sets state 2.
        if(isValidPhoneNumber(s.toString().replace(dotRegex.toRegex(), EMPTY))) {
            this.primaryButton?.buttonState = 2
        } else {
            this.primaryButton?.buttonState = 3
        }
    }

    fun showContact(contact: Contact) {
        if(contact.isValid) {
            // A picked contact fills the field through setText, which fires onTextChanged and so
            // updates the primary button as if the number had been typed.
            this.phoneEditText?.setText((contact.accept(FilterDigitsFormattable())).formatNumber())
        } else {
            Toast.makeText(this.activity, getString(R.string.pick_valid_contact_message), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPermissionGranted(permissions: MutableList<out Permission>?) {
        // Only the first entry is checked: it must be READ_CONTACTS and granted before the pick is
        // retried.
        if (permissions!!.isNotEmpty() &&
            permissions[0].id == Manifest.permission.READ_CONTACTS &&
            permissions[0].grantedResult == PackageManager.PERMISSION_GRANTED) {
            this.contactProviderFactory?.pickContact(this)
        }
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean{
        return if (CommonUtils.checkNullOrEmptyString(phoneNumber)) {
            false
        } else {
            // Accepts only 10 to 15 ASCII digits with nothing else, so a leading plus or any space
            // fails.
            phoneNumber.matches("^([0-9]){10,15}$".toRegex())
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
