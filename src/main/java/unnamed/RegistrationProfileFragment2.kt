/*
 * Hosted by a FlowCoordinator activity that passes a FlowStarted event through attachFlow, which
 * must run before onCreateView for the carrier context to be picked up. Each exit puts a flag, and
 * usually the carrier context, into that flow's attributes and calls coordinateFlow. onCreateView
 * wires a UserProfileController to its services. initViews then either fills the form from a
 * context that already holds an email or starts the terms call. One onSuccess/onFailure pair
 * serves both the terms call and the profile update, told apart by profileLoaded. Field watchers
 * keep Next in step with the four field checks.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.vz.vzcarrierinterface.utils.CCIDServiceUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils

/**
 * Profile screen of a user who signed in through the carrier web view. The form is filled from the
 * profile fetched into the flow's carrier context ("firstName", "lastName", "emailAddress",
 * "zipCode"); when the flow starts here directly, the terms are accepted and the profile fetched
 * first. Next sends the edited profile; the flow then goes to the email check, or straight to the
 * PIN when the server reports the email as verified.
 */
class RegistrationProfileFragment2 : Fragment(), AuthCallback, FlowViewController {

	/**
	 * Null until onCreateView, so each view lookup goes through it with safe calls.
	 */
	private var rootView: View? = null
	private lateinit var viewModel: UserProfileController
	/**
	 * Set by attachFlow. initViews reads its carrier context, and every proceed method hands it to
	 * coordinateFlow.
	 */
	private var flow: FlowEvent.FlowStarted? = null
	/**
	 * Starts empty and is replaced by the flow's carrier context map itself, since the cast copies
	 * nothing. Writes here therefore land in the flow's own map.
	 */
	private var blueBoxContext: HashMap<String, Any> = HashMap()

	/**
	 * False until the profile is in the carrier context; while false, onSuccess answers the terms
	 * acceptance, afterwards it answers the profile update.
	 */
	private var profileLoaded = false

	companion object {
		fun newInstance(): RegistrationProfileFragment2 {
			return RegistrationProfileFragment2()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.registration_profile, container, false)

		val appContext = requireActivity().applicationContext
		// The controller is scoped to this fragment, and its services are set again each time the
		// view is created.
		viewModel = ViewModelProviders.of(this).get(UserProfileController::class.java)
		viewModel.setAuthenticationService(
			AuthenticationService(appContext, AuthenticationService.appConfig, AuthenticationService.analytics)
		)
		viewModel.setUserProfileService(UserProfileManager(appContext, AuthenticationService.analytics))
		viewModel.setWebViewService(ProfileManager(appContext, AuthenticationService.analytics))
		viewModel.setVzDefaultServices(CcidSessionManager(appContext))
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		initViews()
		AuthenticationService.analytics.trackPage(MvaEvents.createAccountProfileExistingUserVisitEvent)

		return rootView
	}

	override fun onResume() {
		super.onResume()
		CCIDUtils.handlingBackPressedForEditTexts(rootView?.findViewById<EditText>(R.id.registration_email_edit_text), rootView)
		CCIDUtils.handlingBackPressedForEditTexts(rootView?.findViewById<EditText>(R.id.registration_first_name_edit), rootView)
		CCIDUtils.handlingBackPressedForEditTexts(rootView?.findViewById<EditText>(R.id.registration_last_name_edit), rootView)
		CCIDUtils.handlingBackPressedForEditTexts(rootView?.findViewById<EditText>(R.id.registration_zip_code_edit), rootView)

		// Without a root view there is nothing to take key events, so the back handling is
		// skipped.
		val safeRoot: View = rootView ?: return
		safeRoot.isFocusableInTouchMode = true
		safeRoot.requestFocus()
		// The root must be focusable and focused to get key events. Back is acted on at key up
		// only, and returning true consumes it.
		safeRoot.setOnKeyListener { _, keyCode, keyEvent ->
			if (keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
				proceedBackToWebView()
				true
			} else {
				false
			}
		}
	}

