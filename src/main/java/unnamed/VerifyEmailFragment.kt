/*
 * Drives an email code check screen: with valid tokens it sends a code to the user's email through
 * the view model, lets the user type a six digit code, submits it, and routes the result through
 * the host's flow coordinator. The view model answers through the AuthCallback methods, and the
 * shared hasError flag tells onSuccess whether a success belongs to a code send (true) or a code
 * check (false). A successful send reveals the resend link with a 30 second cooldown, while a
 * successful check picks the next screen from the stored PIN and biometric setup state. Each move
 * sets a flag in the attached flow's attributes, or its output once fully registered, then hands
 * the flow to the host activity, so attachFlow must run first. Keyboard and resend timers share
 * one Handler that is cleared when the view is destroyed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.vz.vzcarrierinterface.mva.MVAWrapper
import com.vz.vzcarrierinterface.mva.analytics.AdobeHelper
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils
import com.talbetia.carrier.model.CcidToken
import unnamed.FlowEvent.FlowStarted


/**
 * Fragment for Email verification screen
 */
class VerifyEmailFragment : Fragment(), AuthCallback, FlowViewController {

    private var rootView: View? = null
    /**
     * Set in onCreateView before any other method uses it; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var viewModel: VzEmailAuthFlow
    /**
     * Stays null until attachFlow runs; every navigation method dereferences it with !!, so
     * navigating before attachFlow throws.
     */
    private var flow: FlowStarted? = null
    /**
     * Checked in initView: when true the screen skips sending a code and goes straight to the
     * profile view.
     */
    private var isProfileDone = false
    /**
     * Routes onSuccess: true means the success came from sending a code, false means the typed
     * code was accepted. initView and onFailure set it to true, and the Next button clears it just
     * before verifying.
     */
    private var hasError = false
    /**
     * Becomes true after the first successful send, which makes setupResendButton grey out the
     * resend link for 30 seconds.
     */
    private var resendEnabled = false
    /**
     * Once true, checkAuthState no longer rebuilds the view on later resumes, so listeners and the
     * code send are not repeated.
     */
    private var resendShown = false
    private var sharedPreferences: SessionPreferences? = null
    /**
     * Filled in initView from the flow context or fragment arguments, and reused by every resend
     * and verify call.
     */
    private var email: String = ""
    /**
     * Created on the thread that builds the fragment, so its delayed tasks run on that thread's
     * looper and can touch views.
     */
    private val handler = Handler()

