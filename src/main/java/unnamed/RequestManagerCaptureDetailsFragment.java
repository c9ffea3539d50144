/*
 * Shows a form that collects a first name, last name and email for a manager-access request.
 * bindPageData pre-fills any non-empty values from a RequestManagerAccessCaptureDetailsPageModel
 * and reuses the model's title, subtitle and button label as the hint, floating label and helper
 * text of each field. The fragment watches all three fields and sets the primary button state from
 * whether each one has text. On a primary click, the names and then the email are validated, with
 * error texts taken from the page model. When they pass, the values are stored in SessionStore
 * under the keys that RequestManagerAccessFragment reads, and the base click handling runs.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.RequestManagerAccessCaptureDetailsPageModel;

public class RequestManagerCaptureDetailsFragment extends SetupBaseFragment implements TextWatcher {
    private static final String TAG = RequestManagerAccessFragment.class.getSimpleName();
    private FloatingEditText firstNameField;
    private FloatingEditText lastNameField;
    private FloatingEditText emailField;

    public static RequestManagerCaptureDetailsFragment newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        RequestManagerCaptureDetailsFragment fragment = new RequestManagerCaptureDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RequestManagerCaptureDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayout() {
        return R.layout.request_manager_access_capture_details_fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        if (pageModel != null) {
            // The page model must be this capture-details type, or the cast throws.
            RequestManagerAccessCaptureDetailsPageModel pageModel1 = (RequestManagerAccessCaptureDetailsPageModel) pageModel;
            // Only non-empty values are pre-filled, so an empty model value leaves the field's
            // current text in place.
            if (!TextUtils.isEmpty(pageModel1.getFirstName())) {
                firstNameField.setText(pageModel1.getFirstName());
            }
            firstNameField.setHint(pageModel1.getTitle());
            firstNameField.setFloatingLabelText(pageModel1.getTitle());
            firstNameField.setHelperText(pageModel1.getTitle());
            if (!TextUtils.isEmpty(pageModel1.getLastName())) {
                lastNameField.setText(pageModel1.getLastName());
            }
            lastNameField.setHint(pageModel1.getSubtitle());
            lastNameField.setHelperText(pageModel1.getSubtitle());
            lastNameField.setFloatingLabelText(pageModel1.getSubtitle());
            // A pre-filled email disables the field so it cannot be edited; without one, the field
            // is enabled for input.
            if (!TextUtils.isEmpty(pageModel1.getEmailAddress())) {
                emailField.setText(pageModel1.getEmailAddress());
                emailField.setEnabled(false);
            } else {
                emailField.setEnabled(true);
            }
            // The button label is used as the email field's hint, helper text and floating label.
            emailField.setHint(pageModel1.getButtonLabel());
            emailField.setHelperText(pageModel1.getButtonLabel());
            emailField.setFloatingLabelText(pageModel1.getButtonLabel());
        }
    }

    @Override
    protected void updatePrimaryButton(Action primaryButtonAction) {
        super.updatePrimaryButton(primaryButtonAction);
        // After the base updates the button, it is forced to state 3, the same state onTextChanged
        // sets while any field is empty.
        primaryButton.setButtonState(3);
    }

    @Override
    protected boolean isPresentationOverride() {
        return true;
    }

    private boolean validateNames() {
        // Error texts come from the page of responseModel: the description for the first name and
        // the note for the last name.
        RequestManagerAccessCaptureDetailsPageModel model = (RequestManagerAccessCaptureDetailsPageModel) responseModel.getPage();
        boolean valid = true;
        // The else-if means only one name gets an error per check. If both names are invalid, only
        // the first name is flagged until it is fixed.
        if (!ValidationUtils.isValidText(firstNameField.getText().toString())) {
            firstNameField.setError(model.getDescription());
            valid = false;
        } else if (!ValidationUtils.isValidText(lastNameField.getText().toString())) {
            lastNameField.setError(model.getNote());
            valid = false;
        }
        return valid;
    }

    private boolean validateEmail() {
        RequestManagerAccessCaptureDetailsPageModel model = (RequestManagerAccessCaptureDetailsPageModel) responseModel.getPage();

        // An invalid email shows the page's footer text as the error on the email field.
        if(!ValidationUtils.isValidEmail(emailField.getText().toString())){
            emailField.setError(model.getFooterText());
            return false;
        }


        return true;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        firstNameField = (FloatingEditText) view.findViewById(R.id.et_first_name);
        // The same watcher is added to all three fields, so any edit re-evaluates the button
        // state.
        firstNameField.addTextChangedListener(this);
        lastNameField = (FloatingEditText) view.findViewById(R.id.et_last_name);
        lastNameField.addTextChangedListener(this);
        emailField = (FloatingEditText) view.findViewById(R.id.et_email_address);
        emailField.addTextChangedListener(this);
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // && short-circuits, so the email is validated only after the names pass, and each click
        // shows at most one field error.
        if (validateNames() && validateEmail()) {
            // The values are stored before super.onPrimaryButtonClicked, under the keys that
            // RequestManagerAccessFragment.onPrimaryButtonClicked reads back.
            SessionStore ss = SessionStore.getInstance();
            ss.putString("firstNameLbl",firstNameField.getText().toString());
            ss.putString("lastNameLbl",lastNameField.getText().toString());
            ss.putString("emailAddressLbl",emailField.getText().toString());
            super.onPrimaryButtonClicked(view);
        }
    }

    @Override
    protected <T> T getRequestParams(String action) {
        // This screen supplies no request params.
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Primary button is enabled (2) only while every field has text, otherwise disabled (3)
        if (!TextUtils.isEmpty(firstNameField.getText().toString()) &&
                !TextUtils.isEmpty(lastNameField.getText().toString()) &&
                !TextUtils.isEmpty(emailField.getText().toString())) {
            // For example, with both names filled and the email empty the state is 3, and typing
            // the first email character switches it to 2.
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }
}
