/*
 * Password sign-in screen of the setup flow, driven by a SecureSigninModel passed in the fragment
 * arguments. The model's secondary action becomes the sign-in button's tag and its primary action
 * the forgot-password link. The button, the keyboard Go key and the link lead to signIn or
 * performLinkAction, which send the password and a fingerprint opt-in flag to
 * SecureSigninPresenter or request a password reset. Touch ID state kept in AppPreferences decides
 * when a fingerprint dialog appears, both on first view creation and after a successful response.
 * Field errors arrive over the sticky event bus, which is registered only while the fragment is
 * resumed.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionVisitor;
import com.cybemex.mobilefirst.core.models.AddToCalendarAction;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenInMapAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPanelAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.setup.models.account.secure.SecureSigninModel;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import unnamed.LinkTextHelper.ClickListener;

import java.util.HashMap;
import java.util.Map;

public class SecureSigninFragment extends BaseFragment implements
        TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {
	private static final String TAG = "qgm";
    SecureSigninPresenter secureSigninPresenter;
    ForgotPasswordPhNumFragmentPresenter forgotPasswordPresenter;

    SecureSigninModel screenModel;
    RoundRectButton signInButton;
    FloatingEditText passwordField;
    ScrollView scrollView;
    MFHeaderView headerView;
    SetupBasePresenter basePresenter;
    MFTextView forgotPasswordLink;
    FingerprintDialogFragment fingerprintDialog;
    AppPreferences sharedPreferencesUtil;
    SetupBasePresenter setupBasePresenter;
    /**
     * Set on first view creation so the stored-fingerprint check and dialog run at most once for
     * this fragment instance.
     */
    private boolean dialogShown;

    FingerprintManagerCompat fingerprintManager;

    protected EventBus2 stickyEventBus;
	
	/**
	 * Disposed when a RestartAction is visited, before the restart intent is started.
	 */
	Disposable responseDisposable;

    public SecureSigninFragment() {

    }

    /**
     * The bundle key must match the one read in loadFragmentArguments; without arguments
     * screenModel stays null and initViews wires nothing.
     */
    public static SecureSigninFragment newInstance(SecureSigninModel screen) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", screen);
        SecureSigninFragment fragment = new SecureSigninFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_secure_signin_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Reads from screenModel, so it is usable only after loadFragmentArguments has found
     * arguments.
     */
    @Override
    public String getPageType() {
        return screenModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        initViews(view);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = (SecureSigninModel) getArguments().getParcelable(
                    "BUNDLE_SCREEN_INFO");
    }

    /**
     * The field is cleared and the server message shown only when the error names the password
     * field, compared ignoring case. For every error, including other field names, focus still
     * moves back to the password field.
     */
    private void handleFieldError(FieldErrors fieldError) {
        if (fieldError.getFieldName().equalsIgnoreCase("password")) {
            passwordField.setText("");
            passwordField.setError(fieldError.getUserMessage());
        }
        passwordField.setFocusableInTouchMode(true);
        passwordField.requestFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved state means the fragment is being recreated, so the fingerprint prompt is not
        // offered again.
        if (savedInstanceState == null) {
            if (!dialogShown) {
                dialogShown = true;
                try {
                    // Keeps stored Touch ID state in line with the device: a saved hash with no
                    // enrolled fingerprint is wiped and Touch ID disabled. Example: a hash is
                    // stored and the user then removed all fingerprints; this block clears the
                    // hash, and the next check finds it empty and shows no dialog.
                    if (fingerprintManager.hasEnrolledFingerprints()==false && !sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("")) {
                        sharedPreferencesUtil.setTouchIdHash("");
                        sharedPreferencesUtil.setTouchIdEnabled(false);
                    }
                    if (!sharedPreferencesUtil.getTouchIdHash()
                            .equalsIgnoreCase("") && fingerprintManager.hasEnrolledFingerprints()==true) {
                        // The dialog receives the same secondary action that the sign-in button
                        // carries as its tag.
                        FingerprintDialogFragment bottomSheet = FingerprintDialogFragment.newInstance(false, screenModel.getSecondaryAction());
                        bottomSheet.show(getActivity().getSupportFragmentManager(), "SecureSigninFragment");
                    }
                }catch(Exception e){
                     sharedPreferencesUtil.setTouchIdHash("");
                     sharedPreferencesUtil.setTouchIdEnabled(false);
                 }
            }
        }
    }

    private void initViews(View view) {
        // Every view lookup and listener below depends on the screen model; when it is null
        // nothing is wired.
        if (screenModel != null) {
            scrollView = (ScrollView) view.findViewById(R.id.container);
            headerView = (MFHeaderView) view
                    .findViewById(R.id.headerContainer);
            passwordField = (FloatingEditText) view
                    .findViewById(R.id.et_passwordID);
            // Applied again in onResume each time the fragment returns to the foreground.
            ViewSecureUtils.setViewAsSecure(passwordField, getActivity());
            forgotPasswordLink = (MFTextView) view
                    .findViewById(R.id.forgotPwd_link);
            signInButton = (RoundRectButton) view
                    .findViewById(R.id.btn_signin);

            passwordField.addTextChangedListener(this);
            scrollView.setOnClickListener(this);
            signInButton.setOnClickListener(this);
            // State 3 is the state onTextChanged uses for an empty field, so the button starts out
            // matching the empty password.
            signInButton.setButtonState(3);
            passwordField.setHint(screenModel.getMessage());
            passwordField.setFloatingLabelText(screenModel.getMessage());
            passwordField.setOnEditorActionListener(this);
            setTitle(screenModel.getHeader());
            if (headerView != null) {
                headerView.setTitle(screenModel.getTitle());
            }
            signInButton.setText(screenModel.getSecondaryAction().getTitle());
            // signIn and its helpers cast this tag to OpenPageAction, so the secondary action is
            // expected to be that type.
            signInButton.setTag(screenModel.getSecondaryAction());

            // The link text is made clickable through LinkTextHelper; a tap runs
            // performLinkAction, the same handler the onClick branch for the link id uses.
            LinkTextHelper.appendClickable(forgotPasswordLink,
                    screenModel.getPrimaryAction().getTitle(),
                    getResources().getColor(R.color.mf_styleguide_black),
                    new ClickListener() {
                        @Override
                        public void onClick() {
                            performLinkAction();
                        }
                    });
            forgotPasswordLink.setTag(screenModel.getPrimaryAction());

            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).setHeaderDividerVisibility(true);
            }
        }

    }

    private void trackactioncall(Action action) {
        if (action != null) {
            analyticsActionCall(action);
        }
    }

    private void handleRestart(RestartAction action) {
        Intent intentHome = new Intent(getActivity(), SetUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("user flow", "signOut");
        // The user flow extra is always signOut; the ACTION extra is added only when the restart
        // action's page type is signOut, compared ignoring case.
        if (action.getPageType().equalsIgnoreCase("signOut")) {
            bundle.putString("ACTION", "restart=$=signOut=$=Sign out=$=mobileFirstSS=$=root=$=");
        }
        intentHome.putExtras(bundle);
        startActivity(intentHome);

        // When shown inside HomeActivity, that activity is finished after SetUpActivity has been
        // started.
        if (this.getActivity() instanceof HomeActivity) {
            this.getActivity().finish();
        }
    }

	/**
	 * Null actions are ignored; otherwise the action's accept method picks the matching visit
	 * overload in SecureSigninActionVisitor.
	 */
	public void performAction(Action action) {
		if (action == null) {
			return;
		}
		action.accept(new SecureSigninActionVisitor());
	}

    public void performLinkAction() {
        // An openPage primary action, compared ignoring case, goes straight to the password reset
        // request with the MDN requestor and its own page type. Any other type is sent through the
        // visitor.
        if (screenModel.getPrimaryAction().getActionType().equalsIgnoreCase("openPage")) {
            forgotPasswordPresenter.requestPasswordReset(
                    screenModel.getPrimaryAction(), ApnResourceServiceRequestor.MDN, screenModel.getPrimaryAction().getPageType());
        } else
            performAction(screenModel.getPrimaryAction());
    }

    /**
     * The fourth presenter argument is the fingerprint opt-in flag as a string. It is "true" only
     * when fingerprint permission is granted, the API level is at least M, no Touch ID hash is
     * stored, the device supports fingerprints and the confirmation flag is still false. The flag
     * is then set, so a second sign-in under the same conditions sends "false".
     */
    public void signInDirect(View view) {

        OpenPageAction action = (OpenPageAction) view.getTag();
        action.setIsFromSignIn(true);
        int results = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT);

        if (results == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("") &&
                        CommonUtils.hasFingerprintSupport(getActivity()) && !sharedPreferencesUtil.isTouchIdConfirmation()) {
                    secureSigninPresenter.requestSigninWithCredentials(action, passwordField.getText().toString(),getPageType(),"true");
                    sharedPreferencesUtil.setTouchIdConfirmation(true);
                    clearPasswordField();
                } else {
                    secureSigninPresenter.requestSigninWithCredentials(action, passwordField.getText().toString(),getPageType(),"false");
                    clearPasswordField();
                }
            }
        } else {
            // Without the permission the request is sent with "false" and the password stays in
            // the field.
            secureSigninPresenter.requestSigninWithCredentials(action, passwordField.getText().toString(),getPageType(),"false");
        }
    }

    private void signInWithFingerprintOption(View view) {
        OpenPageAction action = (OpenPageAction) view.getTag();
        action.setIsFromSignIn(true);
        int results = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT);
        if (results == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With permission granted, three cases are checked in order. A selected option
                // with fingerprint support sends "true" and an empty extra value. Otherwise, no
                // stored hash with support sends "true" with the saved user value. Any other case
                // sends "false" with the saved value. Only the two "true" cases set the
                // confirmation flag.
                if(screenModel.isOptionSelected() && CommonUtils.hasFingerprintSupport(getActivity())){
                    secureSigninPresenter.requestSigninWithExtraInfo(action, passwordField.getText().toString(), getPageType(), "true", "");
                    sharedPreferencesUtil.setTouchIdConfirmation(true);
                    clearPasswordField();
                }else
                    if (sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("")&&
                            CommonUtils.hasFingerprintSupport(getActivity())) {
                    secureSigninPresenter.requestSigninWithExtraInfo(action, passwordField.getText().toString(), getPageType(), "true",getSavedUserValue(sharedPreferencesUtil));
                    sharedPreferencesUtil.setTouchIdConfirmation(true);
                    clearPasswordField();
                    } else {
                        secureSigninPresenter.requestSigninWithExtraInfo(action, passwordField.getText().toString(), getPageType(), "false", getSavedUserValue(sharedPreferencesUtil));
                        clearPasswordField();
                    }
            }
        } else {
            // Without the permission the extra value is null rather than the saved one, and the
            // password is left in the field.
            secureSigninPresenter.requestSigninWithExtraInfo(action, passwordField.getText().toString(), getPageType(), "false", null);
        }
    }

    /**
     * Returns the value saved in the preferences for the current page name.
     *
     * @param sharedPreferencesUtils
     * @return the saved value, or an empty string if there is none
     */
    private String getSavedUserValue(AppPreferences sharedPreferencesUtils) {
        // Starts empty, so callers get "" when the session page name is empty or has no entry in
        // the Touch ID timestamp map.
        String value = "";
        HashMap<String, String> set = sharedPreferencesUtils
                .getTouchIdTimestampMap();
        // The lookup key is the current page name held by SessionStore2, not a value stored on
        // this fragment.
        String pageName = SessionStore2.getInstance()
                .getPageName();
        if (!TextUtils.isEmpty(pageName) && set.containsKey(pageName)) {
            value = set.get(pageName);
        }
        return value;
    }

    /**
     * Also called after each sign-in request, so the typed password does not remain in the field
     * and focus returns to it.
     */
    public void clearPasswordField() {
        passwordField.setText("");
        passwordField.setFocusableInTouchMode(true);
        passwordField.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Intentionally left blank
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s: any non-empty text sets button state 2 and empty
        // text sets state 3.
        if (passwordField.getText().length() != 0) {
            signInButton.setButtonState(2);
        } else {
            signInButton.setButtonState(3);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Intentionally left blank
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Acts only on a Success business error type with error code "00000"; any other response
        // is ignored here.
        if (baseResponse.getBusinessError().getType() != null
                && "Success"
                .equalsIgnoreCase(baseResponse.getBusinessError().getType())) {
            if ("00000".equalsIgnoreCase(baseResponse
                    .getBusinessError().getErrorCode())) {
                    // The fingerprint dialog is offered only when Touch ID is enabled, a device
                    // key exists and no hash is stored yet; a server stat is written before the
                    // check.
                    if(sharedPreferencesUtil.isTouchIdEnabled() && AppConfig5.getInstance().getDeviceKey() !=null
                            && sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("")){
                        setupBasePresenter.writeServerStat(" #OLD_BAU_SECURE_SIGNIN ");

                        try {
                            if (fingerprintManager.hasEnrolledFingerprints()==true) {
                                    FingerprintDialogFragment bottomSheet = FingerprintDialogFragment.newInstance(true, null);
                                    // Request code 124 with this fragment as target lets the
                                    // dialog deliver a result back here through the standard
                                    // target-fragment mechanism.
                                    bottomSheet.setTargetFragment(this, 124);
                                    bottomSheet.show(getActivity().getSupportFragmentManager(), "SecureSigninFragment");
                            }else
                                Toast.makeText(getActivity(), getString(R.string.fingerprint_unavailable),Toast.LENGTH_SHORT).show();
                    }catch(SecurityException se){
                        sharedPreferencesUtil.setTouchIdHash("");
                        sharedPreferencesUtil.setTouchIdEnabled(false);
                    }

                }
            }
        }
    }

    @Override
    public void onResume() {
        // The guard stops a repeated resume from registering twice. Since onPause unregisters,
        // field errors are handled only while the fragment is resumed.
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }
        ViewSecureUtils.setViewAsSecure(passwordField, getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Posted before the default back handling runs.
        stickyEventBus.post(new NotifyLandingEvent());
        super.onBackPressed();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ProcessServerResponseEvent event) {
        BaseResponse response = (BaseResponse) event.getData();
        // Only FieldErrors responses with a non-null list are handled. Each entry goes through
        // handleFieldError, so several entries each move focus back to the password field.
        if (response.getBusinessError().getType() != null
                && response.getBusinessError().getType()
                .equalsIgnoreCase("FieldErrors")
                && response.getBusinessError().getFieldErrorsList() != null) {
            for (FieldErrors fieldError : response.getBusinessError()
                    .getFieldErrorsList()) {
                handleFieldError(fieldError);
            }
        }
    }

     void hideKeyboard(View v) {
        ScreenUtils.hideKeyboard(getActivity(), v);
    }
    @Override
    public void onClick(View view) {
        // Routes by view id: tapping the scroll container hides the keyboard, the link id runs the
        // link action and the button id signs in.
        int id = view.getId();
        if (id == R.id.container) {
            hideKeyboard(view);
        } else if (id == R.id.forgotPwd_link) {
            performLinkAction();
        } else if (id == R.id.btn_signin) {
            signIn(view);
        }
    }

    private void signIn(View view) {
        // An option-pending model uses the plain credential request; otherwise the request carries
        // the extra Touch ID value.
        if (screenModel.isOptionPending()) {
            signInDirect(view);
        } else {
            signInWithFingerprintOption(view);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The Go key signs in with signInButton as the view, so the same tagged action is used.
        // Returning true consumes the key event; other editor actions fall through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            signIn(signInButton);
            return true;
        }
        return false;
    }
    /**
     * Pairs each action type with analytics tracking and the matching presenter call; most types
     * are published as response events through basePresenter.
     */
    class SecureSigninActionVisitor implements ActionVisitor {

		@Override
		public void visit(PreviousSubmitAction action) {
			trackactioncall(action);
			basePresenter.onPreviousSubmitClicked(action);

		}

		@Override
		public void visit(ReturnPreviousPageAction action) {
			trackactioncall(action);
			onBackPressed();
		}

		@Override
		public void visit(RestartAction action) {
			// The disposable is released before the action is tracked and the restart intent is
			// built.
			responseDisposable.dispose();
			trackactioncall(action);
			handleRestart(action);

		}

		@Override
		public void visit(OpenDialerAction action) {
			trackactioncall(action);
			(basePresenter).publishResponseEvent(action);
		}

		@Override
		public void visit(OpenURLAction action) {
			trackactioncall(action);
			(basePresenter).publishResponseEvent(action);
		}

		@Override
		public void visit(OpenPanelAction action) {
			trackactioncall(action);
			basePresenter.publishResponseEvent(action);
		}

		@Override
		public void visit(OpenInMapAction action) {
			trackactioncall(action);
			basePresenter.publishResponseEvent(action);

		}

		@Override
		public void visit(AddToCalendarAction action) {
			trackactioncall(action);
			basePresenter.publishResponseEvent(action);

		}

		@Override
		public void visit(OpenModuleAction action) {
			Map<String, String> source = action.getIntentExtras();
			source.put("appContext", action.getAppContext());
			source.putAll(action.getIntentExtras());
			trackactioncall(action);
			basePresenter.publishResponseEvent(action);
		}

		/**
		 * Back actions return to the previous page; any other page opens the password reset flow.
		 *
		 * @param action
		 */
		@Override
		public void visit(OpenPageAction action) {
			if("backButton".equalsIgnoreCase(action.getPageType()) ||
					"back".equalsIgnoreCase(action.getPageType())){
				trackactioncall(action);
				onBackPressed();
			}else{
				// Uses the screen's primary action and its page type, not the visited action.
				forgotPasswordPresenter.requestPasswordReset(screenModel.getPrimaryAction(), ApnResourceServiceRequestor.MDN, screenModel.getPrimaryAction().getPageType());
			}
		}

		/**
		 * Action types without their own overload are ignored.
		 */
		@Override
		public void visit(Action action) {

		}

	}
    
}