	private fun initViews() {
		val toolbar: Toolbar? = rootView?.findViewById<Toolbar>(R.id.zenKeyToolBar)
		rootView?.findViewById<TextView>(R.id.toolBar_title)?.setText(getString(R.string.registration_create_profile))
		toolbar?.setNavigationIcon(ResourceUtils2.getDrawable(requireActivity(), R.drawable.vz_arrow_back))
		toolbar?.setNavigationOnClickListener {
			proceedBackToWebView()
		}
		setErrorMessages()

		// The safe cast gives null when the flow, its input or its context is missing, or when the
		// context is not a HashMap. In that case the empty map is kept.
		@Suppress("UNCHECKED_CAST")
		val carrierContext = flow?.flowContext?.input?.carrierContext as? HashMap<String, Any>
		if (carrierContext != null) {
			blueBoxContext = carrierContext
		}

		AuthenticationService.analytics.trackEvent(
			MvaEvents.createAccountProfileExistingUserVisitEvent,
			MvaEvents.buildEventParams(MvaEvents.createAccountProfileExistingUserVisitEvent)
		)
		// An email key means the profile is already in the context. Without it, profileLoaded
		// stays false, so the next onSuccess is taken as the terms step.
		if (blueBoxContext.containsKey("emailAddress")) {
			profileLoaded = true
			fillForm()
		} else {
			// Started here directly: accept the terms, then fetch the profile (see onSuccess).
			rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE
			viewModel.loadProfileWebView(this)
		}
		// On the prefilled path fillForm ran before this, so its setText calls fire no watcher. A
		// later fill from onSuccess does fire them.
		addTextWatchers()

		rootView?.findViewById<Button>(R.id.registration_profile_next)?.setOnClickListener {
			submitProfile()
		}
		// Must follow setOnClickListener, because setting a click listener makes the button
		// clickable. This call then sets clickability from the current fields.
		refreshNextButtonState()
	}

	/** Puts the fetched profile into the form; a missing field is left empty. */
	private fun fillForm() {
		rootView?.findViewById<EditText>(R.id.registration_email_edit_text)?.setText(profileValue("emailAddress"))
		rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.setText(profileValue("firstName"))
		rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.setText(profileValue("lastName"))
		rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.setText(profileValue("zipCode"))
		AuthenticationService.analytics.trackEvent(
			MvaEvents.createAccountProfileExistingUserFormPreEvent,
			MvaEvents.buildEventParams(MvaEvents.createAccountProfileExistingUserFormPreEvent)
		)
		refreshNextButtonState()
	}

	/** The fetch stores absent fields as the text "null"; those count as empty. */
	private fun profileValue(key: String): String {
		// A missing key gives an empty string, and any value is turned into text, e.g. a number
		// 12345 becomes "12345".
		val value = blueBoxContext[key]?.toString() ?: return ""
		return if (value == "null") "" else value
	}

	/**
	 * If the root or the field is missing, the nullable toString returns the text "null", not an
	 * empty string.
	 */
	private fun fieldText(id: Int): String = rootView?.findViewById<EditText>(id)?.text.toString()

	private fun submitProfile() {
		val email = fieldText(R.id.registration_email_edit_text)
		val firstName = fieldText(R.id.registration_first_name_edit)
		val lastName = fieldText(R.id.registration_last_name_edit)
		val zipCode = fieldText(R.id.registration_zip_code_edit)
		// The edited values replace the fetched ones, so the later screens read what was sent.
		blueBoxContext["emailAddress"] = email
		blueBoxContext["firstName"] = firstName
		blueBoxContext["lastName"] = lastName
		blueBoxContext["zipCode"] = zipCode
		rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE
		AuthenticationService.analytics.startEvent(MvaEvents.createAccountProfileExistingUserSuccessTimeEvent)
		// The answer comes back through onSuccess or onFailure, which take their update branches
		// once profileLoaded is true.
		viewModel.updateUserProfile(zipCode, email, firstName, lastName, blueBoxContext, this)
	}

	override fun onNextCalled(callBackName: String): Boolean {
		// Only clearProfileSuccess hides the progress; every callback name is accepted by
		// returning true.
		if (callBackName == "clearProfileSuccess") {
			rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
		}
		return true
	}

