/*
 * Password sign-in screen whose content comes from a PrepaySecureSignInModel held in the fragment
 * arguments. From that model's button map it labels and wires the primary button and the
 * forgot-password link, and it sends the typed password to PrepaySecureSignInPresenter. On the
 * first view creation it reconciles the stored touch ID hash with the device's enrolled
 * fingerprints and, when both exist, opens a fingerprint dialog carrying the authenticate action.
 * loadFragmentArguments must run before anything that reads signInModel. Server field errors come
 * back through processServerResponse and are shown on the password field.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.securesingin.PrepaySecureSignInModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.PrepaySecureSignInPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import java.util.Map;

public class SecureSignInFragment extends PrepayBaseFragment implements TextWatcher {


    private static final String TAG = "mma";
    static LogHandler logger = MobileFirstApplication.getLogHandler();
    /**
     * Key shared by newInstance and loadFragmentArguments; if the two differ, getParcelable finds
     * nothing and signInModel stays null.
     */
    private static String signInArgKey = "SIGN_IN";
    PrepaySecureSignInModel signInModel;
    FingerprintDialogFragment fingerprintDialog;
    FloatingEditText passwordField;
    MFTextView forgotPasswordLink;
    Action authenticateAction;
    Action forgotPasswordAction;
    /**
     * Kept only in memory, so together with the savedInstanceState check it limits the automatic
     * fingerprint prompt to once per fresh fragment.
     */
    private boolean autoPromptShown;
    private Context mContext;

    AppPreferences sharedPreferencesUtil;

    FingerprintManagerCompat fingerprintManager;

    protected EventBus2 stickyEventBus;

    PrepaySecureSignInPresenter signInPresenter;

    protected AnalyticsReporter analyticsUtil;

    protected PrepayConfirmNoPresenter presenter;

    public static SecureSignInFragment newInstance(Parcelable pageModel) {
        logger.i(TAG, "Creating PrepaySecureSignInFragment");
        Bundle args = new Bundle();
        args.putParcelable(signInArgKey, pageModel);
        SecureSignInFragment secureSignInFragment = new SecureSignInFragment();
        secureSignInFragment.setArguments(args);
        return secureSignInFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Skipped when the fragment is restored from saved state or the prompt already ran, so
        // recreating the view does not reopen the fingerprint dialog.
        if (savedInstanceState == null && !autoPromptShown) {
            autoPromptShown = true;
            // The two actions are read from the button map here as well as in setupViews, so the
            // dialog below has its authenticate action available.
            forgotPasswordAction = signInModel.getPageModel().getButtonMap().get("forgotPasswordValidateMDN");
            authenticateAction = signInModel.getPageModel().getButtonMap().get("authenticateSignIn");
            try {

                // With no fingerprints enrolled, any leftover stored hash is cleared and touch ID
                // switched off; this also makes signIn see an empty hash later.
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    if (!sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("")) {
                        sharedPreferencesUtil.setTouchIdHash("");
                        sharedPreferencesUtil.setTouchIdEnabled(false);
                    }
                }
                // The dialog opens only when a hash is stored, fingerprints are enrolled and the
                // page offers authenticateSignIn; otherwise the user signs in by typing the
                // password.
                if (!sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("")
                        && fingerprintManager.hasEnrolledFingerprints()) {
                    if (authenticateAction != null) {

                        FingerprintDialogFragment.newInstance(false, authenticateAction)
                                .show(getActivity().getSupportFragmentManager(), "PrepaySecureSignInFragment");
                    }
                }
            } catch (SecurityException e) {
                // A SecurityException from the fingerprint checks gets the same reset as the
                // no-fingerprints case instead of propagating.
                sharedPreferencesUtil.setTouchIdHash("");
                sharedPreferencesUtil.setTouchIdEnabled(false);
            }
        }
    }

    @Override
    public void loadFragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            signInModel = args.getParcelable(signInArgKey);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_secure_signin_fragment;
    }

    @Override
    public String getPageType() {
        // Requires loadFragmentArguments to have set signInModel; with a null model this throws
        // NullPointerException.
        return signInModel.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        logger.i(TAG, "Initialize PrepayDataOverviewFragment");
        setupViews(rootView);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null when the model or its page model is missing, so callers get no extras
        // rather than an exception.
        if (signInModel != null && signInModel.getPageModel() != null) {
            return signInModel.getPageModel().getAnalyticsData();
        } else
            return null;
    }

    private void setupViews(View rootView) {
        setTitleText(signInModel.getPageModel().getTitle());
        setHeaderTitle(signInModel.getPageModel().getScreenHeading());
        passwordField = (FloatingEditText) rootView.findViewById(R.id.et_passwordID);
        // Marks the password field with ViewSecureUtils' secure treatment; onResume applies it
        // again each time the screen comes back.
        ViewSecureUtils.setViewAsSecure(passwordField, getActivity());

        forgotPasswordLink = (MFTextView) rootView.findViewById(R.id.forgotPwd_link);

        forgotPasswordAction = signInModel.getPageModel().getButtonMap().get("forgotPasswordValidateMDN");
        authenticateAction = signInModel.getPageModel().getButtonMap().get("authenticateSignIn");

        // The fragment watches the password text itself so onTextChanged can switch the primary
        // button between states.
        passwordField.addTextChangedListener(this);
        if (authenticateAction != null) {
            primaryButton.setText(authenticateAction.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signIn(authenticateAction);
                }
            });
            // Starts in state 3, the same state onTextChanged uses for an empty password.
            primaryButton.setButtonState(3);

        }

        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                handleEditorAction(actionId);
                // Returning false leaves the editor event unconsumed, whatever handleEditorAction
                // did with it.
                return false;

            }
        });

        // This screen has no secondary action, so that button is hidden in every case.
        secondaryButton.setVisibility(View.GONE);

        // The link is added only when the page supplies forgotPasswordValidateMDN. Clicking it
        // asks PrepayConfirmNoPresenter to send the phone number request with the session's
        // current page name and this page type.
        if (forgotPasswordAction != null) {
            LinkTextHelper.appendClickable(forgotPasswordLink, forgotPasswordAction.getTitle(),
                    getContext().getResources().getColor(R.color.mf_styleguide_black),
                    new LinkTextHelper.ClickListener() {
                        @Override
                        public void onClick() {
                            presenter.sendPhoneNumberRequest(forgotPasswordAction, SessionStore.getInstance().getPageName(), signInModel.getPageType());
                        }
                    });
        }

    }

    /**
     * Only the Go key signs in, and only if an authenticate action exists; Go is reported as
     * handled even without an action, and other keys are not.
     */
    public boolean handleEditorAction(int keyID) {
        if (keyID == EditorInfo.IME_ACTION_GO) {
            if (authenticateAction != null) {
                signIn(authenticateAction);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        ViewSecureUtils.setViewAsSecure(passwordField, getActivity());
        super.onResume();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the field's whole text rather than the changed span. Typing one character moves
        // the button from state 3 to 2, and deleting it moves it back to 3.
        if (passwordField.getText().length() != 0) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Marks the action as coming from sign-in, then passes the current password to the presenter.
     * The fourth argument is "true" only on the path that also records touch ID confirmation.
     */
    public void signIn(Action action) {
        action.setIsFromSignIn(true);
        // Without the USE_FINGERPRINT permission the password is sent with "false" and the field
        // keeps its text.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            signInPresenter.signIn(action, passwordField.getText().toString(), getPageType(), "false");

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // "true" is sent only when no touch ID hash is stored, the device supports
            // fingerprints and confirmation has not been recorded. Setting the confirmation flag
            // right after means later sign-ins take the "false" branch until that flag is reset.
            if (sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("")
                    && CommonUtils.hasFingerprintSupport(getActivity())
                    && !sharedPreferencesUtil.isTouchIdConfirmation()) {
                signInPresenter.signIn(action, passwordField.getText().toString(), getPageType(), "true");
                sharedPreferencesUtil.setTouchIdConfirmation(true);
                // The presenter call above reads the password before this clears it, so these
                // steps must stay in this order.
                resetPasswordField();
            } else {
                signInPresenter.signIn(action, passwordField.getText().toString(), getPageType(), "false");
                resetPasswordField();
            }
        }
    }

    public void resetPasswordField() {
        passwordField.setText("");
        passwordField.setFocusableInTouchMode(true);
        passwordField.requestFocus();
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Expects a non-null business error. Only errors typed FieldErrors (in any case) that
        // carry a list are handled, and each one is shown in turn, so with several errors the last
        // message is the one left on the field.
        if (baseResponse.getBusinessError().getType() != null
                && baseResponse.getBusinessError().getType().equalsIgnoreCase("FieldErrors")
                && baseResponse.getBusinessError().getFieldErrorsList() != null) {

            for (FieldErrors error : baseResponse.getBusinessError().getFieldErrorsList()) {
                showFieldError(error);
            }
        }
    }

    private void showFieldError(FieldErrors fieldError) {
        // Clearing the text also fires onTextChanged, which drops the primary button back to state
        // 3 before the error is set and focus returns.
        passwordField.setText("");
        passwordField.setError(fieldError.getUserMessage());
        passwordField.setFocusableInTouchMode(true);
        passwordField.requestFocus();
    }

    @Override
    public void injectFragment() {
        // Asks the component tied to the application context to inject this fragment, so
        // getContext must be non-null when this runs.
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }

}
