/*
 * Runs the screen where a user enters a verification code and sends it with the model's primary
 * action through LaunchApplicationPresenter. The code reaches submission in one of three ways:
 * typed into the VerificationContainer and sent by the primary button, taken from the activity's
 * temporary password at start, or delivered by the activity's SMS listener to onSmsReceived. In
 * the setup wizard flow a progress spinner is posted after 450 ms, and a 10-second timer shows an
 * SMS error dialog unless a code is submitted first. The model must be loaded from the arguments
 * before initFragment, because loadData and the click handlers read it.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.VerificationContainer;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.commons.receivers.IncomingSMSReceiver.SmsListener;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.DisplayProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.events.HideProgressSpinnerEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.setup.models.verification.VerificationCodeModel;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import javax.inject.Inject;

public class EnterVerificationCodeFragment extends BaseFragment implements View.OnClickListener, VerificationContainer.OnCodeEnteredListener, SmsListener {

    private VerificationContainer verificationContainer;
    private MFTextView errorMessageView;
    private MFHeaderView headerView;
    private RoundRectButton primaryButton, secondaryButton;
    /**
     * Read from the "extra" argument; titles, actions, header and page type all come from it.
     */
    private VerificationCodeModel verificationCodeModel;
    /**
     * Code sent on submit; set by onCodeEntered when the container reports a valid code, or by
     * submitVerificationCode.
     */
    private String verificationCode;
    /**
     * The timeout runnable and its handler exist only after startSmsErrorTimer, that is, only in
     * the setup wizard flow.
     */
    private Runnable timeoutRunnable;
    private Handler timeoutHandler;
    private Toolbar toolbar;
    private MFTextView toolbarTitle;

    @Inject
    LaunchApplicationPresenter presenter;

    @Inject
    AppPreferences sharedPreferencesUtil;

    /**
     * The model is stored under "extra", the same key loadFragmentArguments reads back.
     */
    public static EnterVerificationCodeFragment newInstance(VerificationCodeModel curDC) {
        Bundle args = new Bundle();
        args.putParcelable("extra", curDC);

        EnterVerificationCodeFragment fragment = new EnterVerificationCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            verificationCodeModel = getArguments().getParcelable("extra");
        }
    }

    @Override
    public void initFragment(View view) {
        BaseActivity baseActivity = (BaseActivity) getContext();
        // The automatic-code path runs only in the setup wizard flow and needs both the activity
        // and the injected preferences.
        if (baseActivity != null && sharedPreferencesUtil != null && sharedPreferencesUtil.isSetupWizardFlow()) {
            Handler handler = new Handler();
            Runnable myRunnable = this::showProgressSpinner;
            // The spinner is shown 450 ms later, which lets an immediate submission cancel it
            // first.
            handler.postDelayed(myRunnable, 450);
            // The timer is started before either branch because submitVerificationCode calls
            // removeCallbacks on timeoutHandler, which must already exist by then.
            startSmsErrorTimer(baseActivity);
            // A non-empty temporary password is submitted at once and the delayed spinner is
            // cancelled; otherwise the fragment waits for an SMS through onSmsReceived.
            if (((BaseActivity) getContext()).getTempPassword() != null && !((BaseActivity) getContext()).getTempPassword().equals("")) {
                handler.removeCallbacks(myRunnable);
                submitVerificationCode(((BaseActivity) getContext()).getTempPassword());
                MobileFirstApplication.getLogHandler().i("BASE_FRAGMENT", "-----EnterVerificationCodeFragment initFragment----else: ");
            } else {
                ((BaseActivity) getContext()).setSmsListener(this);
                MobileFirstApplication.getLogHandler().i("BASE_FRAGMENT", "-----EnterVerificationCodeFragment initFragment----if setting listener for sms: ");
            }

        }
        verificationContainer = view.findViewById(R.id.verificationView);
        // Marked again in onResume, so the secure setting is reapplied each time the fragment
        // returns to the foreground.
        ViewSecureUtils.setViewAsSecure(verificationContainer, getActivity());
        verificationContainer.setOnCodeEnteredListener(this);
        headerView = view.findViewById(R.id.headerViewContainer);
        errorMessageView = view.findViewById(R.id.error_msg);
        primaryButton = view.findViewById(R.id.primaryButton);
        // State 3 holds until onCodeEntered reports a valid code, which switches it to state 2.
        primaryButton.setButtonState(3);
        secondaryButton = view.findViewById(R.id.secondaryButton);
        // The toolbar is used only inside SetUpActivity; elsewhere toolbarTitle stays null and
        // loadData skips the header text.
        if (getActivity() instanceof SetUpActivity) {
            toolbar = view.findViewById(R.id.toolbar_fragment);
            toolbar.setVisibility(View.VISIBLE);
            toolbarTitle = toolbar.findViewById(R.id.ubiquitous_title_text_view);
        }
        loadData();
    }

    private void showProgressSpinner() {
        getEventBus().post(new DisplayProgressSpinnerEvent());
    }

    @Override
    public void injectFragment() {
        MobileFirstComponent dependencyGraph = MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext());
        dependencyGraph.visit(this);
    }


    private void loadData() {
        if (headerView != null) {
            headerView.setTitle(verificationCodeModel.getTitle());
            headerView.setMessage(verificationCodeModel.getMessage());
        }

        primaryButton.setText(verificationCodeModel.getAction().getTitle());
        primaryButton.setOnClickListener(this);

        secondaryButton.setText(verificationCodeModel.getSecondaryAction().getTitle());
        secondaryButton.setOnClickListener(this);
        secondaryButton.setButtonState(1);
        if (toolbarTitle != null) {
            toolbarTitle.setText(verificationCodeModel.getHeader());
        }

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_enter_verification_code;
    }

    @Override
    public String getPageType() {
        if (verificationCodeModel.getPageType() != null)
            return verificationCodeModel.getPageType();
        return null;
    }


    /**
     * The primary button sends whatever verificationCode holds, and the secondary button runs the
     * model's secondary action through the base fragment.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.primaryButton) {
            presenter.executeWithMessage(verificationCode, verificationCodeModel.getAction());
        } else if (v.getId() == R.id.secondaryButton) {
            executeAction(verificationCodeModel.getSecondaryAction());
        }
    }

    @Override
    public void onCodeEntered(boolean isValid) {
        if (isValid) {
            verificationCode = verificationContainer.getVerificationCode();
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);

        }
    }

    /**
     * Only business errors whose type equals "FieldErrors", ignoring case, are shown; each entry
     * in the list goes through showFieldError.
     */
    @Override
    public void processServerResponse(BaseResponse baseresponse) {
        if (baseresponse.getBusinessError().getType() != null &&
                baseresponse.getBusinessError().getType().equalsIgnoreCase("FieldErrors") &&
                baseresponse.getBusinessError().getFieldErrorsList() != null) {
            for (FieldErrors fieldErrors : baseresponse.getBusinessError().getFieldErrorsList()) {
                showFieldError(fieldErrors);
            }
        }
    }

    /**
     * Only the field named "smartPin" is shown, so with several such entries the last one's
     * message stays on screen; it is also announced for accessibility on API 16 and up.
     */
    private void showFieldError(FieldErrors fieldErrors) {
        if (fieldErrors.getFieldName().equalsIgnoreCase("smartPin")) {
            errorMessageView.setVisibility(View.VISIBLE);
            String errorMessage = null;
            if (fieldErrors != null) {
                errorMessage = fieldErrors.getUserMessage();
                errorMessageView.setText(errorMessage);
                errorMessageView.setContentDescription(errorMessage);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    errorMessageView.announceForAccessibility(errorMessage);
                }
            }
        }
    }

    @Override
    public void onResume() {
        ViewSecureUtils.setViewAsSecure(verificationContainer, getActivity());
        super.onResume();
    }

    /**
     * The pending timeout is cancelled so the error dialog does not appear after the view is gone.
     */
    @Override
    public void onDestroyView() {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        super.onDestroyView();
    }

    /**
     * The whole SMS message is used as the code.
     */
    @Override
    public void onSmsReceived(String message) {
        submitVerificationCode(message);
        MobileFirstApplication.getLogHandler().i("BASE_FRAGMENT", "-----EnterVerificationCodeFragment onSmsReceived-----: ");
    }

    /**
     * Submission clears the temporary password and unregisters the SMS listener so the same code
     * is not sent twice. It also cancels the timeout so no error dialog follows, and hides the
     * spinner. Nothing is sent when the fragment has no context.
     */
    private void submitVerificationCode(String message) {
        verificationCode = message;
        MobileFirstApplication.getLogHandler().i("BASE_FRAGMENT", "-----EnterVerificationCodeFragment singInAndCleanRes---verificationCode--: ");
        BaseActivity baseActivity = (BaseActivity) getContext();
        if (baseActivity != null) {
            getEventBus().post(new HideProgressSpinnerEvent());
            baseActivity.setTempPassword(null);
            baseActivity.unregisterSmsPasswordListener();
            timeoutHandler.removeCallbacks(timeoutRunnable);
            presenter.executeWithMessage(verificationCode, verificationCodeModel.getAction());
        }
    }

    // Shows an error dialog if no verification SMS arrives within the timeout
    private void startSmsErrorTimer(BaseActivity baseActivity) {
        // startTime is kept only to log how long passed before the dialog fires; the delay is
        // 10000 ms, that is 10 seconds.
        final long startTime = SystemClock.elapsedRealtime();
        MobileFirstApplication.getLogHandler().i("BASE_FRAGMENT", "-----EnterVerificationCodeFragment initSmsErrorTimer-----");
        MobileFirstApplication.getLogHandler().i("BASE_FRAGMENT", "-----EnterVerificationCodeFragment-isSetupWizardFlow: " + sharedPreferencesUtil.isSetupWizardFlow());
        // The runnable is kept in a field so submitVerificationCode and onDestroyView can remove
        // it.
        timeoutRunnable = () -> showSmsErrorDialog(baseActivity, startTime);
        timeoutHandler = new Handler();
        timeoutHandler.postDelayed(timeoutRunnable, 10000L);
    }

    /**
     * The SMS listener is unregistered first, so a message arriving after the timeout no longer
     * submits a code. The spinner is then hidden, and the dialog's button calls retryFromActivity.
     */
    private void showSmsErrorDialog(BaseActivity baseActivity, long startTime) {
        if (baseActivity != null) {
            baseActivity.unregisterSmsPasswordListener();
            MobileFirstApplication.getLogHandler().i("BASE_FRAGMENT", "_time_:" + (SystemClock.elapsedRealtime() - startTime));
            ExtraInfo setupSmsInfo = new ExtraInfo("",
                    baseActivity.getResources().getString(R.string.setup_wizard_sms_error_title),
                    baseActivity.getResources().getString(R.string.setup_wizard_sms_error_body));

            MobileFirstApplication.getLogHandler().i("BASE_FRAGMENT", "-----EnterVerificationCodeFragment-HideProgressSpinnerEvent---- ");
            getEventBus().post(new HideProgressSpinnerEvent());

            DialogUtils.showTitleMessageWithButton(baseActivity, setupSmsInfo, (view) -> retryFromActivity(baseActivity, view), getContext().getResources().getString(R.string.setup_wizard_sms_error_btn_title));
        }
    }

    /**
     * Retry starts a new activity from an intent built on the current activity's intent, then
     * finishes the current activity.
     */
    private void retryFromActivity(BaseActivity baseActivity, View v) {
        Intent i = LaunchIntentFactory.createIntent(baseActivity.getIntent(), 1001);
        startActivityForResult(i, 0);
        baseActivity.finish();
    }
}
