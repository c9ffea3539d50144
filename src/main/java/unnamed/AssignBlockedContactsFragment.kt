/*
 * Lets the user type or pick a phone number to block and sends it to the injected presenter.
 * newInstance puts the view model into the arguments, loadFragmentArguments reads it back, and
 * initFragment binds its texts to the header, buttons and number field. Each text change strips
 * dots and sets the primary button state by whether the number is valid. The secondary button
 * opens a contact picker, whose result arrives through notify and fills the field. Field errors
 * from the server are shown on the number field.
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
import com.cybemex.mobilefirst.familybase.models.BlockContactsAssignmentViewModel
import javax.inject.Inject

class AssignBlockedContactsFragment : BaseFragment(), TextWatcher, View.OnClickListener, Callback<Contact>, PermissionGrantListener {

    @Inject
    @JvmField
    var platformFactory: PlatformFactory? = null

    private var phoneNumberField: FloatingEditText? = null
    private var headerView: MFHeaderView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    /**
     * Built only when a non-primary button is clicked, then reused by onPermissionGranted; if no
     * such click has happened yet, it is still null and a permission grant opens no picker.
     */
    private var contactProviderFactory: ContactProviderFactory? = null

    @Inject
    @JvmField
    var presenter: BlockedContactsPresenter? = null

    private var viewModel: BlockContactsAssignmentViewModel? = null

    override fun notify(o: Contact?) {
        onContactPicked(o as Contact)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // Read under the same key that newInstance writes. It stays null when there are no
            // arguments, but initFragment needs it to be non-null for the secondary button title.
            viewModel = arguments!!.getParcelable(PAGE_VIEW_KEY)
        }
    }

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        phoneNumberField = rootView?.findViewById(R.id.phoneNumber)
        // Caps the raw text at 12 characters, dots included, because the dots are only stripped
        // when the text is validated or submitted.
        phoneNumberField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // Added before this fragment's own watcher, so it receives each change first.
        phoneNumberField?.addTextChangedListener(MFTextWatcher.MDNTextWatcher(phoneNumberField))
        phoneNumberField?.addTextChangedListener(this)

        headerView = rootView?.findViewById(R.id.headerContainer)
        headerView?.setTitle(viewModel?.footnote)
        headerView?.setMessage(viewModel?.description)

        val footerLeftButton = rootView?.findViewById<View>(R.id.footer_view)?.findViewById<RoundRectButton>(R.id.btn_left)

        primaryButton = rootView?.findViewById<View>(R.id.btn_right) as RoundRectButton
        primaryButton?.setText(viewModel?.primaryAction?.title)
        // Starts in state 3, which is the state onTextChanged sets when a number fails validation.
        primaryButton?.setButtonState(3)
        primaryButton?.setOnClickListener(this)

        secondaryButton = rootView?.findViewById<View>(R.id.btn_left) as RoundRectButton
        secondaryButton?.setText(viewModel!!.secondaryAction?.title)
        secondaryButton?.setButtonState(1)
        secondaryButton?.setOnClickListener(this)

        loadData()
    }

    private fun loadData() {
        phoneNumberField?.setHint(viewModel?.subtitle)
        phoneNumberField?.setFloatingLabelText(viewModel?.subtitle)
    }

    /**
     * Only field-level business errors are shown. Every one of them writes to the same field's
     * error, so when there are several, the last one in the list is the one left visible.
     */
    override fun processServerResponse(baseResponse: BaseResponse?) {
        val be = baseResponse?.businessError
        if (be != null && be.isFieldError) {
            for (errorData in be.fieldErrorsList) {
                showFieldError(errorData)
            }
        }
    }

    fun showFieldError(errorData: FieldErrors) {
        phoneNumberField?.error = errorData.userMessage
    }

    override fun getPageType(): String? {
        return viewModel?.pageType
    }

    override fun getLayout(): Int {
        return R.layout.fragment_assign_blocked_contacts
    }

    /**
     * Any click other than the right button is treated as the secondary action, and nothing
     * happens if the view model has no secondary action.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.btn_right) {
            // Dots are removed before submitting, so text such as 555.123.4567 is sent as
            // 5551234567.
            val formattedPhoneNumber = phoneNumberField?.text.toString().replace(dotPattern.toRegex(), EMPTY)
            presenter?.submitMdnIdentifier(viewModel?.primaryAction, formattedPhoneNumber)
        } else if (viewModel?.secondaryAction != null) {
            contactProviderFactory = platformFactory?.buildContactProviderFactory()
            (contactProviderFactory)?.pickContact(this)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs on every edit, including text set by onContactPicked, so a picked number also updates
     * the button state.
     */
    override fun onTextChanged(editable: CharSequence, start: Int, before: Int, count: Int) {
        var stringPhoneNumber = editable.toString()
        stringPhoneNumber = stringPhoneNumber.replace(dotPattern.toRegex(), EMPTY)
        if (!ValidationUtils.isValidPhoneNumber(stringPhoneNumber)) {
            primaryButton?.setButtonState(3)
        } else {
            primaryButton?.setButtonState(2)
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }

    fun onContactPicked(contact: Contact) {
        if (contact.isValid) {
            // The contact is formatted through the FilterDigitsFormattable visitor before it goes
            // into the field. Setting the text then triggers onTextChanged to revalidate.
            val formattedPhoneNumber = contact.accept(FilterDigitsFormattable()).formatNumber()
            phoneNumberField?.setText(formattedPhoneNumber)
        } else {
            Toast.makeText(activity, getString(R.string.pick_valid_contact_message), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPermissionGranted(permissions: List<Permission>) {
        // Only the first permission in the list is checked. The picker opens again only when that
        // permission is READ_CONTACTS and it was granted.
        if (permissions.size > 0 && Manifest.permission.READ_CONTACTS == permissions[0].id && permissions[0].grantedResult == PackageManager.PERMISSION_GRANTED) {
            contactProviderFactory?.pickContact(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val EMPTY = ""
        private val PAGE_VIEW_KEY = "extra"
        private val dotPattern = "\\."
        private val maxLength = 12
        /**
         * Exposes the argument key to Java callers as a static getter, so they can use the same
         * bundle entry that newInstance and loadFragmentArguments use.
         */
        @JvmStatic
        val pageViewKey: String
            get() = PAGE_VIEW_KEY

        fun newInstance(blockContactsAssignmentViewModel: BlockContactsAssignmentViewModel): AssignBlockedContactsFragment {

            val bundle = Bundle()
            bundle.putParcelable(pageViewKey, blockContactsAssignmentViewModel)
            val fragment = AssignBlockedContactsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
