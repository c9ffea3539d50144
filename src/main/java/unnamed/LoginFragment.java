/*
 * Sign-in screen driven by a SigningInfo read from the fragment arguments: loadFragmentArguments
 * stores it, then initFragment wires the views, listeners and page text from it. A login builds
 * Credentials from the two fields and the remember-me box, tries the eSIM launch path, and
 * otherwise falls back to the login-callback launch. Server replies arrive through
 * onEventMainThread, replace the stored business error and mark the matching fields. In the
 * setup-wizard flow a password may arrive by SMS: it is filled in and submitted automatically, and
 * if none comes within ten seconds an error dialog offers a relaunch.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.commons.receivers.IncomingSMSReceiver;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.DisplayProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.events.HideProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.setup.models.SignInPageModel;
import com.cybemex.mobilefirst.setup.models.SigningInfo;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import java.util.List;
import java.util.Map;

public class LoginFragment extends BaseFragment implements TextWatcher , FloatingEditText.OnKeyboardDismissListener,
		IncomingSMSReceiver.SmsListener {
	/**
	 * Log tag used by every LogHandler.i call in the SMS timeout path.
	 */
	private static final String TAG = "qev";
	MFHeaderView headerView;
	MFTextView forgotPasswordLabel;
	MFTextView privacyPolicyLabel;
	FloatingEditText usernameField;
	FloatingEditText passwordField;
	RoundRectButton loginButton;
	RoundRectButton secondaryButton;
	RelativeLayout mContainer;
	MFTextView checkText;
	RoundRectCheckBox rememberMeCheckBox;
	MaterialProgressBar progressBar;

	/**
	 * Set by LoginFragmentMembersInjector; null until injectFragment has run.
	 */
	protected LaunchApplicationPresenter mLaunchApplicationPresenter;
	protected EventBusProvider fragmentPresenter;
	protected LogHandler log;
	AppPreferences sharedPreferencesUtil;

	/**
	 * Set only by startSmsTimeoutTimer, which runs only in the setup-wizard branch of
	 * initFragment, so fillSmsPassword checks both for null before cancelling.
	 */
	private Handler smsTimeoutHandler;
	private Runnable smsTimeoutRunnable;
	/**
	 * Message for the username validator, which rejects any input containing a space.
	 */
	String invalidUserIdMessage = "Please enter a valid UserId";
	/**
	 * Page data for the whole screen; stays null when the fragment comes from createInstance or
	 * has no arguments, and initData then skips all page-driven setup.
	 */
	private SigningInfo signingInfo;
	/**
	 * Default checkbox label; initViews swaps in a non-empty footer text from the page model, and
	 * the accessibility descriptions are built from it.
	 */
	public String rememberMeText = "Remember me";

	/**
	 * Stores the response under BUNDLE_SIGNING_INFO, the key loadFragmentArguments reads back into
	 * signingInfo.
	 */
	public static LoginFragment createWithResponse(BaseResponse baseResponse)
	{
		Bundle arguments = new Bundle();
		arguments.putParcelable("BUNDLE_SIGNING_INFO", baseResponse);

		LoginFragment fragment = new LoginFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	public static LoginFragment createInstance() {
		return new LoginFragment();
	}

	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			this.signingInfo = getArguments().getParcelable("BUNDLE_SIGNING_INFO");
		}
	}

	@Override
	public void injectFragment() {
		// Fills the injected fields; the launch presenter and preferences are used later by submit
		// and the SMS timer.
		MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
	}

	@Override
	public int getLayout() {
		return VRI.Layout.fragment_login;
	}

	@Override
	public void initFragment(View rootView) {
		BaseActivity baseActivity = (BaseActivity) getContext();
		// The spinner and SMS timer start only when every condition holds: an activity, page data,
		// a page type other than validateVerificationCode, and injected preferences reporting the
		// setup-wizard flow.
		if (baseActivity != null && signingInfo != null && !signingInfo.getPageModel54().getPageType().equalsIgnoreCase("validateVerificationCode") && sharedPreferencesUtil != null && sharedPreferencesUtil.isSetupWizardFlow()) {
			Handler progressBarHandler = new Handler();
			// The spinner event is posted 450 ms later, not at once.
			progressBarHandler.postDelayed(() -> showSpinner(), 450L);
			startSmsTimeoutTimer(baseActivity);
		}
		// initViews must run first because setupListeners and the lines below use the view fields
		// it assigns.
		initViews(rootView);
		setupListeners();

		if (null != getActivity().findViewById(VRI.Id.toolbar)) {
			getActivity().findViewById(VRI.Id.toolbar).setVisibility(View.GONE);
		}
		// Starts in state 3, the same state onTextChanged uses while either field is empty.
		loginButton.setButtonState(3);
		usernameField.addTextChangedListener(this);
		passwordField.addTextChangedListener(this);
		usernameField.setKeyboardDismissListener(this);
		passwordField.setKeyboardDismissListener(this);
		// initData runs last, so a non-empty country code replaces any MDN that initViews wrote
		// into the username field.
		initData();
	}

	private void showSpinner() {
		// Posted sticky so a subscriber that registers later still receives it.
		getEventBus().postSticky(new DisplayProgressSpinnerEvent());
	}


	private void initViews(View view) {
		usernameField = (FloatingEditText) view.findViewById(VRI.Id.et_username);
		passwordField = (FloatingEditText) view.findViewById(VRI.Id.et_password);
		// Marked again in onResume so the setting holds after the fragment returns to the
		// foreground.
		ViewSecureUtils.setViewAsSecure(passwordField, getActivity());
		loginButton = (RoundRectButton) view.findViewById(VRI.Id.btn_right);
		secondaryButton = (RoundRectButton) view.findViewById(VRI.Id.btn_left);
		mContainer = (RelativeLayout) view.findViewById(VRI.Id.ll_login_form);
		headerView = (MFHeaderView)view.findViewById(VRI.Id.mf_header);
		forgotPasswordLabel = (MFTextView) view.findViewById(VRI.Id.tv_forgot_password_label);
		privacyPolicyLabel = (MFTextView) view.findViewById(VRI.Id.tvPrivacyPolicy);
		progressBar = (MaterialProgressBar)view.findViewById(VRI.Id.loginProgressBar);

		checkText = (MFTextView)view.findViewById(VRI.Id.check_text);
		rememberMeCheckBox = (RoundRectCheckBox) view.findViewById(VRI.Id.check_mark_remember_me);

		// A non-empty footer text from the page replaces the default label before checkText shows
		// it.
		if(signingInfo != null && signingInfo.getPageModel54() != null) {
			if(!TextUtils.isEmpty(signingInfo.getPageModel54().getFooterText()))
				rememberMeText = signingInfo.getPageModel54().getFooterText();
		}

		checkText.setText(rememberMeText);

		// setupRememberMe is skipped when the layout has no checkbox, but checkText above is set
		// regardless.
		if(rememberMeCheckBox != null){
			setupRememberMe();
		}

		// A preset MDN fills the username field and locks it against editing.
		if (signingInfo != null && signingInfo.getPageModel54() != null
				&& StringUtils2.isNotEmpty(signingInfo.getPageModel54().getMdn())) {
			usernameField.setText(signingInfo.getPageModel54().getMdn());
			usernameField.setEnabled(false);
		}

		if (privacyPolicyLabel != null) {
			privacyPolicyLabel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onPrivacyPolicyClick();
				}
			});
		}

		if (forgotPasswordLabel != null) {
			forgotPasswordLabel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onForgotPasswordClick();
				}
			});
		}

		// OR-ing in the flag keeps the labels' other paint flags while adding an underline.
		forgotPasswordLabel.setPaintFlags(forgotPasswordLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		privacyPolicyLabel.setPaintFlags(privacyPolicyLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	/**
	 * Saves the current checked state to MvmSettings at once and again on every change, so the
	 * stored value always matches the box; the description is rebuilt on each change, the content
	 * description only here.
	 */
	private void setupRememberMe() {
		MvmSettings settings = MvmSettings.getInstance(getContext());
		settings.putBoolean3("rememberMeChecked", rememberMeCheckBox.isChecked(),true);

		rememberMeCheckBox.setContentDescription(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(rememberMeCheckBox.isChecked(), rememberMeText)));
		rememberMeCheckBox.setDescription(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(rememberMeCheckBox.isChecked(), rememberMeText)));

		rememberMeCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean b) {
				rememberMeCheckBox.setDescription
						(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(rememberMeCheckBox.isChecked(), rememberMeText)));

				MvmSettings settings1 = MvmSettings.getInstance(getContext());
				settings1.putBoolean3("rememberMeChecked", rememberMeCheckBox.isChecked(),true);
			}
		});
	}

	private void setupListeners() {
		// A non-empty temporary password already held by the activity is filled in and submitted
		// right away; otherwise this fragment registers to receive the SMS.
		if(((BaseActivity)getContext()).getTempPassword()!=null && !((BaseActivity)getContext()).getTempPassword().equals(""))
			fillSmsPassword(((BaseActivity)getContext()).getTempPassword());
		else
			((BaseActivity)getContext()).setSmsListener(this);
			// Everything from here runs in either branch above, so the buttons and fields get
			// their listeners in both cases.
			if (secondaryButton != null) {
				secondaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onLeftButtonClicked();
					}
				});
			}
			if (loginButton != null) {
				loginButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						submitLogin();
					}
				});
			}
			mContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onContainerClick(v);
				}
			});

			usernameField.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					onFieldTouched();
					// Returning false lets the field still handle the touch normally.
					return false;
				}
			});
			passwordField.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					onFieldTouched();
					return false;
				}
			});
			passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					onEditorAction2(actionId);
					// Returning false keeps the default editor handling even after onEditorAction2
					// has submitted.
					return false;
				}
			});
	}

	/**
	 * Without page data nothing here runs; with page data but no page model, only the button
	 * titles and business error are applied.
	 */
	private void initData() {
		if (signingInfo != null) {
			SignInPageModel data = signingInfo.getPageModel54();
			if (data != null) {
				usernameField.setHint(data.getSecondaryText());
				usernameField.setFloatingLabelText(data.getSecondaryText());
				if (!TextUtils.isEmpty(InternationalPlanState.getInstance().getCountryCode())) {
					usernameField.setText(InternationalPlanState.getInstance().getCountryCode());
				}
				passwordField.setHint(data.getLinkText());
				String title = data.getPrimaryText();
				String logoName = data.getTertiaryText();
				// An empty primary text falls back to the page title for the header.
				if (TextUtils.isEmpty(title)) {
					title = data.getTitle();
				}

				// An active page hides the remember-me row; otherwise both the box and its label
				// are shown.
				if (data.isActive()) {
					rememberMeCheckBox.setVisibility(View.GONE);
					checkText.setVisibility(View.GONE);
				} else {
					rememberMeCheckBox.setVisibility(View.VISIBLE);
					checkText.setVisibility(View.VISIBLE);
				}

				if (android.text.TextUtils.isEmpty(logoName)) {
					logoName = data.getTitle();
				}

				headerView.getTitle().setText(title);
				setupUsernameValidator();
			}
			setupButtonTitles();
			showBusinessError();
		}
	}

	/**
	 * Each of the four controls shows its action's title or is hidden; for example, a second
	 * action with an empty title hides the login button.
	 */
	private void setupButtonTitles() {
		if (signingInfo.getFirstAction() != null && !TextUtils.isEmpty(signingInfo.getFirstAction().getTitle())) {
			secondaryButton.setText(signingInfo.getFirstAction().getTitle());
		} else {
			secondaryButton.setVisibility(View.GONE);
		}

		if (signingInfo.getSecondAction() != null && !TextUtils.isEmpty(signingInfo.getSecondAction().getTitle())) {
			loginButton.setText(signingInfo.getSecondAction().getTitle());
		} else {
			loginButton.setVisibility((View.GONE));
		}

		if (signingInfo.getSignInAction() != null && !TextUtils.isEmpty(signingInfo.getSignInAction().getTitle())) {
			forgotPasswordLabel.setText(signingInfo.getSignInAction().getTitle());
		} else {
			forgotPasswordLabel.setVisibility((View.GONE));
		}

		if (signingInfo.getPrivatePolicy() != null && !TextUtils.isEmpty(signingInfo.getPrivatePolicy().getTitle())) {
			privacyPolicyLabel.setText(signingInfo.getPrivatePolicy().getTitle());
		} else {
			privacyPolicyLabel.setVisibility((View.GONE));
		}
	}

	/**
	 * Event-bus callback: the event data is cast to BaseResponse and handled like any server
	 * reply.
	 */
	public void onEventMainThread(ProcessServerResponseEvent event) {
		BaseResponse response = (BaseResponse) event.getData();
		processServerResponse(response);
	}

	/**
	 * The same message goes on both fields unless the error type is empty or equals Success,
	 * ignoring case.
	 */
	public void showBusinessError() {
		BusinessError firstError = signingInfo.getBusinessError();
		if (firstError != null && !TextUtils.isEmpty(firstError.getType()) && !"Success".equalsIgnoreCase(firstError.getType())) {
			usernameField.setError(firstError.getUserMessage());
			passwordField.setError(firstError.getUserMessage());
		}
	}


	@Override
	public void onResume() {
		ViewSecureUtils.setViewAsSecure(passwordField, getActivity());
		onLoginResume();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Builds Credentials from the current field text with true and the remember-me state, then
	 * launches; the fields are reset afterwards, so a retry starts empty apart from a preset MDN.
	 */
	public void submitLogin() {
		sharedPreferencesUtil.getCountryCode();
		Credentials credentials = new Credentials(getUsername(), getPassword(), true,
				rememberMeCheckBox.isChecked());

		// With remember-me checked, the cached multiUserSignIn response is dropped before
		// launching.
		if (rememberMeCheckBox.isChecked()) {
			InMemoryBaseResponseDAO.removeFromCache(new Key("multiUserSignIn"));
		}

		// The eSIM path is tried first; the login-callback launch with a null map runs only when
		// it declines.
		boolean success = tryLaunchWithCredentials(credentials);
		if (!success) {
			mLaunchApplicationPresenter.launchWithLoginCallback((Action) signingInfo.getSecondAction(), credentials, sharedPreferencesUtil.getDeviceMdnMapList(), sharedPreferencesUtil.getRememberMeHashMapList(), sharedPreferencesUtil.getUserAuthenticateTokenHashList(), signingInfo.getPageType(), (Map) null, ViewHelper2.getMDN(getActivity().getApplicationContext()), sharedPreferencesUtil.getSiteCatalystHash());
		}


		usernameField.setText("");
		passwordField.setText("");

		// Restores and relocks a preset MDN after the clear above.
		if (StringUtils2.isNotEmpty(signingInfo.getPageModel54().getMdn())) {
			usernameField.setText(signingInfo.getPageModel54().getMdn());
			usernameField.setEnabled(false);
		}

		usernameField.setFocusableInTouchMode(true);
		usernameField.requestFocus();
	}

	/**
	 * Returns true only when an EsimState instance exists and reports isSettled after
	 * roundUpToEven; in that case launchWithEid has already been called.
	 */
	private boolean tryLaunchWithCredentials(Credentials credentials){
		EsimState esimState = EsimState.getInstance();
		if (esimState != null) {
			esimState.roundUpToEven();
			if (esimState.isSettled()) {
				mLaunchApplicationPresenter.launchWithEid(signingInfo.getSecondAction(), credentials,
						sharedPreferencesUtil.getDeviceMdnMapList(), sharedPreferencesUtil.getRememberMeHashMapList(),
						sharedPreferencesUtil.getUserAuthenticateTokenHashList(), signingInfo.getPageType(),
						esimState, ViewHelper2.getMDN(getActivity().getApplicationContext()),
						sharedPreferencesUtil.getSiteCatalystHash());
				return true;
			}
		}
		return false;
	}

	private void onLoginResume() {

	}

	public void onLeftButtonClicked() {
		mLaunchApplicationPresenter.handleAction(signingInfo.getFirstAction(), getUsername());
	}

	public String getUsername() {
		return usernameField.getText().toString();
	}

	public String getPassword() {
		return passwordField.getText().toString();
	}


	@Override
	public void processServerResponse(BaseResponse response) {
		// The stored error is updated first so showFieldErrors reads the new one.
		updateData(response);
		showFieldErrors();
	}

	private void updateData(BaseResponse response) {
		// A null response keeps the previous error; a non-null one replaces it, even with a null
		// error.
		if (response != null) {
			signingInfo.setBusinessError(response.getBusinessError());
		}
	}

	public void showFieldErrors() {
		if (signingInfo != null) {
			BusinessError businessError = signingInfo.getBusinessError();
			// Only a type of FieldErrors, ignoring case, with a non-null list is handled; each
			// entry is applied in list order.
			if ((businessError != null) && businessError.getType() != null && businessError.getType().equalsIgnoreCase("FieldErrors") && businessError.getFieldErrorsList() != null) {
				List<FieldErrors> errors = businessError.getFieldErrorsList();
				for (FieldErrors error : errors) {
					setFieldError(error);
				}
			}
		}
	}

	private void setFieldError(FieldErrors error) {
		// Field names match ignoring case; a name other than userName or password changes no field
		// but still moves focus to the username.
		if (error.getFieldName().equalsIgnoreCase("userName")) {
			usernameField.setText("");
			if (StringUtils2.isNotEmpty(signingInfo.getPageModel54().getMdn())) {
				usernameField.setText(signingInfo.getPageModel54().getMdn());
				usernameField.setEnabled(false);
			}
			usernameField.setError(error.getUserMessage());
		} else if (error.getFieldName().equalsIgnoreCase("password")) {
			passwordField.setText("");
			passwordField.setError(error.getUserMessage());
		}
		usernameField.setFocusableInTouchMode(true);
		usernameField.requestFocus();
	}

	@Override
	public String getPageType() {
		return signingInfo != null ? signingInfo.getPageType() : null;
	}

	@Override
	public void onTextChanged(CharSequence charsequence, int textchangecount, int before, int l1) {
		// State 2 needs text in both fields; for example, username abc with an empty password
		// gives 3.
		if (getUsername().length() != 0 && getPassword().length() != 0) {
			loginButton.setButtonState(2);
		} else {
			loginButton.setButtonState(3);
		}
	}

	public boolean onContainerClick(View view) {
		ScreenUtils.hideKeyboard(getActivity(), view);
		// Returns false after hiding the keyboard.
		return false;
	}

	public void onPrivacyPolicyClick() {
		// Without a privacy-policy action the click does nothing; otherwise analytics runs before
		// the action is published.
		if ((signingInfo.getPrivatePolicy() == null) || (signingInfo.getPrivatePolicy() == null)) {
			return;
		}
		analyticsActionCall(signingInfo.getPrivatePolicy());
		mLaunchApplicationPresenter.publishAction(signingInfo.getPrivatePolicy());
	}

	public void onForgotPasswordClick() {
		if (signingInfo == null || signingInfo.getSignInAction() == null) {
			return;
		}
		analyticsActionCall(signingInfo.getSignInAction());
		// This action goes through the injected fragmentPresenter rather than the launch
		// presenter.
		fragmentPresenter.executeAction(signingInfo.getSignInAction());
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key release of Back is consumed, finishing the whole activity; the
				// press and all other keys pass through.
				if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
					getActivity().finish();
					return true;
				} else {
					return false;
				}
			}
		});
	}

	@Override
	public void OnKeyboardDismissed() {

	}

	@Override
	public void beforeTextChanged(CharSequence charsequence, int textchangecount, int count, int l1) {
		// Nothing to do here
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Nothing to do here
	}

	private void setupUsernameValidator() {
		usernameField.setAutoValidate(true);
		usernameField.addValidator(new Validator(invalidUserIdMessage) {
			@Override
			public boolean isValid(CharSequence charSequence, boolean b) {

				// Any space invalidates the input; for example, john doe returns false and sets
				// state 3.
				if (charSequence.toString().contains(" ")) {
					updateSignInButtonState(false);
					return false;
				}

				updateSignInButtonState(true);
				return true;
			}
		});
	}

	private void updateSignInButtonState(boolean isValid) {
		// Username emptiness is not checked here: a valid username plus any password text gives
		// state 2.
		if (isValid &&  passwordField.getText().length() > 0) {
			loginButton.setButtonState(2);
		} else {
			loginButton.setButtonState(3);
		}
	}

	public boolean onFieldTouched() {
		return false;
	}

	public boolean onEditorAction2(int i) {
		// Only the Go IME action submits and returns true.
		if (i == EditorInfo.IME_ACTION_GO) {
			submitLogin();
			return true;
		}
		return false;
	}

	@Override
	public void onSmsReceived(String message) {
		fillSmsPassword(message);
	}

	private void fillSmsPassword(String message)
	{
		// Fills the password, cancels any pending timeout, hides the spinner, clears the
		// activity's temporary password, stops SMS delivery, then submits; all but the first step
		// need the BaseActivity context.
		passwordField.setText(message);
		BaseActivity baseActivity = (BaseActivity)getContext();
		if(baseActivity!=null)
		{
			if (smsTimeoutHandler != null && smsTimeoutRunnable != null) {
				smsTimeoutHandler.removeCallbacks(smsTimeoutRunnable);
			}
			getEventBus().postSticky(new HideProgressSpinnerEvent());
			baseActivity.setTempPassword(null);
			baseActivity.unregisterSmsPasswordListener();
			submitLogin();
		}
	}

	// Shows an error dialog if no SMS password has arrived after 10 seconds
	private void startSmsTimeoutTimer(BaseActivity baseActivity)
	{
		// Elapsed realtime is captured only so the timeout can log how long it waited.
		final long startTime = SystemClock.elapsedRealtime();
		MobileFirstApplication.getLogHandler().i(TAG, "-----LoginFragment initSmsErrorTimer-----");
		MobileFirstApplication.getLogHandler().i(TAG, "-----LoginFragment-isSetupWizardFlow: " + sharedPreferencesUtil.isSetupWizardFlow());
		smsTimeoutRunnable = () -> onSmsTimeout(baseActivity, startTime);
		smsTimeoutHandler = new Handler();
		// Fires onSmsTimeout after 10000 ms unless fillSmsPassword removes the runnable first.
		smsTimeoutHandler.postDelayed(smsTimeoutRunnable,10000);
	}

	private void onSmsTimeout(BaseActivity baseActivity, final long startTime)
	{
		// A detached fragment skips the dialog entirely.
		if (getContext() != null) {
			baseActivity.unregisterSmsPasswordListener();
			MobileFirstApplication.getLogHandler().i(TAG, "_time_:" + (SystemClock.elapsedRealtime() - startTime));
			ExtraInfo info = new ExtraInfo("", baseActivity.getResources().getString(VRI.Font.setup_wizard_sms_error_title),
					baseActivity.getResources().getString(VRI.Font.setup_wizard_sms_error_body));
			MobileFirstApplication.getLogHandler().i(TAG, "-----LoginFragment-HideProgressSpinnerEvent---- ");
			getEventBus().postSticky(new HideProgressSpinnerEvent());

			// The dialog's button runs onSmsErrorRetry with the same activity.
			DialogUtils.showTitleMessageWithButton(baseActivity, info, (view) -> onSmsErrorRetry(baseActivity, view),
					getContext().getResources().getString(VRI.Font.setup_wizard_sms_error_btn_title));
		}
	}

	private void onSmsErrorRetry(BaseActivity baseActivity, View view)
	{
		// Starts a new activity from an intent built from the current activity's intent with 1001,
		// then finishes the current activity.
		Intent intent = LaunchIntentFactory.createIntent(baseActivity.getIntent(), 1001);
		startActivityForResult(intent, 0);
		baseActivity.finish();
	}
}
