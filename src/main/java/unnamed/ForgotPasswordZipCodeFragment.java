/*
 * Forgot-password screen that asks for a billing zip code and returns it as request parameters.
 * initViews finds the field and sets its raw input type. bindPageData uses the model's zip-code
 * text as the hint and floating label, then installs a validator that only refreshes the primary
 * button. getRequestParams wraps the typed value in AccountUpdateParams, and server errors for
 * "zipCode" are shown on the field.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.BillingZipPageModel;

public class ForgotPasswordZipCodeFragment extends SetupBaseFragment {

    private static final String TAG = "qnw";
    FloatingEditText zipCodeField;

    public static ForgotPasswordZipCodeFragment newInstance(final BaseResponse response) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        final ForgotPasswordZipCodeFragment fragment = new ForgotPasswordZipCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_forgot_password_zipcode_fragment;
    }

    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        zipCodeField = view.findViewById(R.id.et_zipCode);
        // Passes the Configuration.KEYBOARD_12KEY constant as the field's raw input type.
        zipCodeField.setRawInputType(Configuration.KEYBOARD_12KEY);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(final PageData data) {
        if (data != null) {
            // Null data skips binding and validation. A model of any other type fails this cast.
            BillingZipPageModel quesModel = (BillingZipPageModel) data;
            zipCodeField.setHint(quesModel.getZipCode());
            zipCodeField.setFloatingLabelText(quesModel.getZipCode());
            setupValidation();
        }
    }


    @Override
    protected void setFieldError(FieldErrors errorObject) {
        String fieldName = errorObject.getFieldName();
        // Matched ignoring case, so "ZIPCODE" also applies; errors for other fields are dropped.
        if ("zipCode".equalsIgnoreCase(fieldName)) {
            zipCodeField.setError(errorObject.getUserMessage());
        }
    }

    private void setupValidation() {
        zipCodeField.setAutoValidate(true);
        // Always returns true, so the field is never flagged; each check only re-evaluates the
        // button.
        zipCodeField.addValidator(new Validator("") {
            @Override
            public boolean isValid(final CharSequence charSequence, final boolean b) {
                updateButtonState();
                return true;
            }
        });
        updateButtonState();
    }

    private void updateButtonState() {
        // An empty field gives button state 3, and any text, such as "12345", gives state 2.
        if (primaryButton != null) {

            if (!TextUtils.isEmpty(zipCodeField.getText().toString())) {
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setButtonState(3);
            }


        }
    }

    private String getZipCode() {
        String answer = null;
        // Null only before initViews has found the field; otherwise it is the current text.
        if (zipCodeField != null) {
            answer = zipCodeField.getText().toString();
        }
        return answer;
    }

    @Override
    protected <T> T getRequestParams(final String flowAction) {
        // Only the zip code is set, and flowAction does not change the result.
        AccountUpdateParams accUpdateparams = new AccountUpdateParams();
        accUpdateparams.setZipCode(getZipCode());
        return (T)accUpdateparams;
    }

}