	override fun onSuccess() {
		if (!profileLoaded) {
			// The terms are accepted: fetch the profile into the carrier context.
			viewModel.loadBlueBoxWebView(blueBoxContext) { result ->
				rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
				// The progress is hidden whatever the outcome. A failure shows the profile error
				// code and leaves profileLoaded false.
				when (result) {
					is Outcome.Success -> {
						// Set before fillForm, so the next onSuccess or onFailure is read as the
						// profile update.
						profileLoaded = true
						fillForm()
					}
					is Outcome.Failure -> showErrorDialog(
						ErrorMessage.CARRIER_LOGIN_FAILURE.dialogMessage + " \nCode:" + StatusCode.GET_PROFILE_ERROR.code
					)
				}.exhaustive
			}
			return
		}
		rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
		AuthenticationService.analytics.endEvent(MvaEvents.createAccountProfileExistingUserSuccessTimeEvent)
		AuthenticationService.analytics.trackEvent(
			MvaEvents.createAccountProfileExistingUserSuccessEvent,
			MvaEvents.buildEventParams(MvaEvents.createAccountProfileExistingUserSuccessEvent)
		)
		// Only a Boolean true skips the email check. A missing key, false or the text "true" all
		// lead to proceedToVerifyEmail.
		if (blueBoxContext["securityProfileEmailVerified"] == true) {
			proceedToFidoPin()
		} else {
			proceedToVerifyEmail()
		}
	}

	override fun onFailure(failureMessage: String) {
		rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
		// clearProfileFailure only hides the progress, with no dialog.
		if (failureMessage == "clearProfileFailure") {
			return
		}
		// profileLoaded tells which request failed: the terms call before the profile was loaded,
		// the profile update afterwards.
		val code = if (profileLoaded) StatusCode.UPDATE_PROFILE_ERROR.code else StatusCode.TOS_ACTION_ERROR.code
		showErrorDialog(ErrorMessage.REGISTRATION_ERROR.dialogMessage + " \nCode:" + code)
	}

	private fun proceedToVerifyEmail() {
		val params: HashMap<String, Any> = HashMap()
		// The flag goes in first and the context after, so the next screen gets the whole edited
		// profile. A context key of the same name would replace the flag.
		params["CheckEmailView"] = true
		params.putAll(blueBoxContext)
		flow?.flowContext?.attributes = params
		// flow!! is evaluated only when the activity is a FlowCoordinator, and then it needs
		// attachFlow to have run.
		getFlowActivity()?.coordinateFlow(flow!!)
	}

	private fun proceedToFidoPin() {
		val params: HashMap<String, Any> = HashMap()
		params["FidoPinView"] = true
		// Unlike the other exits, the PIN step gets only its flag and none of the carrier context.
		flow?.flowContext?.attributes = params
		getFlowActivity()?.coordinateFlow(flow!!)
	}

	private fun proceedBackToWebView() {
		AuthenticationService.analytics.trackEvent(
			MvaEvents.createAccountProfileExistingUserGoBackEvent,
			MvaEvents.buildEventParams(MvaEvents.createAccountProfileExistingUserGoBackEvent)
		)
		val params: HashMap<String, Any> = HashMap()
		params["OnBackWebView"] = true
		params.putAll(blueBoxContext)
		flow?.flowContext?.attributes = params
		getFlowActivity()?.coordinateFlow(flow!!)
	}

	private fun getFlowActivity(): FlowCoordinator? {
		// requireActivity throws when the fragment is detached. The safe cast gives null for an
		// activity that is not a FlowCoordinator, and the flow then does not move on.
		return requireActivity() as? FlowCoordinator
	}

	override fun attachFlow(event: FlowEvent, flowCoordinator: (FlowEvent) -> Unit) {
		// Any event type other than FlowStarted fails the cast with an exception. The coordinator
		// function is not kept.
		flow = event as FlowEvent.FlowStarted
	}

