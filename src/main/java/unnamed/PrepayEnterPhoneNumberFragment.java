/*
 * Collects a phone number for adding a new line and submits it through PrepayRequestPresenter. The
 * input is capped at twelve characters, passed through a dot-delimiter watcher, and checked again
 * after every edit. The submit button is set to state 3 while the dot-stripped text is not a valid
 * phone number, and to state 2 once it is. Labels, hint, error text and any preset value come from
 * the "AddNewLineEnterPhoneNumberPR" module. A tap sends the number without dots using the page's
 * "PrimaryButton" action. processServerResponse shows any "phoneNumber" field error the server
 * returns.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterPhoneNumberModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterZipModuleModel;

import java.util.List;
import java.util.Map;

public class PrepayEnterPhoneNumberFragment extends PrepayBaseFragment implements TextWatcher, View.OnClickListener {
    private PrepayEnterPhoneNumberModel phoneNumberModel;
    /**
     * Null when the model has no modules or nothing under that key; labels and the error text are
     * then left unset.
     */
    private PrepayEnterZipModuleModel zipModuleModel;
    /**
     * Filled by the members injector after the base fragment's own members.
     */
    PrepayRequestPresenter presenter;
    /**
     * Holds the phone number input. Its text may contain dots, which are stripped before
     * validation and before submission.
     */
    private FloatingEditText zipEditText;

    public static PrepayEnterPhoneNumberFragment newInstance(PrepayEnterPhoneNumberModel prepayPlanInfoModel) {
        Bundle args = new Bundle();
        args.putParcelable("model", prepayPlanInfoModel);
        PrepayEnterPhoneNumberFragment fragment = new PrepayEnterPhoneNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            phoneNumberModel = arguments.getParcelable("model");

            if (phoneNumberModel != null && phoneNumberModel.getModules() != null) {
                zipModuleModel = phoneNumberModel.getModules().get("AddNewLineEnterPhoneNumberPR");
            }
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        setHeaderTitle(phoneNumberModel.getPage().getScreenHeading());
        setTitleText(phoneNumberModel.getPage().getTitle());
        setMessageText(phoneNumberModel.getPage().getMessage(), null);
        zipEditText = (FloatingEditText) rootView.findViewById(R.id.zip_edit_text);

        // The length limit counts every character in the field, dots included.
        zipEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        // Added before this fragment's own watcher, so the delimiter watcher is notified first on
        // each edit.
        zipEditText.addTextChangedListener(new IndexedDelimiterTextWatcher.DotDelimiterTextWatcher(zipEditText));
        zipEditText.addTextChangedListener(this);

        if (zipModuleModel != null) {
            if (zipModuleModel.getValue() != null) {
                // Setting a preset value fires afterTextChanged, so that value is validated
                // straight away.
                zipEditText.setText(zipModuleModel.getValue());
            }
            zipEditText.setHint(zipModuleModel.getLabel());

            if (zipModuleModel.getInputHint() != null) {
                zipEditText.setFloatingLabelText(zipModuleModel.getInputHint());
            } else {
                zipEditText.setFloatingLabelText(zipModuleModel.getLabel());
            }
        }

        // The button takes its title from the page's "PrimaryButton" action and starts in state 3
        // until a valid number is entered.
        if (secondaryButton != null) {
            secondaryButton.setText(phoneNumberModel.getPage().getButtonMap().get("PrimaryButton").getTitle());
            secondaryButton.setButtonState(3);
            secondaryButton.setOnClickListener(this);
        }
        // Checks the current text once more, so the button state matches it even when setText
        // never ran.
        validatePhoneNumber(zipEditText.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        validatePhoneNumber(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Strips every dot before the check, so "555.010.0199" is tested as "5550100199". The module's
     * error label is shown only when the module exists, but the button state changes either way.
     */
    private void validatePhoneNumber(String zipCode) {
        if (!ValidationUtils.isValidPhoneNumber(zipCode.replaceAll("\\.", ""))) {

            if (zipModuleModel != null) {
                zipEditText.setError(zipModuleModel.getErrorLabel());
            }

            secondaryButton.setButtonState(3);
        } else {
            secondaryButton.setButtonState(2);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == secondaryButton) {
            // String.replace removes every literal "." and gives the same result as the regex in
            // validatePhoneNumber.
            String phoneNumber = zipEditText.getText().toString().replace(".", "");
            Action addLineAction = phoneNumberModel.getPage().getButtonMap().get("PrimaryButton");
            // Sends the same action that titled the button, along with the dot-free number.
            presenter.requestByPhoneNumber(addLineAction, phoneNumber);
        }
    }

    /**
     * The model always receives the response's business error, null included, so a later response
     * replaces an earlier one on the model. Only field errors named "phoneNumber" reach the input.
     * Each one shows its message and sets the button back to state 3.
     */
    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        BusinessError businessError = baseResponse.getBusinessError();
        phoneNumberModel.setBusinessError(businessError);

        if (businessError != null) {
            List<FieldErrors> fieldErrorsList = businessError.getFieldErrorsList();
            if (fieldErrorsList != null) {
                for (FieldErrors fieldErrors : fieldErrorsList) {
                    if (fieldErrors.getFieldName().equals("phoneNumber")) {
                        zipEditText.setError(fieldErrors.getUserMessage());
                        secondaryButton.setButtonState(3);
                    }
                }
            }
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (phoneNumberModel != null && phoneNumberModel.getPage() != null) {
            return phoneNumberModel.getPage().getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_enter_zip_fragment;
    }

    /**
     * Null before the arguments are loaded, or when no model was passed.
     */
    @Override
    public String getPageType() {
        if (phoneNumberModel != null) {
            return phoneNumberModel.getPageType();
        }
        return null;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }
}
