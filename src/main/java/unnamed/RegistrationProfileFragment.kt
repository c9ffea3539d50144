/*
 * Collects a new user's email, first name, last name and zip code during registration, checks each
 * field as it is typed, and enables the Next button only when all four pass. onCreateView gives
 * the view model its authentication, profile-creation and session services, then initViews
 * attaches the watchers and handlers and asks the view model for profile options, passing this
 * fragment as the callback. Results come back through onSuccess, onFailure and onNextCalled, which
 * hide the progress overlay or open a dialog. Pressing Next stores the fields in the flow's
 * carrier context and passes the flow, flagged for password creation, to the host activity.
 * attachFlow must run before the view is created, because initViews reads the flow then.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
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

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.vz.vzcarrierinterface.mva.MVAActivity
import com.vz.vzcarrierinterface.utils.CCIDServiceUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils
import com.vz.vzcarrierinterface.utils.CCIDUtils.deleteApplicationCache
import com.vz.vzcarrierinterface.utils.CCIDUtils.setCustomLongClickListener
import com.talbetia.carrier.model.AuthenticationRequest

class RegistrationProfileFragment : Fragment(), AuthCallback, FlowViewController {

	private var rootView: View? = null
	private lateinit var viewModel: ProfileCreationController
	/**
	 * The same map object as the flow's carrierContext, since a cast does not copy, so entries put
	 * here are visible to anything that later reads that context.
	 */
	private var inputData: HashMap<String, Any?>? = null
	/**
	 * Set when a failure reports a prepaid SIM, so onStart shows the prepaid dialog again each
	 * time the fragment restarts.
	 */
	private var prePaidSimDetected: Boolean = false
	/**
	 * Null until attachFlow stores it; initViews, proceedToCreatePasswordFlow and
	 * proceedToAlreadyRegistered all read it.
	 */
	private var flow: FlowEvent.FlowStarted? = null

	/**
	 * Static state is shared by every instance of this fragment and outlives any single one; the
	 * request is written and read only through the two accessors below.
	 */
	companion object {
		private var authenticationRequest: AuthenticationRequest? = null
		private var alreadyRegistered: Boolean = false

		fun createInstance(): RegistrationProfileFragment {
			return RegistrationProfileFragment()
		}

		fun setAuthenticationRequest(authenticationRequest: AuthenticationRequest?) {
			Companion.authenticationRequest = authenticationRequest
		}

		fun getAuthenticationRequest(): AuthenticationRequest? {
			return authenticationRequest
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.registration_profile, container, false)

		// The view model is scoped to this fragment, and its three services are set again each
		// time the view is created.
		viewModel = ViewModelProviders.of(this).get(ProfileCreationController::class.java)
		viewModel.setAuthenticationService(
			AuthenticationService(
				activity!!.applicationContext,
				AuthenticationService.appConfig,
				AuthenticationService.analytics
			)
		)
		viewModel.setCreateProfileService(RegistrationManager(activity!!.applicationContext, AuthenticationService.analytics))
		viewModel.setVzDefaultServices(CcidSessionManager(activity!!.applicationContext))
		// Panning keeps the focused field visible above the keyboard instead of resizing the
		// layout.
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		initViews()
		AuthenticationService.analytics.trackPage(MvaEvents.createAccountProfileNewUserVisitEvent)

		return rootView
	}

	override fun onResume() {
		super.onResume()
		// Each of the four fields gets back-press handling on every resume; a null field or root
		// is passed through unchanged.
		CCIDUtils.handlingBackPressedForEditTexts(
			rootView?.findViewById<EditText>(R.id.registration_email_edit_text),
			rootView
		)
		CCIDUtils.handlingBackPressedForEditTexts(
			rootView?.findViewById<EditText>(R.id.registration_first_name_edit),
			rootView
		)
		CCIDUtils.handlingBackPressedForEditTexts(
			rootView?.findViewById<EditText>(R.id.registration_last_name_edit),
			rootView
		)
		CCIDUtils.handlingBackPressedForEditTexts(
			rootView?.findViewById<EditText>(R.id.registration_zip_code_edit),
			rootView
		)

		// Stops here if no view was created, since the key handling below needs a real root.
		val safeRoot: View = rootView ?: return
		// A key listener only receives events while its view has focus, which is why the root is
		// made focusable and given focus first.
		safeRoot.isFocusableInTouchMode = true
		safeRoot.requestFocus()
		// Only the release of Back is consumed and opens the exit dialog; every other key event
		// returns false and passes on.
		safeRoot.setOnKeyListener { _, keyCode, keyEvent ->
			if (keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
				onExitRequested()
				true
			} else {
				false
			}
		}
	}

	/**
	 * Used by both the hardware Back key and the toolbar arrow, so both show the same confirmation
	 * and log the same go-back event.
	 */
	private fun onExitRequested() {
		showExitDialog()
		AuthenticationService.analytics.trackEvent(
			MvaEvents.createAccountProfileNewUserGoBackEvent,
			MvaEvents.buildEventParams(MvaEvents.createAccountProfileNewUserGoBackEvent)
		)
	}

	override fun onStart() {
		super.onStart()
		if (prePaidSimDetected) {
			showPrePaidDialog()
		}
	}

	/**
	 * The safe cast yields null when the host is not a FlowCoordinator, and coordinateFlow calls
	 * are then skipped; requireAppActivity itself throws if the fragment is detached.
	 */
	private fun getFlowActivity(): FlowCoordinator? {
		return requireAppActivity() as? FlowCoordinator
	}

	private fun initViews() {
		// Watchers and error texts are set up before the initial button refresh at the end of this
		// method, so error labels already hold the right text before any can become visible.
		addTextWatchers()
		setErrorMessages()
		val toolbar: Toolbar? = rootView?.findViewById<Toolbar>(R.id.zenKeyToolBar)
		rootView?.findViewById<TextView>(R.id.toolBar_title)?.setText(
			getString(R.string.registration_create_profile)
		)
		if (toolbar != null) {
			toolbar.setNavigationIcon(
				ResourceUtils2.getDrawable(
					activity!!,
					R.drawable.vz_arrow_back
				)
			)
		}

		toolbar?.setNavigationOnClickListener {
			onExitRequested()
		}
		// Stays null when attachFlow has not run yet or the carrier context is not a HashMap;
		// buildProfileBundle then drops the profile data.
		inputData = flow?.flowContext?.input?.carrierContext as? HashMap<String, Any?>

		// The overlay stays up until onSuccess, onFailure or a clearProfileSuccess callback hides
		// it.
		rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.VISIBLE

		AuthenticationService.analytics.trackEvent(
			MvaEvents.createAccountProfileNewUserVisitEvent,
			MvaEvents.buildEventParams(MvaEvents.createAccountProfileNewUserVisitEvent)
		)
		// This timed event is ended in the Next click handler, so it measures the time from view
		// creation to pressing Next.
		AuthenticationService.analytics.startEvent(MvaEvents.createAccountProfileNewUserSuccessTimeEvent)
		viewModel.fetchProfileOptions(this)
		setFocusListeners()

		rootView?.findViewById<Button>(R.id.registration_profile_next)?.setOnClickListener {
			// The bundle must be stored in the carrier context first, because
			// proceedToCreatePasswordFlow copies that context into the flow's attributes.
			buildProfileBundle()
			proceedToCreatePasswordFlow()
			AuthenticationService.analytics.endEvent(
				MvaEvents.createAccountProfileNewUserSuccessTimeEvent
			)
		}
		// Fields start empty, so this normally begins with Next disabled and greyed.
		refreshNextButtonState()

		rootView?.let {
			// A long press anywhere on the root opens the send-logs dialog.
			it.setCustomLongClickListener {
				showSendLogsDialogInternal()
			}
		}
	}

	private fun setFocusListeners() {

		rootView?.findViewById<EditText>(R.id.registration_email_edit_text)?.onFocusChangeListener =
			EmailFocusListener
		rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.onFocusChangeListener =
			FirstNameFocusListener
		rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.onFocusChangeListener =
			LastNameFocusListener
		rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.onFocusChangeListener =
			ZipCodeFocusListener
	}

	/**
	 * v is the focused EditText itself; findViewById returns the view it is called on when the ids
	 * match, so the field swaps its own background, which also replaces any error background the
	 * text watcher set.
	 */
	private object EmailFocusListener : View.OnFocusChangeListener {
		override fun onFocusChange(v: View?, hasFocus: Boolean) {
			if (hasFocus) {
				v?.findViewById<EditText>(R.id.registration_email_edit_text)?.setBackgroundResource(R.drawable.edit_text_box_selected)
			} else {
				v?.findViewById<EditText>(R.id.registration_email_edit_text)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
			}
		}
	}

	private object FirstNameFocusListener : View.OnFocusChangeListener {
		override fun onFocusChange(v: View?, hasFocus: Boolean) {
			if (hasFocus) {
				v?.findViewById<EditText>(R.id.registration_first_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_selected)
			} else {
				v?.findViewById<EditText>(R.id.registration_first_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
			}
		}
	}

	private object LastNameFocusListener : View.OnFocusChangeListener {
		override fun onFocusChange(v: View?, hasFocus: Boolean) {
			if (hasFocus) {
				v?.findViewById<EditText>(R.id.registration_last_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_selected)
			} else {
				v?.findViewById<EditText>(R.id.registration_last_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
			}
		}
	}

	private object ZipCodeFocusListener : View.OnFocusChangeListener {
		override fun onFocusChange(v: View?, hasFocus: Boolean) {
			if (hasFocus) {
				v?.findViewById<EditText>(R.id.registration_zip_code_edit)?.setBackgroundResource(R.drawable.edit_text_box_selected)
			} else {
				v?.findViewById<EditText>(R.id.registration_zip_code_edit)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
			}
		}
	}

	/**
	 * Reads the four fields into a Bundle under fixed keys and logs one analytics event per field.
	 * If a field is missing, the safe call gives null and toString turns it into the text "null".
	 */
	private fun buildProfileBundle(): RegistrationProfileFragment {
		val registrationProfileFragment = RegistrationProfileFragment()
		val bundle = Bundle()
		val email = rootView?.findViewById<EditText>(R.id.registration_email_edit_text)?.text.toString()
		val firstName = rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.text.toString()
		val lastName = rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.text.toString()
		val zipCode = rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.text.toString()

		bundle.apply {
			putString("createUserEmail", email)
			AuthenticationService.analytics.trackEvent(
				MvaEvents.createAccountProfileNewUserEmailEvent,
				MvaEvents.buildEventParams(MvaEvents.createAccountProfileNewUserEmailEvent)
			)
			putString("createUserFirstName", firstName)
			AuthenticationService.analytics.trackEvent(
				MvaEvents.createAccountProfileNewUserFirstnameEvent,
				MvaEvents.buildEventParams(MvaEvents.createAccountProfileNewUserFirstnameEvent)
			)
			putString("createUserLastName", lastName)
			AuthenticationService.analytics.trackEvent(
				MvaEvents.createAccountProfileNewUserLastnameEvent,
				MvaEvents.buildEventParams(MvaEvents.createAccountProfileNewUserLastnameEvent)
			)
			putString("createUserZipCode", zipCode)
			AuthenticationService.analytics.trackEvent(
				MvaEvents.createAccountProfileNewUserZipcodeEvent,
				MvaEvents.buildEventParams(MvaEvents.createAccountProfileNewUserZipcodeEvent)
			)
		}

		// Writes into the flow's carrier context; when inputData is null the bundle is silently
		// dropped.
		inputData?.put("userProfileInfo", bundle)

		return registrationProfileFragment
	}

	/**
	 * Only the clearProfileSuccess name has an effect here: it hides the overlay, deletes the app
	 * cache and logs. Every name, known or not, returns true.
	 */
	override fun onNextCalled(callBackName: String): Boolean {
		if (callBackName == "clearProfileSuccess") {
			rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
			context?.let { it.deleteApplicationCache() }
			Logger8.v("-->clearProfile Success")
		}
		return true
	}

	override fun onSuccess() {
		rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
	}

	/**
	 * Routes failures by message text: a prepaid SIM shows its dialog and sets the flag,
	 * AlreadyRegistered moves the flow on, clearProfileFailure only hides the overlay, and
	 * anything else shows a registration error that includes a status code.
	 */
	override fun onFailure(failureMessage: String) {
		when (failureMessage) {
			"PrePaidSimDetected" -> {
				showPrePaidDialog()
				prePaidSimDetected = true
			}
			"AlreadyRegistered" -> {
				// The flag is static, so it stays set for later instances of this fragment.
				alreadyRegistered = true
				proceedToAlreadyRegistered()
				// Returning here skips hiding the progress overlay, unlike the other branches.
				return
			}
			"clearProfileFailure" -> {
			}
			else -> showErrorDialog(
				ErrorMessage.REGISTRATION_ERROR.dialogMessage
						+ " \nCode:" + StatusCode.VERIFY_REGISTRATION_ERROR.code
			)
		}
		rootView?.findViewById<View>(R.id.vzProgressLayout)?.visibility = View.GONE
	}

	/**
	 * These three shared listeners only cancel the dialog; they hold no fragment reference, so
	 * they can be singletons.
	 */
	private object ErrorDialogListener : DialogInterface.OnClickListener {
		override fun onClick(dialog: DialogInterface?, which: Int) {
			dialog?.cancel()
		}
	}

	private object ExitDialogCancelListener : DialogInterface.OnClickListener {
		override fun onClick(dialog: DialogInterface?, which: Int) {
			dialog?.cancel()
		}
	}

	private object SendLogsCancelListener : DialogInterface.OnClickListener {
		override fun onClick(dialog: DialogInterface?, which: Int) {
			dialog?.cancel()
		}
	}

	/**
	 * Builds a fresh attributes map holding CreatePassword = true plus every carrier-context
	 * entry, including the stored profile bundle, then hands the flow to the coordinator. This
	 * requires a started flow with a HashMap carrier context, otherwise the cast or the !! throws.
	 */
	private fun proceedToCreatePasswordFlow() {
		val hash = HashMap<String, Any>()
		hash["CreatePassword"] = true
		val inputData = flow?.flowContext?.input?.carrierContext as HashMap<String, Any>
		// putAll runs after the flag is set, so a CreatePassword key already in the context would
		// overwrite the true value.
		hash.putAll(inputData)
		flow?.flowContext?.attributes = hash
		getFlowActivity()?.coordinateFlow(flow!!)
	}

	/**
	 * Same steps as proceedToCreatePasswordFlow, but flags PrePaidUserWebView so the coordinator
	 * takes the already-registered route.
	 */
	private fun proceedToAlreadyRegistered() {
		val hash = HashMap<String, Any>()
		hash["PrePaidUserWebView"] = true
		val inputData = flow?.flowContext?.input?.carrierContext as HashMap<String, Any>
		hash.putAll(inputData)
		flow?.flowContext?.attributes = hash
		getFlowActivity()?.coordinateFlow(flow!!)
	}

	/**
	 * The event must be a FlowStarted or the cast throws.
	 */
	override fun attachFlow(event: FlowEvent, flowCoordinator: (FlowEvent) -> Unit) {
		flow = event as FlowEvent.FlowStarted
	}

	fun requireAppActivity(): AppCompatActivity {
		// Throws if the fragment is not attached or the host is not an AppCompatActivity.
		return requireActivity() as AppCompatActivity
	}

	/**
	 * Like the other dialogs, this one is shown only while the fragment is attached and cannot be
	 * dismissed by tapping outside or pressing Back, so the user must choose a button.
	 */
	private fun showErrorDialog(message: String) {
		val activity: Activity? = getActivity()
		if (isAdded && activity != null) {
			AlertDialogs.AlertDialogBuilder(requireActivity())
				.setTitle(R.string.project_verify_title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(R.string.ok, ErrorDialogListener).create().show()
		}
	}

	/**
	 * Yes sets MVAActivity's finish flag before finishing the host activity; No only closes the
	 * dialog.
	 */
	private fun showExitDialog() {
		val activity: Activity? = getActivity()
		if (isAdded && activity != null) {
			AlertDialogs.AlertDialogBuilder(requireActivity())
				.setTitle(R.string.project_verify_title)
				.setMessage(R.string.exit_message)
				.setCancelable(false)
				.setPositiveButton(
					R.string.Yes,
					object : DialogInterface.OnClickListener {
						override fun onClick(dialog: DialogInterface, which: Int) {
							MVAActivity.isActivityFinishCalled = true
							getActivity()?.finish()
						}
					})
				.setNegativeButton(R.string.No, ExitDialogCancelListener)
				.create().show()
		}
	}

	private fun showSendLogsDialogInternal() {
		if (isAdded && getActivity() != null) {
			AlertDialogs.AlertDialogBuilder(requireActivity())
				.setTitle(R.string.project_verify_title)
				.setMessage(R.string.send_logs_message)
				.setCancelable(false)
				.setPositiveButton(
					R.string.send_logs,
					object : DialogInterface.OnClickListener {
						override fun onClick(dialog: DialogInterface, which: Int) {
							// The screen-name string is passed to the view model as the session
							// tag for the log request.
							viewModel.setDefaultServiceSession("CreateUserProfileFragment")
						}
					})
				.setNegativeButton(R.string.msg_cancel, SendLogsCancelListener)
				.create().show()
		}
	}

	/**
	 * Can be shown twice for one detection: once from onFailure and again from onStart after a
	 * restart.
	 */
	private fun showPrePaidDialog() {
		val activity: Activity? = getActivity()
		if (isAdded && activity != null) {
			AlertDialogs.AlertDialogBuilder(requireActivity())
				.setTitle(R.string.project_verify_title)
				.setMessage(R.string.prepaid_sim_message)
				.setCancelable(false)
				.setPositiveButton(
					R.string.ok,
					object : DialogInterface.OnClickListener {
						override fun onClick(dialog: DialogInterface, which: Int) {
							// OK leaves the dialog to the carrier app or its store page.
							openCarrierApp()
						}
					})
				.setNegativeButton(
					R.string.msg_cancel,
					object : DialogInterface.OnClickListener {
						override fun onClick(dialog: DialogInterface, which: Int) {
							// Cancel pops the back stack, then finishAffinity closes this activity
							// and the ones below it in the task that share its affinity.
							getActivity()?.run {
								supportFragmentManager.popBackStack()
							}

							getActivity()?.finishAffinity()
						}
					}).create().show()
		}
	}

	private fun openCarrierApp() {
		// Launches the carrier app, or opens its store page when it is not installed
		val intent = getContext()?.packageManager?.getLaunchIntentForPackage("com.example.carrierapp")
		intent?.addCategory(Intent.CATEGORY_LAUNCHER)
		if (intent != null) {
			getContext()?.startActivity(intent)
		} else {
			val marketUri = Uri.parse("market://details?id=com.example.carrierapp")
			try {
				// With no app able to open the store link, the exception is caught and only
				// logged, so nothing visible happens.
				startActivity(Intent(Intent.ACTION_VIEW, marketUri))
			} catch (e: ActivityNotFoundException) {
				Logger8.v("-->No activity to open store page")
			}
		}
	}

	/**
	 * Each watcher refreshes the Next button first, then marks only its own field valid or in
	 * error, and logs an edit event after every change.
	 */
	private fun addTextWatchers() {
		rootView?.findViewById<EditText>(R.id.registration_email_edit_text)?.addTextChangedListener(
			object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
					// Do nothing
				}

				override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
					refreshNextButtonState()
					val emailText: String =
						rootView?.findViewById<EditText>(R.id.registration_email_edit_text)?.text.toString()

					// The pattern comes from CCIDServiceUtil and is compiled again on each
					// keystroke; matches requires the whole text to match, not just a part of it.
					if (!Regex(CCIDServiceUtil.isValidEmail()).matches(emailText)) {
						rootView?.findViewById<EditText>(R.id.registration_email_edit_text)?.setBackgroundResource(R.drawable.edit_text_box_error)
						rootView?.findViewById<TextView>(R.id.registration_email_error)?.visibility = View.VISIBLE
					} else {
						rootView?.findViewById<EditText>(R.id.registration_email_edit_text)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
						rootView?.findViewById<TextView>(R.id.registration_email_error)?.visibility = View.INVISIBLE
					}
				}

				// Runs after every single change, so one analytics event is logged per keystroke
				// or paste.
				override fun afterTextChanged(s: Editable?) {
					val emId = MvaEvents.emailEditedEvent()
					AuthenticationService.analytics.trackEvent(
						emId,
						MvaEvents.buildEventParams(emId)
					)
				}
			})

		rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
				// Do nothing
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				refreshNextButtonState()
				// An empty first name is flagged as an error directly, without running the
				// pattern.
				if (!TextUtils.isEmpty(rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.text.toString())) {
					val firstNameText = rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.text.toString()
					if (!Regex(CCIDServiceUtil.isValidateName()).matches(firstNameText)) {
						rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_error)
						rootView?.findViewById<TextView>(R.id.registration_first_name_error)?.visibility = View.VISIBLE
					} else {
						rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
						rootView?.findViewById<TextView>(R.id.registration_first_name_error)?.visibility = View.INVISIBLE
					}
				} else {
					rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_error)
					rootView?.findViewById<TextView>(R.id.registration_first_name_error)?.visibility = View.VISIBLE
				}
			}

			override fun afterTextChanged(s: Editable?) {
				val emId = MvaEvents.firstNameEditedEvent()
				AuthenticationService.analytics.trackEvent(
					emId,
					MvaEvents.buildEventParams(emId)
				)
			}
		})

		rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
				// Do nothing
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				refreshNextButtonState()
				// Same rule as the first name: empty text is an error, otherwise the shared name
				// pattern decides.
				if (!TextUtils.isEmpty(rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.text.toString())) {
					val lastNameText: String = rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.text.toString()

					if (!Regex(CCIDServiceUtil.isValidateName()).matches(lastNameText)) {
						rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_error)
						rootView?.findViewById<TextView>(R.id.registration_last_name_error)?.visibility = View.VISIBLE
					} else {
						rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
						rootView?.findViewById<TextView>(R.id.registration_last_name_error)?.visibility = View.INVISIBLE
					}
				} else {
					rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.setBackgroundResource(R.drawable.edit_text_box_error)
					rootView?.findViewById<TextView>(R.id.registration_last_name_error)?.visibility =	View.VISIBLE
				}
			}

			override fun afterTextChanged(s: Editable?) {
				val emId = MvaEvents.lastNameEditedEvent()
				AuthenticationService.analytics.trackEvent(
					emId,
					MvaEvents.buildEventParams(emId)
				)
			}
		})

		rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
				refreshNextButtonState()
				// Fewer than five characters always counts as an error; for example "1234" shows
				// the error, while "12345" is left to the zip pattern.
				if (rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.text.toString().length >= 5) {
					val zipText: String = rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.text.toString()
					if (!Regex(CCIDServiceUtil.isValidateZipCode()).matches(zipText)) {
						rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.setBackgroundResource(R.drawable.edit_text_box_error)
						rootView?.findViewById<TextView>(R.id.reg_zip_error)?.visibility = View.VISIBLE
					} else {
						rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.setBackgroundResource(R.drawable.edit_text_box_unselected)
						rootView?.findViewById<TextView>(R.id.reg_zip_error)?.visibility = View.INVISIBLE
					}
				} else {
					rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.setBackgroundResource(R.drawable.edit_text_box_error)
					rootView?.findViewById<TextView>(R.id.reg_zip_error)?.visibility = View.VISIBLE
				}
			}

			override fun afterTextChanged(editable: Editable?) {
				// Tracking zip code entry
				val emId = MvaEvents.zipCodeEditedEvent()
				AuthenticationService.analytics.trackEvent(
					emId,
					MvaEvents.buildEventParams(emId)
				)
			}
		})
	}

	/**
	 * Next is enabled only if, in order, the email matches, both names are non-empty and match,
	 * and the zip has at least five characters and matches; for example a valid email and names
	 * with zip "9021" fails the last check and disables it.
	 */
	private fun refreshNextButtonState() {
		if (Regex(CCIDServiceUtil.isValidEmail()).matches(rootView?.findViewById<EditText>(R.id.registration_email_edit_text)?.text.toString())) {
			if (!TextUtils.isEmpty(rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.text.toString()) && Regex(
					CCIDServiceUtil.isValidateName()
				).matches(rootView?.findViewById<EditText>(R.id.registration_first_name_edit)?.text.toString())
			) {
				if (!TextUtils.isEmpty(rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.text.toString()) && Regex(
						CCIDServiceUtil.isValidateName()
					).matches(rootView?.findViewById<EditText>(R.id.registration_last_name_edit)?.text.toString())
				) {
					if (rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.text.toString().length >= 5 && Regex(
							CCIDServiceUtil.isValidateZipCode()
						).matches(rootView?.findViewById<EditText>(R.id.registration_zip_code_edit)?.text.toString())
					) {
						// Next is switched on and off through clickability and its background, not
						// through setEnabled.
						rootView?.findViewById<Button>(R.id.registration_profile_next)?.setClickable(true)
						rootView?.findViewById<Button>(R.id.registration_profile_next)?.setBackgroundResource(R.drawable.oval_visible_button)

						return
					}
				}
			}
		}
		rootView?.findViewById<Button>(R.id.registration_profile_next)?.setClickable(false)
		rootView?.findViewById<Button>(R.id.registration_profile_next)?.setBackgroundResource(R.drawable.oval_invisible_button)
	}

	private fun setErrorMessages() {
		// With no configured patterns, the error labels use string resources; otherwise entries 0
		// to 3 give the email, first name, last name and zip messages, so that list needs at least
		// four entries.
		if (AuthenticationService.appConfig.regex_type.isEmpty()) {
			rootView?.findViewById<TextView>(R.id.registration_email_error)?.setText(R.string.reg_email_formating_text)
			rootView?.findViewById<TextView>(R.id.registration_first_name_error)?.setText(R.string.invalid_first_name)
			rootView?.findViewById<TextView>(R.id.registration_last_name_error)?.setText(R.string.invalid_last_name)
			rootView?.findViewById<TextView>(R.id.reg_zip_error)?.setText(R.string.reg_zip_code_error)
		} else {
			rootView?.findViewById<TextView>(R.id.registration_email_error)?.text =
				AuthenticationService.appConfig.regex_type.get(0).regex_error
			rootView?.findViewById<TextView>(R.id.registration_first_name_error)?.text =
				AuthenticationService.appConfig.regex_type.get(1).regex_error
			rootView?.findViewById<TextView>(R.id.registration_last_name_error)?.text =
				AuthenticationService.appConfig.regex_type.get(2).regex_error
			rootView?.findViewById<TextView>(R.id.reg_zip_error)?.text =
				AuthenticationService.appConfig.regex_type.get(3).regex_error
		}
	}

	/**
	 * Adds nothing to the superclass; rootView still refers to the old view until onCreateView
	 * replaces it.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
	}
}