	private fun showErrorDialog(message: String) {
		val activity: Activity? = getActivity()
		// Async callbacks may arrive after the fragment has left, so the dialog is shown only
		// while it is attached. It is not cancelable, so only OK closes it.
		if (isAdded && activity != null) {
			AlertDialogs.AlertDialogBuilder(requireActivity())
				.setTitle(R.string.project_verify_title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
					override fun onClick(dialog: DialogInterface?, which: Int) {
						dialog?.cancel()
					}
				}).create().show()
		}
	}

	private fun setErrorMessages() {
		// The error texts are set once here; the watchers only toggle their visibility.
		rootView?.findViewById<TextView>(R.id.registration_email_error)?.setText(R.string.reg_email_formating_text)
		rootView?.findViewById<TextView>(R.id.registration_first_name_error)?.setText(R.string.invalid_first_name)
		rootView?.findViewById<TextView>(R.id.registration_last_name_error)?.setText(R.string.invalid_last_name)
		rootView?.findViewById<TextView>(R.id.reg_zip_error)?.setText(R.string.reg_zip_code_error)
	}

	/** One watcher per field: checks the field, refreshes Next, and sends the field's change event. */
	private fun addTextWatchers() {
		// Each rule matches the one refreshNextButtonState applies. For example, a zip code of
		// "1234" is under 5 characters, so it shows the error and keeps Next disabled.
		watchField(R.id.registration_email_edit_text, R.id.registration_email_error,
			MvaEvents.createAccountProfileExistingUserChangeEmailEvent) { Regex(CCIDServiceUtil.isValidEmail()).matches(it) }
		watchField(R.id.registration_first_name_edit, R.id.registration_first_name_error,
			MvaEvents.createAccountProfileExistingUserChangeFirstnameEvent) { !TextUtils.isEmpty(it) && Regex(CCIDServiceUtil.isValidateName()).matches(it) }
		watchField(R.id.registration_last_name_edit, R.id.registration_last_name_error,
			MvaEvents.createAccountProfileExistingUserChangeLastnameEvent) { !TextUtils.isEmpty(it) && Regex(CCIDServiceUtil.isValidateName()).matches(it) }
		watchField(R.id.registration_zip_code_edit, R.id.reg_zip_error,
			MvaEvents.createAccountProfileExistingUserChangeZipcodeEvent) { it.length >= 5 && Regex(CCIDServiceUtil.isValidateZipCode()).matches(it) }
	}

	private fun watchField(editId: Int, errorId: Int, changeEvent: String, isValid: (String) -> Boolean) {
		rootView?.findViewById<EditText>(editId)?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// Next is refreshed before this field's own error state, since it depends on all
				// four fields and not just this one.
				refreshNextButtonState()
				if (isValid(s.toString())) {
					rootView?.findViewById<EditText>(editId)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
					rootView?.findViewById<TextView>(errorId)?.visibility = View.INVISIBLE
				} else {
					rootView?.findViewById<EditText>(editId)?.setBackgroundResource(R.drawable.edit_text_box_error)
					rootView?.findViewById<TextView>(errorId)?.visibility = View.VISIBLE
				}
			}

			override fun afterTextChanged(s: Editable?) {
				// Sent after every edit, including setText calls made by fillForm once the
				// watchers exist.
				AuthenticationService.analytics.trackEvent(changeEvent, MvaEvents.buildEventParams(changeEvent))
			}
		})
	}

	/** Next is clickable only while all four fields pass their checks. */
	private fun refreshNextButtonState() {
		val email = fieldText(R.id.registration_email_edit_text)
		val firstName = fieldText(R.id.registration_first_name_edit)
		val lastName = fieldText(R.id.registration_last_name_edit)
		val zipCode = fieldText(R.id.registration_zip_code_edit)
		// Recomputed from the current texts, not from the watchers' earlier results. For example,
		// valid email and names with zip "1234" give false.
		val valid = Regex(CCIDServiceUtil.isValidEmail()).matches(email) &&
				!TextUtils.isEmpty(firstName) && Regex(CCIDServiceUtil.isValidateName()).matches(firstName) &&
				!TextUtils.isEmpty(lastName) && Regex(CCIDServiceUtil.isValidateName()).matches(lastName) &&
				zipCode.length >= 5 && Regex(CCIDServiceUtil.isValidateZipCode()).matches(zipCode)
		val next = rootView?.findViewById<Button>(R.id.registration_profile_next)
		// The button is never hidden; validity switches only its clickability and its background.
		next?.isClickable = valid
		next?.setBackgroundResource(if (valid) R.drawable.oval_visible_button else R.drawable.oval_invisible_button)
	}
}
