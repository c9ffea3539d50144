/*
 * Presents a sign-in form driven by a PrepayUserSignInModel, which must come through newInstance
 * because initFragment reads its sign-in page first. initFragment binds the views, wires click,
 * touch and editor listeners, fills hints, header labels and button actions from the page, and
 * shows any business error already on the model. Typing and the username validator switch the
 * primary button between states 2 and 3. Submitting hands the credentials to the injected launch
 * presenter and clears the form. Server replies return through onEventMainThread; their business
 * error is stored on the model and shown as per-field errors.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.SlidingHeaderContainer;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayUserSignInModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayUserSignInPageModel;

import java.util.List;
import java.util.Map;

public class PrepayLoginFragment extends PrepayBaseFragment
        implements TextWatcher, View.OnClickListener,
        FloatingEditText.OnKeyboardDismissListener {
    /**
     * Log tag used by processServerResponse.
     */
    private static final String TAG = "mli";

    MFTextView forgotPasswordLabel;
    FloatingEditText usernameField;
    FloatingEditText passwordField;
    RoundRectButton secondaryButton;
    RoundRectButton primaryButton;
    ProgressBar progressBar;
    SlidingHeaderContainer headerContainer;
    MFTextView privacyPolicyView;

    RelativeLayout mContainer;
    CircleCheckBox rememberMeCheckBox;
    MFTextView checkText;

    /**
     * These four fields, together with sharedPreferencesUtil, are filled by
     * PrepayLoginFragmentMembersInjector when injectFragment runs; submitLogin and the link
     * handlers use them without null checks.
     */
    protected PrepayLaunchAppPresenter mLaunchApplicationPresenter;
    protected BasePresenter basePresenter;
    protected LogHandler log;
    AppPreferences sharedPreferencesUtil;

    /**
     * Assigned from signInModel in both initFragment and initData, so both methods work on the
     * same page.
     */
    PrepayUserSignInPageModel pageModel;
    private PrepayUserSignInModel signInModel;
    /**
     * Actions read in loadButtonActions; when an action is null or has an empty title, its view is
     * hidden.
     */
    Action secondaryAction = null;
    Action primaryAction = null;
    Action forgotPasswordAction = null;
    Action privacyPolicyAction = null;

    /**
     * Error text handed to the username validator in setupUsernameValidator.
     */
    String validationMessage = "Please enter a valid UserId";
    boolean loginInProgress = false;

    /**
     * The model is stored under "BUNDLE_SIGNING_INFO", the key loadFragmentArguments reads back.
     */
    public static PrepayLoginFragment newInstance(PrepayUserSignInModel signInModel) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SIGNING_INFO", signInModel);

        PrepayLoginFragment fragment = new PrepayLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            signInModel = getArguments().getParcelable("BUNDLE_SIGNING_INFO");
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_fragment_login;
    }

    @Override
    public void initFragment(View view) {
        // Needs signInModel to be loaded from the arguments already. Views are bound before
        // listeners are attached, and both happen before initData fills the views.
        pageModel = signInModel.getSignInPage();
        initViews(view);
        setClickListeners();

        // Starts in state 3; onTextChanged and the username validator move the button to state 2
        // once the input allows it.
        primaryButton.setButtonState(3);
        // One watcher serves both fields, so a change in either one re-evaluates the button state.
        usernameField.addTextChangedListener(this);

        passwordField.addTextChangedListener(this);
        usernameField.setKeyboardDismissListener(this);

        initData();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    private void initViews(View view) {
        usernameField = (FloatingEditText) view.findViewById(AppResources10.Id.et_username);
        passwordField = (FloatingEditText) view.findViewById(AppResources10.Id.et_password);
        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        secondaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        mContainer = (RelativeLayout) view.findViewById(AppResources10.Id.ll_login_form);
        headerContainer = (SlidingHeaderContainer) view.findViewById(AppResources10.Id.customHeader);
        forgotPasswordLabel = (MFTextView) view.findViewById(AppResources10.Id.tv_forgot_password_label);
        privacyPolicyView = (MFTextView) view.findViewById(AppResources10.Id.tvPrivacyPolicy);
        progressBar = (ProgressBar) view.findViewById(AppResources10.Id.loginProgressBar);
        rememberMeCheckBox = (CircleCheckBox) view.findViewById(AppResources10.Id.check_mark_remember_me);
        checkText = (MFTextView) view.findViewById(AppResources10.Id.check_text);
        // When a remote view session is connected, enableSecure applies secure mode; otherwise
        // only the password field is marked secure. onResume repeats this choice.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(passwordField, getActivity());
        }
        // A non-empty MDN on the page is shown as a fixed username that cannot be edited.
        if (StringUtils2.isNotEmpty(pageModel.getMdn())) {
            usernameField.setText(pageModel.getMdn());
            usernameField.setEnabled(false);
        }
    }

    private void setClickListeners() {

        // A view keeps only its latest click listener, so these are replaced by the ones set
        // below. Both sets lead to the same handlers, so onClick(View) behaves identically.
        secondaryButton.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);
        forgotPasswordLabel.setOnClickListener(this);

        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executeSecondaryAction();
                }
            });
        }
        if (primaryButton != null) {
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitLogin();
                }
            });
        }
        if (privacyPolicyView != null) {
            privacyPolicyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPrivacyPolicy();
                }
            });
        }
        if (forgotPasswordLabel != null) {
            forgotPasswordLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openForgotPassword();
                }
            });
        }

        // Tapping outside the fields hides the keyboard and collapses the sliding header.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContainerClicked(view);
            }
        });

        // Returning false leaves the touch unconsumed, so the field still takes focus and input
        // after the header animates.
        usernameField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onFieldTouched();
            }
        });

        passwordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onFieldTouched();
            }
        });

        // Returns false whatever onEditorAction2 does, so the keyboard's default handling of the
        // action still runs, even after a GO submission.
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onEditorAction2(actionId);
                return false;
            }
        });
    }

    private void initData() {
        if (signInModel != null) {
            pageModel = signInModel.getSignInPage();
            if (pageModel != null) {

                // Each header label falls back to the page title when empty; for example, an empty
                // user ID with the title "Sign in" gives "Sign in" as the first header.
                String userLabel = pageModel.getUserId();
                String passwordLabel = pageModel.getPin();
                usernameField.setHint(pageModel.getPassword());
                if (TextUtils.isEmpty(userLabel)) {
                    userLabel = pageModel.getTitle();
                }

                if (pageModel.getAccountCode() != null) {
                    checkText.setText(pageModel.getAccountCode());
                }

                if (TextUtils.isEmpty(passwordLabel)) {
                    passwordLabel = pageModel.getTitle();
                }
                // The secure PIN page needs no password: the password field and the remember-me
                // box are hidden, and the stored username is set to an empty string.
                if (signInModel.getPageType().equals("securePinSignInPR")) {
                    passwordField.setVisibility(View.GONE);
                    UserSessionManager.getInstance().setUsername("");
                    rememberMeCheckBox.setVisibility(View.GONE);
                } else {
                    passwordField.setKeyboardDismissListener(this);
                }

                headerContainer.addHeaders(userLabel, passwordLabel);

                // A stored username prefills the field, overwriting any MDN that initViews placed
                // there.
                if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUsername())) {
                    usernameField.setText(UserSessionManager.getInstance().getUsername());
                }

                if (!TextUtils.isEmpty(pageModel.getConfirmPin())) {
                    passwordField.setHint(pageModel.getConfirmPin());
                }
                setupUsernameValidator();
            }
            // Runs even when the page is null, but it reads pageModel's button map directly, so it
            // expects a page that has a button map.
            loadButtonActions();
            showBusinessError();
        }
    }

    private void loadButtonActions() {
        secondaryAction = pageModel.getButtonMap().get("SecondaryButton");
        primaryAction = pageModel.getButtonMap().get("PrimaryButton");
        forgotPasswordAction = pageModel.getButtonMap().get("forgotPwdLink");
        privacyPolicyAction=pageModel.getPrivatePolicy();

        // Each control shows its action's title, or is hidden when the action is missing or
        // untitled. The privacy link comes from the page's policy action, not from the button map.
        if (secondaryAction == null || TextUtils.isEmpty(secondaryAction.getTitle())) {
            secondaryButton.setVisibility(View.GONE);
        } else {
            secondaryButton.setText(secondaryAction.getTitle());
        }
        if (primaryAction == null || TextUtils.isEmpty(primaryAction.getTitle())) {
            primaryButton.setVisibility(View.GONE);
        } else {
            primaryButton.setText(primaryAction.getTitle());
        }
        if (forgotPasswordAction == null || TextUtils.isEmpty(forgotPasswordAction.getTitle())) {
            forgotPasswordLabel.setVisibility(View.GONE);
        } else {
            forgotPasswordLabel.setText(forgotPasswordAction.getTitle());
        }
        if (privacyPolicyAction == null || TextUtils.isEmpty(privacyPolicyAction.getTitle())) {
            privacyPolicyView.setVisibility(View.GONE);
        } else {
            privacyPolicyView.setText(privacyPolicyAction.getTitle());
        }
    }

    /**
     * Event-bus entry point for server responses; the event data is cast to BaseResponse before
     * processing.
     */
    public void onEventMainThread(ProcessServerResponseEvent event) {
        processServerResponse((BaseResponse) event.getData());
    }

    /**
     * Shows a non-success business error on both input fields.
     */
    public void showBusinessError() {

        BusinessError businessError = signInModel.getBusinessError();
        // Any non-empty type other than "Success" in any case counts as an error. For example,
        // type "Error" puts the user message on both fields, while "SUCCESS" or an empty type
        // changes nothing.
        if (businessError != null && !TextUtils.isEmpty(businessError.getType())
                && !"Success".equalsIgnoreCase(businessError.getType())) {
            usernameField.setError(businessError.getUserMessage());
            passwordField.setError(businessError.getUserMessage());
        }
    }

    @Override
    public void onResume() {
        // The secure setup from initViews is repeated on every resume, before the superclass
        // handles the resume.
        refreshOnResume();
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(passwordField, getActivity());
        }
        super.onResume();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // If either field is empty the button gets state 3; for example, username "abc" with an
        // empty password stays at 3. Unlike updateSignInButtonState, this check makes no exception
        // for the securePinSignInPR page.
        if (getUsername().length() == 0 || getPassword().length() == 0) {
            primaryButton.setButtonState(3);
        } else {
            primaryButton.setButtonState(2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view){
        if(view == secondaryButton){
            executeSecondaryAction();
        }
        else if(view == primaryButton){
            submitLogin();
        }
        else if(view == privacyPolicyView){
            openPrivacyPolicy();
        }
        else if(view == forgotPasswordLabel){
            openForgotPassword();
        }
    }
    /**
     * Reads the credentials before the fields are cleared below. The launch presenter receives the
     * primary action together with the username, password and remember-me flag.
     */
    public void submitLogin() {

        String countrtycode = sharedPreferencesUtil.getCountryCode();
        final Credentials credential = new Credentials(getUsername(), getPassword(), true, rememberMeCheckBox.isChecked());
        mLaunchApplicationPresenter.launchApp(primaryAction, getUsername(), getPassword(), rememberMeCheckBox.isChecked(), false, null);
        headerContainer.revertAnimation();
        // Resets the form after the request is handed off, restoring a fixed MDN when the page has
        // one, then returns focus to the username field.
        usernameField.setText("");
        passwordField.setText("");

        if (StringUtils2.isNotEmpty(pageModel.getMdn())) {
            usernameField.setText(pageModel.getMdn());
            usernameField.setEnabled(false);
        }
        usernameField.setFocusableInTouchMode(true);
        usernameField.requestFocus();
    }

    public void executeSecondaryAction() {
        mLaunchApplicationPresenter.executeAction(secondaryAction);
    }

    public String getUsername() {
        return usernameField.getText().toString();
    }

    public String getPassword() {
        return passwordField.getText().toString();
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // A null response is logged as null and leaves the stored business error unchanged, so
        // showFieldErrors shows the previous error again.
        log.d(TAG, "Got error Response: .." + (baseResponse != null ? baseResponse.getPageModel() : null));
        updateData(baseResponse);
        showFieldErrors();
    }

    private void updateData(BaseResponse baseResponse) {
        if (baseResponse != null) {
            signInModel.setBusinessError(baseResponse.getBusinessError());
        }
    }

    /**
     * Display Field input errors
     */
    public void showFieldErrors() {
        if (signInModel != null) {

            BusinessError businessError = signInModel.getBusinessError();
            if (businessError != null && businessError.getType() != null
                    && businessError.getType().equalsIgnoreCase("FieldErrors")) {
                // Applies errors only when the type is "FieldErrors" in any case, in list order,
                // so a later entry for the same field replaces an earlier message.
                List<FieldErrors> errorsList = businessError.getFieldErrorsList();
                if (businessError.getFieldErrorsList() != null) {
                    for (FieldErrors fe : errorsList) {
                        setFieldError(fe);
                    }
                }
            }
        }
    }

    private void setFieldError(FieldErrors fe) {
        // Field names "userName" and "mdn" target the username field and "password" the password
        // field, compared case-insensitively. The field is cleared before the message is set, and
        // a page MDN is put back and locked. Any other name changes no field but still moves focus
        // to the username.
        if (fe.getFieldName().equalsIgnoreCase("userName") || fe.getFieldName().equalsIgnoreCase("mdn")) {
            usernameField.setText("");
            if (StringUtils2.isNotEmpty(signInModel.getSignInPage().getMdn())) {
                usernameField.setText(signInModel.getSignInPage().getMdn());
                usernameField.setEnabled(false);
            }
            usernameField.setError(fe.getUserMessage());
        } else if (fe.getFieldName().equalsIgnoreCase("password")) {
            passwordField.setText("");
            passwordField.setError(fe.getUserMessage());
        }
        usernameField.setFocusableInTouchMode(true);
        usernameField.requestFocus();
    }

    @Override
    public String getPageType() {
        return signInModel.getPageType();
    }

    @Override
    public void OnKeyboardDismissed() {
        headerContainer.revertAnimation();
    }

    /**
     * Always returns false; the container's click listener ignores the result.
     */
    public boolean onContainerClicked(View view) {

        ScreenUtils.hideKeyboard(getActivity(), view);
        headerContainer.revertAnimation();
        return false;
    }

    public void openPrivacyPolicy() {

        headerContainer.revertAnimation();
        // Without a privacy policy action, the click only collapses the header.
        if(privacyPolicyAction!=null) {
            analyticsActionCall(privacyPolicyAction);
            mLaunchApplicationPresenter.publishResponseEvent(privacyPolicyAction);
        }
    }

    public void openForgotPassword() {
        headerContainer.revertAnimation();
        if (forgotPasswordAction != null) {
            analyticsActionCall(forgotPasswordAction);
            // The link's own action is used only for analytics; what gets published is the model's
            // validate-number response.
            mLaunchApplicationPresenter.publishResponseEvent(signInModel.getValidateNumber());
        }
    }

    private void refreshOnResume() {
    }

    public boolean onFieldTouched() {

        headerContainer.animateView(mContainer);
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the release of the back key finishes the activity; the key press itself is
                // not consumed.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // handle back button
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    private void setupUsernameValidator() {
        // Any space makes the username invalid: "john doe" fails and sets state 3, while "johndoe"
        // passes and leaves the state to updateSignInButtonState.
        usernameField.setAutoValidate(true);
        usernameField.addValidator(new Validator(validationMessage) {
            @Override
            public boolean isValid(CharSequence s, boolean isFinal) {
                if (s.toString().contains(" ")) {
                    updateSignInButtonState(false);
                    return false;
                } else {
                    updateSignInButtonState(true);
                    return true;
                }
            }
        });
    }

    private void updateSignInButtonState(boolean valid) {

        // A valid username gives state 2 on the secure PIN page, or elsewhere once the password
        // has at least one character. For example, a valid username with an empty password on a
        // normal page gives state 3.
        if (valid && (signInModel.getPageType().equals("securePinSignInPR") || passwordField.getText().length() > 0)) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    public boolean onEditorAction2(int actionId) {
        // Only the GO action submits; any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitLogin();
            return true;
        }
        return false;
    }
}
