/*
 * Shows a form with two masked password inputs, checks that they match and pass the voicemail
 * format check, and sends them through the injected presenter. The model comes from the fragment
 * arguments. Its texts fill the header, hints and submit button, and its primary button becomes
 * the page action used on submit. Typing in either field puts the submit button in state 2 when
 * both fields hold text and state 3 otherwise. A server response either puts field errors under
 * the inputs or, on success, pops this fragment off the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.models.account.ChangeVoiceMessageModel;
import com.cybemex.mobilefirst.setup.presenters.ChangePasswordPresenter;

import java.util.HashMap;

/**
 * ChangeVoicemailPasswordFragment lets the user enter and confirm a new voicemail password.
 */
public class ChangeVoicemailPasswordFragment extends BaseFragment implements TextWatcher, View.OnClickListener {

    /**
     * Read from the arguments in loadFragmentArguments; populateFields skips all setup when it is
     * null, but getPageType and validateInputs read it without a check.
     */
    ChangeVoiceMessageModel model;
    /**
     * Set by ChangeVoicemailPasswordMembersInjector; used here only in onClick.
     */
    ChangePasswordPresenter presenter;
    MFHeaderView headerView;
    MFTextView titleView;
    MFTextView messageView;
    FloatingEditText newPasswordField;
    FloatingEditText confirmPasswordField;
    RoundRectButton submitButton;
    RelativeLayout containerLayout;
    /**
     * Built from the model's primary button in setupPrimaryButton and reused for both the
     * analytics call and the submit call on every tap.
     */
    OpenPageAction pageAction;
    private String defaultPassword = "00000";
    private String successMessage = "Your Password has been updated.";

    /**
     * Creates the fragment with the given model as its argument.
     */
    public static ChangeVoicemailPasswordFragment newInstance(ChangeVoiceMessageModel model) {
        ChangeVoicemailPasswordFragment fragment = new ChangeVoicemailPasswordFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        bundle.putParcelable("voice_message_password", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // Hands this fragment to the application's dependency graph so its injected fields are
        // filled.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.change_voicemail_password_fragment;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // A model that is already set is kept, so the arguments are read only while the field is
        // still null.
        if (model == null) {
            model = getArguments().getParcelable("voice_message_password");
        }
    }

    @Override
    public void initFragment(View rootView) {
        bindViews(rootView);
        containerLayout = (RelativeLayout) rootView.findViewById(AppResources10.Id.container);
        // Runs after bindViews because it writes into the views bound there.
        populateFields();
    }

    private void bindViews(View rootView) {
        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerContainer);
        titleView = headerView.getTitle();
        messageView = headerView.getMessage();
        newPasswordField = (FloatingEditText) rootView.findViewById(AppResources10.Id.edittext_newpassword);
        confirmPasswordField = (FloatingEditText) rootView.findViewById(AppResources10.Id.edittext_reenterpassword);
        submitButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
        containerLayout = (RelativeLayout) rootView.findViewById(AppResources10.Id.container);
        // Both password inputs are marked secure here and again in onResume.
        ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
        ViewSecureUtils.setViewAsSecure(confirmPasswordField, getActivity());
        submitButton.setOnClickListener(this);
        // Taps on the background container reach onClick, which only hides the keyboard.
        containerLayout.setOnClickListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptiness is checked while typing; the match and format rules wait until submit.
        if (!isEmpty(newPasswordField) && !isEmpty(confirmPasswordField)) {
            submitButton.setButtonState(2);
        } else {
            submitButton.setButtonState(3);
        }
    }

    @Override

    public void onResume() {
        // Secure marking is applied again on each resume, before super.onResume runs.
        ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
        ViewSecureUtils.setViewAsSecure(confirmPasswordField, getActivity());
        super.onResume();
    }

