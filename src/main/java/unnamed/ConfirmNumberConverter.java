/*
 * Turns the JSON of the confirm-number step into a ConfirmNumberModel: the phone-number page
 * supplies the screen, the forgot-password page supplies validation errors, and response info,
 * when present, supplies a business error.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ConfirmNumberModel;

public class ConfirmNumberConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toConfirmNumberModel(json);
    }

    public ConfirmNumberModel toConfirmNumberModel(String json) {
        ConfirmNumberResponse confirmNumberResponse = JsonHelper.deserializeObject(ConfirmNumberResponse.class, json);
        // Builds the model first and then attaches validation errors; addValidationErrors always
        // sets a list, which is empty when no forgot-password page came back.
        ConfirmNumberModel addValidationErrors = ConfirmNumberModelBuilder.addValidationErrors(ConfirmNumberModelBuilder.buildConfirmNumberModel(confirmNumberResponse.getPhoneNumberPage()), confirmNumberResponse.getForgotPwdPage());
        // When response info is missing, this skips the business error instead of converting null.
        if (confirmNumberResponse.getResponseInfo() != null) {
            addValidationErrors.setBusinessError(BusinessErrorConverter.toModel(confirmNumberResponse.getResponseInfo()));
        }
        return addValidationErrors;
    }
}
