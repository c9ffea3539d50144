/*
 * Drives the password step of a registration flow: it inflates the create-password screen, checks
 * the two password fields locally, and hands the password and other registration data to a
 * PasswordCreationController, which reports back through the AuthCallback methods onNextCalled,
 * onSuccess and onFailure. onNextCalled dispatches on a success string to start the next
 * controller call or to leave the screen, while onFailure maps an error string to a dialog
 * carrying a numeric code. Leaving the screen goes through the host activity as a FlowCoordinator,
 * with a flag in the flow's attributes naming the target view. The flow must be attached with
 * attachFlow before the view is created, since initViews copies its carrier context into
 * flowParams, which later steps read and write. A shared progress overlay is shown before most
 * controller calls and hidden by the failure and success callbacks.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.vz.vzcarrierinterface.utils.CCIDServiceUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils
import com.talbetia.carrier.model.RegexParams
import java.util.HashMap
import unnamed.AppResources5.DrawableRes
import unnamed.AppResources5.IdRes
import unnamed.AppResources5.LayoutRes
import unnamed.AppResources5.StringRes

class CreatePasswordFragment : Fragment(), AuthCallback, FlowViewController {

    /**
     * Swaps the create-password field between the selected and unselected box backgrounds as it
     * gains or loses focus; the listener receives that field as view, and findViewById on a view
     * matches the view itself when its id fits, so the lookup returns the field.
     */
    private object CreatePasswordFocusListener : View.OnFocusChangeListener {

        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                view?.findViewById<EditText>(IdRes.registrationCreatePasswordET)
                    ?.setBackgroundResource(DrawableRes.edit_text_box_selected)
            } else {
                view?.findViewById<EditText>(IdRes.registrationCreatePasswordET)
                    ?.setBackgroundResource(DrawableRes.edit_text_box_unselected)
            }
        }
    }

    /**
     * Same background swap as CreatePasswordFocusListener, applied to the verify-password field.
     */
    private object VerifyPasswordFocusListener : View.OnFocusChangeListener {

        override fun onFocusChange(view: View?, hasFocus: Boolean) {

            if (hasFocus) {
                view?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)
                    ?.setBackgroundResource(DrawableRes.edit_text_box_selected)
            } else {
                view?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)
                    ?.setBackgroundResource(DrawableRes.edit_text_box_unselected)
            }
        }
    }

    /**
     * Negative-button handler for the send-logs dialog; it only cancels the dialog.
     */
    private object CancelClickListener: DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.cancel()
        }
    }

    /**
     * Layout inflated in onCreateView; every view lookup in this class goes through it, so each
     * lookup is skipped while it is null.
     */
    private var rootView: View? = null
    private lateinit var viewModel: PasswordCreationController
    /**
     * Set only by attachFlow; each proceed method calls coordinateFlow with flow!!, so navigating
     * before a flow is attached throws.
     */
    private var flow: FlowEvent.FlowStarted? = null
    /**
     * Carrier context copied from the flow in initViews; registerAccount and verifyAccount only
     * run when it is non-null, and the profile branch of onNextCalled reads its email-verified
     * flag and adds verifyEmailInfo to it.
     */
    private var flowParams: HashMap<String, Any?>? = null
    private var sharedPreferences: SessionPreferences? = null
    /**
     * Fallback for any registration argument missing from the fragment's arguments.
     */
    private var defaultValue: String = "received"
    /**
     * These four are reread from the arguments on every onNextCalled; the name, zip code and email
     * are passed to registerAccount, and the email also goes into verifyEmailInfo.
     */
    private var firstName: String? = ""
    private var lastName: String? = ""
    private var zipCode: String? = ""
    private var email: String? = ""

    companion object Companion {

        /**
         * Shared by every instance through the companion; onFailure sets it on a
         * username_not_available error, and nothing in this class resets it.
         */
        private var usernameNotAvailable = false

        fun createInstance(): CreatePasswordFragment {
            return CreatePasswordFragment()
        }
    }

    /**
     * The controller and its three services must be set before initViews, which immediately calls
     * fetchPasswordBlacklist, and sharedPreferences must exist before initViews reads the device
     * number. ViewModelProviders.of(this) scopes the controller to this fragment, so the services
     * are set on it again each time the view is recreated. Each service gets the application
     * context rather than the activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(LayoutRes.registration_create_password, container, false)
        viewModel =
            ViewModelProviders.of(this).get(PasswordCreationController::class.java)
        val authService = AuthenticationService(
            activity!!.applicationContext, AuthenticationService.appConfig,
            AuthenticationService.analytics
        )
        viewModel.setAuthenticationService(authService)

        viewModel.setCreatePasswordService(RegistrationService(activity!!.applicationContext, AuthenticationService.analytics))
        viewModel.setVzDefaultServices(CcidSessionManager(activity!!.applicationContext))
        sharedPreferences = SessionPreferences(activity!!.applicationContext)
        // ADJUST_PAN shifts the window so the focused field stays above the soft keyboard instead
        // of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        initViews()
        val tracker = AuthenticationService.analytics
        tracker.trackPage(AppResources.RUM.pageCreatePassword())
        return rootView

    }

    /**
     * The root view only receives key events while focused, hence making it focusable in touch
     * mode and requesting focus. Back is handled on ACTION_UP so one press runs proceedBackFlow
     * once, and returning true consumes the event so the activity's own back handling does not
     * also run; other keys pass through.
     */
    override fun onResume() {
        super.onResume()
        val view = rootView ?: return

        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                proceedBackFlow()
                AuthenticationService.analytics.trackEvent(AppResources.RUM.eventBackPressed(), AppResources.RUM.eventAttributes(AppResources.RUM.eventBackPressed()))
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Wires the toolbar, shows the progress overlay while the blacklist is fetched, and copies the
     * flow's carrier context into flowParams; the safe cast leaves flowParams null when no flow is
     * attached yet or the context is not a HashMap.
     */
    @SuppressLint("HardwareIds", "SetTextI18n", "MissingPermission")
    private fun initViews() {
        val toolbar = rootView?.findViewById<Toolbar>(IdRes.zenKeyToolBar)
        rootView?.findViewById<TextView>(IdRes.toolBar_title)?.text =
            getString(StringRes.registration_create_password)
        toolbar?.navigationIcon =
            ContextCompat.getDrawable(activity!!, DrawableRes.vz_arrow_back)
        toolbar?.setNavigationOnClickListener { proceedBackFlow() }
        // The overlay stays up until a callback hides it; onSuccess, onFailure and the
        // clearProfileSuccess and unmatched outcomes of onNextCalled are the only code here that
        // sets it back to GONE.
        rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility = View.VISIBLE

        viewModel.fetchPasswordBlacklist(this)
        setupFocusListeners()
        val carrierContext = flow?.flowContext?.input?.carrierContext
        flowParams = carrierContext as? HashMap<String, Any?>

        // Shown as three dot-separated groups: 3 + 3 + 4 digits
        val phone_number = sharedPreferences?.getDeviceMdn()
        // Expects a device number of at least ten characters; for 5551234567 the label reads
        // 555.123.4567.
        val areaCode = phone_number?.substring(0, 3)
        val exchange = phone_number?.substring(3, 6)
        val line = phone_number?.substring(6, 10)
        rootView?.findViewById<TextView>(IdRes.registrationPhoneNumber)?.text =
            areaCode + "." + exchange + "." + line


        // Read once here, so every submit sends the email the fragment was created with, or
        // "received" when that argument is absent.
        val userEmail = arguments?.getString("createUserEmail", defaultValue)
        rootView?.findViewById<Button>(IdRes.registrationSubmit)?.setOnClickListener {
            // Nothing is sent unless both fields pass validatePasswords; the overlay is shown only
            // once they do.
            if (!validatePasswords()) return@setOnClickListener
            rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility =
                View.VISIBLE

            val password = rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)?.text.toString()
            val verifyPassword = rootView?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)?.text.toString()
            viewModel.createPassword(
                password,
                verifyPassword,
                userEmail.toString(),
                this
            )
        }

        // Through the CCIDUtils extension, a long press on the root view opens the send-logs
        // dialog.
        rootView?.let { with(CCIDUtils) { it.setCustomLongClickListener { showSendLogsDialog() } } }
    }

    /**
     * Checks both fields in turn and gives each the error or unselected background; both checks
     * always run, so one tap can raise two dialogs. Returns true only when the create field is
     * non-empty, matches the pattern from CCIDServiceUtil.isValidateCreatePassword() and equals
     * the verify field. For example, abc12345 with abc1234 fails at the comparison and shows the
     * mismatch dialog, while two empty fields get error boxes but no dialog.
     */
    private fun validatePasswords(): Boolean {
        var isValid = false
        // Outcome of the create-password checks; it only counts when the verify field matches
        var isPasswordValid = false
        if (TextUtils.isEmpty(rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)?.text.toString())) {
            rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)
                ?.setBackgroundResource(DrawableRes.edit_text_box_error)
        } else {
            if (!rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)?.text.toString()
                    .matches(CCIDServiceUtil.isValidateCreatePassword().toRegex())
            ) {
                rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)
                    ?.setBackgroundResource(DrawableRes.edit_text_box_error)
                // With no regex configuration a fixed message is shown; otherwise the message
                // comes from the RegexParams at index 5 of regex_type, which therefore needs at
                // least six entries.
                if (AuthenticationService.appConfig.regex_type.isEmpty()) {
                    showErrorDialog("Your password must be 8-20 characters, using at least 1number and 1 letter.")
                } else {
                    showErrorDialog(
                        (AuthenticationService.appConfig.regex_type.get(5) as RegexParams).regex_error
                    )
                }

            } else {
                rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)
                    ?.setBackgroundResource(DrawableRes.edit_text_box_unselected)
                isPasswordValid = true
            }
        }
        if (TextUtils.isEmpty(rootView?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)?.text.toString())) {
            rootView?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)
                ?.setBackgroundResource(DrawableRes.edit_text_box_error)
        } else {
            if (rootView?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)?.text.toString() != rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)?.text.toString()) {
                rootView?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)
                    ?.setBackgroundResource(DrawableRes.edit_text_box_error)
                showErrorDialog("Password did not Match, Please try again")
            } else {
                rootView?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)
                    ?.setBackgroundResource(DrawableRes.edit_text_box_unselected)
                isValid = isPasswordValid
            }
        }
        return isValid
    }

    /**
     * Attaches the stateless listener objects; the same singleton instances are reused every time
     * the view is created.
     */
    private fun setupFocusListeners() {
        rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)?.onFocusChangeListener =
            CreatePasswordFocusListener
        rootView?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)?.onFocusChangeListener =
            VerifyPasswordFocusListener
    }

    /**
     * Dispatches on the success string reported for a controller step and returns true when it
     * handled it. Most handled branches leave the overlay visible for the next step; only
     * clearProfileSuccess and an unmatched string hide it, and an unmatched string returns false.
     */
    override fun onNextCalled(successMessage: String): Boolean {
        firstName = arguments?.getString("createUserFirstName", defaultValue)
        lastName = arguments?.getString("createUserLastName", defaultValue)
        zipCode = arguments?.getString("createUserZipCode", defaultValue)
        email = arguments?.getString("createUserEmail", defaultValue)
        when (successMessage) {
            "authSvcForRegistrationSuccess" -> {
                rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility =
                    View.VISIBLE
                viewModel.cancelPasswordCreation(this)
                return true
            }
            "registerUserSuccess" -> {
                rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility =
                    View.VISIBLE
                viewModel.loadPasswordRules(this)
                return true
            }
            "getUserProfileForRegistrationSuccess" -> {
                // The non-null cast needs flowParams to hold a Boolean under
                // securityProfileEmailVerified; a null flowParams or a missing key throws here. A
                // verified email leads to the biometric view if a PIN is already set up, else to
                // the PIN view; an unverified one stores the email in a Bundle under
                // verifyEmailInfo and goes to the email check.
                if (flowParams?.get("securityProfileEmailVerified") as Boolean) {
                    if (sharedPreferences?.getIsPinSetupComplete() == true) {
                        proceedToFidoBiometric()
                    } else {
                        proceedToFidoPin()
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("createUserEmail", this.email)
                    flowParams?.put("verifyEmailInfo", bundle)
                    proceedToVerifyEmail()
                }
                // Set after the navigation call in every path of this branch, so it records the
                // registration origin whichever view comes next.
                sharedPreferences?.setIsFromRegistrationFlow(true)
                var tracker = AuthenticationService.analytics
                tracker.trackEvent(AppResources.RUM.eventRegistrationComplete(), AppResources.RUM.eventAttributes(AppResources.RUM.eventRegistrationComplete()))
                tracker = AuthenticationService.analytics
                tracker.trackEvent(AppResources.RUM.eventProfileLoaded(), AppResources.RUM.eventAttributes(AppResources.RUM.eventProfileLoaded()))
                return true
            }
            "tosActionForRegistrationSuccess" -> {
                rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility =
                    View.VISIBLE
                flowParams?.let {
                    viewModel.registerAccount(
                        this.firstName.toString(), lastName.toString(), zipCode.toString(),
                        this.email.toString(), it, this
                    )
                }
                return true
            }
            "updateProfileForRegistrationSuccess" -> {
                rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility =
                    View.VISIBLE
                flowParams?.let { viewModel.verifyAccount(it, this) }
                val tracker = AuthenticationService.analytics
                tracker.trackEvent(AppResources.RUM.eventProfileUpdated(), AppResources.RUM.eventAttributes(AppResources.RUM.eventProfileUpdated()))
                return true
            }
            "clearProfileSuccess" -> {
                rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility = View.GONE
                // Deletes the application cache through the CCIDUtils extension, only when a
                // context is available.
                context?.let { with(CCIDUtils) { it.deleteApplicationCache() } }
                Logger8.v("-->clearProfile Success")
                return true
            }
        }
        rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility = View.GONE
        return false
    }

    override fun onSuccess() {
        rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility = View.GONE
    }

    /**
     * "already_registered" shows code 8016 and the internal server error code 8018. An unlisted error shows
     * no dialog but still hides the progress layout.
     */
    override fun onFailure(error: String) {
        // Every branch falls through to the overlay hide below. Errors from registering use
        // showErrorDialog with REGISTRATION_ERROR or a RegistrationService message, and errors
        // from the later auth, terms, profile-update and profile-fetch steps use showRetryDialog;
        // the three auth-service failures pass true and the rest false.
        when {
            error == "registerUser" -> {
                showErrorDialog(ErrorMessage.REGISTRATION_ERROR.dialogMessage + " \nCode:8012")
                AuthenticationService.analytics.trackEvent(AppResources.RUM.eventRegisterUserFailed(), AppResources.RUM.eventAttributes(AppResources.RUM.eventRegisterUserFailed()))
            }
            error == "user_locked" -> showErrorDialog(ErrorMessage.REGISTRATION_ERROR.dialogMessage + " \nCode:8014")
            error == "already_registered" -> showErrorDialog(ErrorMessage.REGISTRATION_ERROR.dialogMessage + " \nCode:8016")
            error == "fatal - Internal Server Error" -> showErrorDialog(ErrorMessage.REGISTRATION_ERROR.dialogMessage + " \nCode:8018")
            error == "session_expired" -> showErrorDialog(ErrorMessage.REGISTRATION_ERROR.dialogMessage + " \nCode:8020")
            error == "username_not_available" -> {
                usernameNotAvailable = true
                showErrorDialog(RegistrationService.usernameErrorMessage + " \nCode:8024")
            }
            error == "validation" -> showErrorDialog(RegistrationService.validationErrorMessage + " \nCode:8026")
            error == "passwordBlacklist" -> {
                showErrorDialog(ErrorMessage.REGISTRATION_ERROR.dialogMessage + " \nCode:8022")
                AuthenticationService.analytics.trackEvent(AppResources.RUM.eventPasswordBlacklisted(), AppResources.RUM.eventAttributes(AppResources.RUM.eventPasswordBlacklisted()))
            }
            error == "authSvcForRegistrationError" -> showRetryDialog(
                ErrorMessage.POST_REGISTRATION_ERROR.dialogMessage + " \nCode:2012",
                true
            )
            error == "authSvcRegistrationIDTokenError" -> showRetryDialog(
                ErrorMessage.POST_REGISTRATION_ERROR.dialogMessage + " \nCode:2032",
                true
            )
            error == "authSvcRegistrationAccessTokenError" -> showRetryDialog(
                ErrorMessage.POST_REGISTRATION_ERROR.dialogMessage + " \nCode:2042",
                true
            )
            error == "tosActionForRegistrationError" -> showRetryDialog(
                ErrorMessage.POST_REGISTRATION_ERROR.dialogMessage + " \nCode:2022",
                false
            )
            error == "updateProfileForRegistrationError" -> showRetryDialog(
                ErrorMessage.POST_REGISTRATION_ERROR.dialogMessage + " \nCode:3012",
                false
            )
            error == "getUserProfileForRegistrationError" -> showRetryDialog(
                ErrorMessage.POST_REGISTRATION_ERROR.dialogMessage + " \nCode:3002",
                false
            )
        }

        rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility = View.GONE
    }

    /**
     * Builds the attributes from the CheckEmailView flag plus every entry of the carrier context;
     * putAll runs after put, so a carrier key with the same name would replace the flag. The
     * non-null cast needs a carrier context, and flow!! needs an attached flow.
     */
    private fun proceedToVerifyEmail() {
        val params: HashMap<String, Any> = HashMap()
        params.put("CheckEmailView", true)
        val carrierContext = flow?.flowContext?.input?.carrierContext
        params.putAll(carrierContext as HashMap<String, Any>)
        flow?.flowContext?.attributes = params
        getFlowCoordinator()?.coordinateFlow(flow!!)
    }


    /**
     * Unlike the email and back routes, the FIDO routes replace the attributes with the one flag
     * alone and carry no carrier context.
     */
    private fun proceedToFidoPin() {
        val params: HashMap<String, Any> = HashMap()
        params.put("FidoPinView", true)
        flow?.flowContext?.attributes = params
        getFlowCoordinator()?.coordinateFlow(flow!!)
    }

    private fun proceedToFidoBiometric() {
        val params: HashMap<String, Any> = HashMap()
        params.put("FidoBiometricView", true)
        flow?.flowContext?.attributes = params
        getFlowCoordinator()?.coordinateFlow(flow!!)
    }

    /**
     * Shared by the toolbar arrow and the hardware back key. It shows the overlay, then routes
     * with the OnBackCreateUserProfile flag merged with the carrier context, under the same cast
     * and attached-flow needs as proceedToVerifyEmail.
     */
    private fun proceedBackFlow() {
        rootView?.findViewById<View>(IdRes.vzProgressLayout)?.visibility = View.VISIBLE
        val params: HashMap<String, Any> = HashMap()
        params.put("OnBackCreateUserProfile", true)
        val carrierContext = flow?.flowContext?.input?.carrierContext
        params.putAll(carrierContext as HashMap<String, Any>)
        flow?.flowContext?.attributes = params
        getFlowCoordinator()?.coordinateFlow(flow!!)
    }

    /**
     * Null when the host activity does not implement FlowCoordinator, in which case the proceed
     * methods do not navigate.
     */
    private fun getFlowCoordinator(): FlowCoordinator? {
        return getHostActivity() as? FlowCoordinator
    }

    /**
     * Keeps the event for later routing and ignores advance; the cast throws ClassCastException
     * for any event other than FlowEvent.FlowStarted.
     */
    override fun attachFlow(flow: FlowEvent, advance: (FlowEvent) -> Unit) {
        this.flow = flow as FlowEvent.FlowStarted?
    }

    /**
     * requireActivity throws when the fragment is not attached, and the cast fails for a host that
     * is not an AppCompatActivity.
     */
    fun getHostActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Skipped when the fragment is detached. The dialog cannot be dismissed by back or outside
     * taps; its OK button empties both password fields before closing, so the user retypes both
     * after any error.
     */
    private fun showErrorDialog(message: String) {
        if (isAdded && activity != null) {
            val mAlertDialog = AlertDialog.Builder(requireActivity())
                .setTitle(StringRes.project_verify_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    StringRes.ok,
                    DialogInterface.OnClickListener { dialogInterface, _ ->
                        rootView?.findViewById<EditText>(IdRes.registrationVerifyPasswordET)
                            ?.text?.clear()
                        rootView?.findViewById<EditText>(IdRes.registrationCreatePasswordET)
                            ?.text?.clear()
                        dialogInterface.cancel()
                    })
                .create()
            mAlertDialog.show()
        }
    }

    /**
     * Same guard and non-cancelable dialog as showErrorDialog, but the fields are kept and the
     * retry button reruns a controller step: loadPasswordRules when isAuthService is true,
     * cancelPasswordCreation otherwise.
     */
    private fun showRetryDialog(message: String, isAuthService: Boolean) {
        if (isAdded && activity != null) {
            val mAlertDialog = AlertDialog.Builder(requireActivity())
                .setTitle(StringRes.project_verify_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    StringRes.project_verify_retry,
                    DialogInterface.OnClickListener { dialogInterface, id ->
                        if (isAuthService) {
                            viewModel.loadPasswordRules(this)
                        } else {
                            viewModel.cancelPasswordCreation(this)
                        }
                    })
                .create()
            mAlertDialog.show()
        }
    }

    /**
     * Opened by the long press set in initViews; confirming passes this class's name to
     * setDefaultServiceCode, and cancel uses the shared CancelClickListener.
     */
    private fun showSendLogsDialog() {
        if (isAdded && activity != null) {
            val mAlertDialog = AlertDialog.Builder(requireActivity())
                .setTitle(StringRes.project_verify_title)
                .setMessage(StringRes.send_logs_message)
                .setCancelable(false)
                .setPositiveButton(
                    StringRes.send_logs,
                    DialogInterface.OnClickListener{ dialogInterface, id ->
                        viewModel.setDefaultServiceCode("CreatePasswordFragment")
                    })
                .setNegativeButton(StringRes.msg_cancel, CancelClickListener)
                .create()
            mAlertDialog.show()
        }
    }
}