    companion object {
        fun newInstance(): VerifyEmailFragment = VerifyEmailFragment()
        // Kept in the companion object, so the value is shared by all instances and outlives any
        // single fragment; the change email button sets it to true.
        private var sessionActive = false

        fun isSessionActive() = sessionActive

        fun setSessionActive(active: Boolean) {
            sessionActive = active
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated but not wired here; listeners and text are added in initView,
        // called from onResume.
        rootView = inflater.inflate(R.layout.registration_check_email, container, false)
        viewModel = ViewModelProviders.of(this).get(VzEmailAuthFlow::class.java)
        // Each service gets the application context rather than the activity, so none of them
        // holds the activity itself.
        viewModel.setVzAuthenticationService(
            AuthenticationService(
                activity!!.applicationContext,
                AuthenticationService.appConfig, AuthenticationService.analytics
            )
        )
        viewModel.setVzDefaultServices(CcidSessionManager(activity!!.applicationContext))
        viewModel.setVzEmailService(EmailCodeUseCase(activity!!.applicationContext, AuthenticationService.analytics))
        viewModel.setVzSendEmailNotificationService(NotificationSender(activity!!.applicationContext))
        // ADJUST_RESIZE shrinks the window above the soft keyboard so the code field and buttons
        // stay visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        sharedPreferences = SessionPreferences(activity!!.applicationContext)
        AuthenticationService.analytics.trackPage(MvaEvents.verifyEmailVisitEvent)
        if (MVAWrapper.instance.adobeCallBack != null) {
            val pageVarMap = HashMap<String, String>()
            val pageType = AdobeHelper.PageType.VERIFY_EMAIL.type
            // The flow name is put first and mAdobePageData is added after it, so an entry with
            // the same key in mAdobePageData replaces it.
            pageVarMap[AdobeHelper.ContextDataVariable.FLOW_NAME.tag] = AdobeHelper.flowName
            pageVarMap.putAll(MVAWrapper.mAdobePageData)
            println("Adobe Page Name: $pageType")
            for ((key, value) in pageVarMap) {
                println("Adobe Page Data: $key = $value")
            }
            MVAWrapper.instance.adobeCallBack?.trackPageData(pageType, pageVarMap)
        }
        return rootView
    }


    /**
     * requireActivity throws when the fragment is not attached, and the cast throws if the host is
     * not an AppCompatActivity.
     */
    fun appCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    override fun onResume() {
        super.onResume()
        // Checks tokens and builds the screen on each resume; resendShown limits the rebuild to
        // resumes before the first send succeeds.
        checkAuthState()
        showKeyboardDelayed()
        CCIDUtils.handlingBackPressedForEditTexts(rootView?.findViewById(R.id.registration_code), rootView)
        rootView?.let { view ->
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Back is handled on key up only. It returns true to consume that event and false for
            // everything else, so the key down still reaches other handlers.
            view.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // getIsFromRegistrationFlow returning null (no preferences) counts as
                    // registration flow here, because only an explicit false goes to the profile.
                    if (sharedPreferences?.getIsFromRegistrationFlow() == false) {
                        navigateToProfile()
                    } else {
                        showExitDialog()
                    }
                    true
                } else
                    false

            }
        }
    }

    private fun checkAuthState() {
        val context = context!!
        // Without both a valid id token and access token the screen is not built; a failure log is
        // written and the session expired dialog is shown.
        if (CCIDUtils.hasValidIdTokenAndAccessToken(context)) {
            if (!resendShown) {
                initView()
                // On this first call resendEnabled is still false, so the link only gets a click
                // listener and no cooldown.
                setupResendButton()
                AuthenticationService.analytics.trackEvent(MvaEvents.verifyEmailVisitEvent, MvaEvents.buildEventParams(MvaEvents.verifyEmailVisitEvent))

            }
        } else  {
            CCIDLogsUtil.failureLog(
                context, "FIDO", LogDomain.FIDO.domain, ServiceAction.FIDO_PIN.type, StatusCode.PIN_ACCESS_TOKEN_FAILURE.code
            )
            showSessionExpired()
        }
    }


    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun attachFlow(flow: FlowEvent, advance: (FlowEvent) -> Unit) {
        // The cast throws if the event is not a FlowStarted. The advance callback is not kept;
        // navigation goes through flowHost() instead.
        this.flow = flow as FlowStarted
    }


    private fun flowHost(): FlowCoordinator? {
        val activity = appCompatActivity()
        // Returns null when the host activity is not a FlowCoordinator, in which case the
        // coordinateFlow calls become no-ops.
        return activity as? FlowCoordinator
    }

    private fun initView() {
        val toolBar = rootView?.findViewById<Toolbar>(R.id.zenKeyToolBar)
        val toolBarTitle = rootView?.findViewById<TextView>(R.id.toolBar_title)
        toolBarTitle?.text = getString(R.string.registration_verify_email)
        toolBar?.setNavigationIcon(ContextCompat.getDrawable(activity!!, R.drawable.vz_arrow_back))

        // Outside the registration flow the arrow returns to the profile; inside it, it pops the
        // back stack and closes every activity of the task.
        toolBar?.setNavigationOnClickListener {
            if (sharedPreferences?.getIsFromRegistrationFlow() == false) {
                navigateToProfile()
            } else {
                activity?.supportFragmentManager?.popBackStack()
                activity?.finishAffinity()
            }

        }
        rootView?.findViewById<Button>(R.id.changeEmailBtn)?.setOnClickListener {
            // Marks the shared session flag before leaving for the profile view, where the email
            // can be changed.
            setSessionActive(true)
            if (MVAWrapper.instance.adobeCallBack != null) {
                var adobeActionData = rootView?.findViewById<Button>(R.id.changeEmailBtn)?.text.toString()
                var adobePageData = AdobeHelper.PageType.VERIFY_EMAIL.type
                AdobeHelper.reportAdobeActionData(adobeActionData, adobePageData, false)
            }
            navigateToProfile()
        }
        AuthenticationService.analytics.startEvent(MvaEvents.verifyEmailSuccessTimeEvent)
        showKeyboardDelayed()
        if (isProfileDone) {
            navigateToProfile()
        } else {
            // Set before sendEmailPin so the onSuccess that answers the send takes the resend
            // branch and not the registration branch.
            hasError = true
            rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE
            //get email
            val attribute = flow?.flowContext?.input?.carrierContext as HashMap<*, *>
            // Outside registration the address comes from the flow's carrierContext key
            // "emailAddress"; during registration it comes from the "createUserEmail" argument,
            // with "received" used when that argument is missing.
            if (sharedPreferences?.getIsFromRegistrationFlow() == false) {
                email = attribute["emailAddress"].toString()
            } else {
                val args = arguments
                email = args?.getString("createUserEmail", "received").toString()
            }
            viewModel.sendEmailPin(email, this)

            rootView?.findViewById<TextView>(R.id.registration_profile_modify)?.text =
                getString(R.string.registration_enter_des) + "\n" + email
            rootView?.findViewById<TextView>(R.id.registrationEmailVerificationBold)?.text =
                getString(R.string.registration_enter_des_bold) + "\n" + email

            rootView?.findViewById<Button>(R.id.registrationNextEnabled)?.setOnClickListener {
                if (MVAWrapper.instance.adobeCallBack != null) {
                    var adobeActionData =
                        rootView?.findViewById<Button>(R.id.registrationNextEnabled)?.text.toString()
                    var adobePageData = AdobeHelper.PageType.VERIFY_EMAIL.type
                    AdobeHelper.reportAdobeActionData(adobeActionData, adobePageData, false)
                }
                // Cleared before verifyEmailPin so its onSuccess is treated as an accepted code; a
                // failure sets it back to true.
                hasError = false
                val code = rootView?.findViewById<EditText>(R.id.registration_code)?.text.toString()
                viewModel.verifyEmailPin(code, email, this)
                rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE
            }
            rootView?.findViewById<EditText>(R.id.registration_code)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    /* no impl */
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    /* no impl */
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only an exact length of 6 shows the enabled Next button, e.g. "12345" and
                    // "1234567" both keep the disabled one visible.
                    if (s.toString().length == 6) {
                        rootView?.findViewById<Button>(R.id.registrationNextEnabled)?.visibility = View.VISIBLE
                        rootView?.findViewById<Button>(R.id.registrationNextDisabled)?.visibility = View.GONE
                    } else {
                        rootView?.findViewById<Button>(R.id.registrationNextEnabled)?.visibility = View.GONE
                        rootView?.findViewById<Button>(R.id.registrationNextDisabled)?.visibility = View.VISIBLE
                    }
                }
            })
        }
        rootView?.let {
            // A long press anywhere on the root view opens the send logs dialog.
            with(CCIDUtils) { it.setCustomLongClickListener { showSendLogsDialog() } }
        }
    }

    // Sets up the resend button with a click listener; after a resend it is re-enabled 30 seconds later.
    private fun setupResendButton() {
        // The link's text stays visible while this listener is attached; the greyed state below
        // only applies when resendEnabled is true.
        rootView?.findViewById<TextView>(R.id.registrationSendAgain)?.setOnClickListener {
            rootView?.findViewById<TextView>(R.id.registrationEmailVerificationBold)?.visibility = View.VISIBLE
            viewModel.sendEmailPin(email, this)
            rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE
            hideKeyboard()
            AuthenticationService.analytics.trackEvent(MvaEvents.verifyEmailSendAgainEvent, MvaEvents.buildEventParams(MvaEvents.verifyEmailSendAgainEvent))
        }
        // After the first successful send, e.g. resendEnabled true, the link turns light gray with
        // no listener, and after 30000 ms it turns black and gets the same listener back. Each
        // call posts a new timer, and onDestroyView drops any still pending.
        if (resendEnabled) {
            rootView?.findViewById<TextView>(R.id.registrationSendAgain)?.setTextColor(ContextCompat.getColor(context!!, R.color.light_gray))
            rootView?.findViewById<TextView>(R.id.registrationSendAgain)?.setOnClickListener(null)

            // enable resend after 30 seconds
            handler.postDelayed({
                rootView?.findViewById<TextView>(R.id.registrationSendAgain)?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                rootView?.findViewById<TextView>(R.id.registrationSendAgain)?.setOnClickListener {
                    rootView?.findViewById<TextView>(R.id.registrationEmailVerificationBold)?.visibility = View.VISIBLE
                    viewModel.sendEmailPin(email, this)
                    rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE
                    hideKeyboard()
                    AuthenticationService.analytics.trackEvent(MvaEvents.verifyEmailSendAgainEvent, MvaEvents.buildEventParams(MvaEvents.verifyEmailSendAgainEvent))
                }
            }, 30000)
        }
    }

    private fun hideKeyboard() {
        // The cast throws if the fragment has no context, since a null service cannot be cast to
        // InputMethodManager.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(rootView?.windowToken, 0)
    }

    private fun showKeyboardDelayed() {
        // Waits 500 ms so the layout is in place before focusing the code field and opening the
        // keyboard.
        handler.postDelayed({
            rootView?.findViewById<EditText>(R.id.registration_code)?.requestFocus()
            val imm =  rootView?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(rootView?.applicationWindowToken, InputMethodManager.SHOW_IMPLICIT, 0)
        }, 500)
    }

    private fun clearCodeInput() {
        rootView?.findViewById<EditText>(R.id.registration_code)?.setText("")
    }

    //AuthCallback methods
    // Called when the next operation is initiated.
    override fun onNextCalled(successMessage: String): Boolean {
        // If the success message indicates that the profile has been cleared successfully, clear the app cache.
        if (successMessage == "clearProfileSuccess") {
            rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
            context?.let { with(CCIDUtils) { it.deleteApplicationCache() } }
            Logger8.v("-->clearProfile Success")
        }
        return true
    }

    // Called when the operation is successful.
    override fun onSuccess() {
        // Reached with hasError false only after the typed code is accepted.
        if (!hasError) {
            isProfileDone = true
            clearCodeInput()
            // Picks the next step: PIN and biometric both done means the user is activated and the
            // flow output becomes FullyRegistered; PIN done but biometric not opens the biometric
            // view; no PIN opens the PIN view.
            if (sharedPreferences?.getIsPinSetupComplete() == true) {
                if (sharedPreferences?.getIsBiometricSetupComplete() == true) {
                    sharedPreferences?.setActivated(true)
                    // The token is built from the stored access and id tokens; toString turns a
                    // missing value into the text "null" rather than failing.
                    val token = CcidToken(
                        sharedPreferences?.getAccessToken().toString(),
                        sharedPreferences?.getIdToken().toString(),
                        "", 100000L
                    )
                    flow?.flowContext?.output = RegistrationResult.FullyRegistered(token)
                    flowHost()?.coordinateFlow(flow!!)
                } else {
                    navigateToFidoBiometric()
                }
            } else {
                navigateToFidoPin()
            }
            AuthenticationService.analytics.endEvent(MvaEvents.verifyEmailSuccessTimeEvent)
            AuthenticationService.analytics.trackEvent(MvaEvents.verifyEmailSuccessEvent, MvaEvents.buildEventParams(MvaEvents.verifyEmailSuccessEvent))
        } else {
            // Reached after a code send succeeds. The resend link's text is reported only from the
            // second send on, since resendEnabled becomes true just below.
            if (MVAWrapper.instance.adobeCallBack != null && resendEnabled) {
                var adobeActionData = rootView?.findViewById<TextView>(R.id.registrationSendAgain)?.text.toString()
                var adobePageData = AdobeHelper.PageType.VERIFY_EMAIL.type

                AdobeHelper.reportAdobeActionData(adobeActionData, adobePageData, false)
            }
            showKeyboardDelayed()
            rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
            // Set before setupResendButton so this call applies the 30 second cooldown to the
            // link.
            resendEnabled = true
            setupResendButton()
            // Stops checkAuthState from calling initView again, which would send another code on
            // the next resume.
            resendShown = true
        }
    }

    // Called when the operation fails.
    override fun onFailure(error: String) {
        // Set so a later success, such as a resend, is treated as a code send and not as an
        // accepted code.
        hasError = true
        rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
        // Only four error strings get handling; any other string just hides the progress overlay.
        if (error == "MaxLimitReached") showErrorDialog(
            ErrorMessage.VERIFY_PIN_DAILY_LIMIT_ERROR.dialogMessage + "(" + StatusCode.MAX_LIMIT_REACHED.code + ")"
        )
        else if (error == "InvalidPinEntered") {
            // A wrong code marks the field with the error background and message, empties it, and
            // reopens the keyboard for another try.
            rootView?.findViewById<EditText>(R.id.registration_code)?.setBackgroundResource(R.drawable.edit_text_box_error)
            rootView?.findViewById<TextView>(R.id.registration_code_error)?.visibility = View.VISIBLE
            clearCodeInput()
            showKeyboardDelayed()
        } else if (error == "sendVerificationEmailError") {
            showErrorDialog(
                ErrorMessage.EMAIL_VERIFICATION_ERROR.dialogMessage + " \nCode:" + StatusCode.SEND_VERIFICATION_ERROR.code
            )
        } else if (error == "VerifyEmailPinError") {
            showErrorDialog(
                ErrorMessage.VERIFY_EMAIL_PIN_ERROR.dialogMessage + " \nCode:" + StatusCode.VERIFY_PIN_ERROR.code
            )
            AuthenticationService.analytics.trackEvent(MvaEvents.verifyEmailFailEvent, MvaEvents.buildEventParams(MvaEvents.verifyEmailFailEvent))
        }
    }

    //Exception Alert Dialog.

    private fun showErrorDialog(message: String) {
        // Returns without a dialog when the fragment is detached, since requireActivity would
        // throw.
        if (!isAdded || activity == null) return
        AlertDialog.Builder(requireActivity()).setTitle(R.string.project_verify_title)
            .setMessage(message).setCancelable(false).setPositiveButton(
                R.string.ok
            ) { d, _ ->
                if (sharedPreferences?.getIsFromRegistrationFlow() == false) {
                    hideKeyboard()
                    navigateToProfile()
                } else d.cancel()
            }.create().show()
    }

    // Exit Alert Dialog.
    private fun showExitDialog() {
        if (!isAdded || activity == null) return
        AlertDialog.Builder(requireActivity()).setTitle(R.string.project_verify_title)
            .setMessage(R.string.exit_message)
            .setCancelable(false).setPositiveButton(R.string.Yes) { _, _ ->
                activity?.supportFragmentManager?.popBackStack()
                activity?.finishAffinity()
            }.setNegativeButton(R.string.No) { dialog, _ -> dialog.cancel() }.create().show()
    }


    //Send logs dialog.
    private fun showSendLogsDialog() {
        if (!isAdded || activity == null) return
        AlertDialog.Builder(requireActivity()).setTitle(R.string.project_verify_title)
            .setMessage(R.string.send_logs_message)
            .setCancelable(false).setPositiveButton(R.string.send_logs) { _, _ ->
                viewModel.sendKibanaLogs("VerifyEmailFragment")
            }
            .setNegativeButton(R.string.msg_cancel) { dialog, _ -> dialog.cancel() }.create()
            .show()
    }

    private fun navigateToProfile() {
        rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE
        // The UserProfileView flag is put before the carrierContext entries, so a carrierContext
        // key with the same name replaces it. The result replaces the flow's whole attribute map.
        val attributes = HashMap<String, Any>()
        attributes["UserProfileView"] = true
        val attribute = flow?.flowContext?.input?.carrierContext as HashMap<*, *>
        attributes.putAll(attribute as Map<out String, Any>)
        flow?.flowContext?.attributes = attributes
        flowHost()?.coordinateFlow(flow!!)
    }

    private fun navigateToFidoPin() {
        // Replaces all attributes with the single FidoPinView flag, so no earlier attribute
        // carries over to the next screen.
        val attributes = HashMap<String, Any>()
        attributes["FidoPinView"] = true
        flow?.flowContext?.attributes = attributes
        flowHost()?.coordinateFlow(flow!!)
    }

    private fun navigateToFidoBiometric() {
        // Same pattern as navigateToFidoPin, with only the FidoBiometricView flag.
        val attributes = HashMap<String, Any>()
        attributes["FidoBiometricView"] = true
        flow?.flowContext?.attributes = attributes
        flowHost()?.coordinateFlow(flow!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending keyboard and resend tasks so they do not run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    private fun navigateBackWebView() {
        // Shows the progress overlay and sets only the OnBackWebView flag before handing the flow
        // to the host.
        rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE
        val attributes = HashMap<String, Any>()
        attributes["OnBackWebView"] = true
        flow?.flowContext?.attributes = attributes
        flowHost()?.coordinateFlow(flow!!)
    }

    private fun showSessionExpired() {
        // Returns without a dialog when detached. The dialog cannot be cancelled, so OK is the
        // only way out, and it always leads to navigateBackWebView.
        if (!isAdded || activity == null) return
        AlertDialog.Builder(requireActivity()).setTitle(R.string.session_expired_title)
            .setMessage(R.string.session_expired)
            .setCancelable(false).setPositiveButton(R.string.ok) { d, _ ->
                d.dismiss()
                navigateBackWebView()
            }.create().show()
    }

}