    @Override
    public void processServerResponse(BaseResponse response) {
        // A null response, a missing business error or an error without a type is ignored, and so
        // is any type other than the two below.
        if (response != null && response.getBusinessError() != null && response.getBusinessError().getType() != null) {
            if (response.getBusinessError().getType().equalsIgnoreCase("FieldErrors")) {
                for (FieldErrors fieldError : response.getBusinessError().getFieldErrorsList()) {
                    showFieldError(fieldError);
                }
            } else if (response.getBusinessError().getType().equalsIgnoreCase("Success")) {
                // Success leaves the screen by popping the back stack; no message is shown here.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    private void populateFields() {
        // Without a model no texts, listeners or button action are set, and pageAction stays null.
        if (model != null) {
            setTitle(model.getScreenHeading());
            newPasswordField.setHint(model.getActionLabel());
            newPasswordField.setFloatingLabelText(model.getActionLabel());
            newPasswordField.addTextChangedListener(this);
            confirmPasswordField.setHint(model.getFootnote());
            confirmPasswordField.setFloatingLabelText(model.getFootnote());
            confirmPasswordField.addTextChangedListener(this);
            titleView.setText(model.getTitle());
            messageView.setText(model.getVoiceLabel());
            setupPrimaryButton();
        }
    }

    private void setupPrimaryButton() {
        // Needs the model to have a message page with a primary button; its title, page type,
        // application context and presentation style are copied into pageAction.
        ButtonAction primaryAction = model.getMessagePage().getPrimaryButton();
        submitButton.setText(primaryAction.getTitle());
        // The button starts in state 3, the same state onTextChanged uses when a field is empty.
        submitButton.setButtonState(3);
        pageAction = new OpenPageAction(primaryAction.getTitle(),
                primaryAction.getPageType(),
                primaryAction.getApplicationContext(),
                primaryAction.getPresentationStyle());
    }

    private boolean isEmpty(FloatingEditText userName) {
        // Counts characters only, so a field holding just spaces is not empty.
        return userName.getText().toString().length() == 0;
    }

    private void showFieldError(FieldErrors fieldError) {
        // Field names are matched ignoring case; any other name is ignored.
        if (fieldError.getFieldName().equalsIgnoreCase("newPwdLblTxt")) {
            newPasswordField.setError(fieldError.getUserMessage());
        } else if (fieldError.getFieldName().equalsIgnoreCase("cfmNewPwdLblTxt")) {
            confirmPasswordField.setError(fieldError.getUserMessage());
        }
    }

    private void clearError() {
        // Errors are cleared by setting empty text.
        newPasswordField.setError("");
        confirmPasswordField.setError("");
    }

    private boolean validateInputs() {
        // Texts are compared ignoring case. A mismatch puts the model's primary action text on
        // both fields and returns before the format check runs.
        if (!newPasswordField.getText().toString().equalsIgnoreCase(confirmPasswordField.getText().toString())) {
            newPasswordField.setError(model.getPrimaryAction());
            confirmPasswordField.setError(model.getPrimaryAction());
            return false;
        } else if (ValidationUtils.isValidVoiceMail(newPasswordField.getText().toString()) && ValidationUtils.isValidVoiceMail(confirmPasswordField.getText().toString())) {
        } else {
            // Reached when the texts match but either one fails isValidVoiceMail; both fields get
            // the secondary action text.
            newPasswordField.setError(model.getSecondaryAction());
            confirmPasswordField.setError(model.getSecondaryAction());
            return false;
        }
        return true;
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> data) {
        super.addextraAnalytics(data);
        // Marks the flow as completed with the value "1" after the base data has been added.
        data.put("vzdl.events.flowcompleted", Integer.toString(1));
    }

    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            // After validation passes, errors are cleared, then the page action is logged and both
            // texts are sent to the presenter.
            if (validateInputs()) {
                clearError();
                analyticsActionCall(pageAction);
                presenter.submitCredentialUpdate(pageAction,
                        newPasswordField.getText().toString(),
                        confirmPasswordField.getText().toString());
            }
        } else if (view == containerLayout) {
            ScreenUtils.hideKeyboard(getActivity(), view);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
