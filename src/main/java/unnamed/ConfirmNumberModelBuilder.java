/*
 * Static helpers that assemble a ConfirmNumberModel from a deserialized phone-number page and its
 * button pair, and then attach validation errors. ConfirmNumberConverter calls
 * buildConfirmNumberModel first and passes its result to addValidationErrors, which sets the list
 * on that same model and returns it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ConfirmNumberModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ConfirmNumberPageData;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ValidationErrorMessages;

import java.util.ArrayList;

public final class ConfirmNumberModelBuilder {

    public static ConfirmNumberModel buildConfirmNumberModel(PhoneNumberPage2 phoneNumberPage2) {
        // The page title is used twice, as the model title and as the page-data title. Both
        // buttons are read from the same button pair, so that pair must be present.
        return new ConfirmNumberModel(phoneNumberPage2.getPageType(), phoneNumberPage2.getTitle(), new ConfirmNumberPageData(phoneNumberPage2.getTitle(), phoneNumberPage2.getMessage(), phoneNumberPage2.getPhoneNumLbl()), primaryAction(phoneNumberPage2), secondaryAction(phoneNumberPage2), phoneNumberPage2.getPresentationStyle());
    }

    public static ConfirmNumberModel addValidationErrors(ConfirmNumberModel confirmNumberModel, ForgotPwdPage forgotPwdPage) {
        // The list holds at most one entry: the user message of the mobile-number validation, with
        // empty strings in the two other fields. When the forgot-password page is present, its
        // mobile-number validation and that validation's response info must also be present.
        // Without a forgot-password page the list stays empty but is still set.
        ArrayList<ValidationErrorMessages> arrayList = new ArrayList<>();
        if (forgotPwdPage != null) {
            MobileNumValidation forgotPwdValidateMobileNum = forgotPwdPage.getForgotPwdValidateMobileNum();
            arrayList.add(new ValidationErrorMessages(forgotPwdValidateMobileNum.getResponseInfo().getUserMessage(), "", ""));
        }
        confirmNumberModel.setValidationErrors(arrayList);
        return confirmNumberModel;
    }

    public static Action primaryAction(PhoneNumberPage2 phoneNumberPage2) {
        return SetupActionConverter.toModel(phoneNumberPage2.getButtonPair().getPrimaryButton());
    }

    public static Action secondaryAction(PhoneNumberPage2 phoneNumberPage2) {
        return SetupActionConverter.toModel(phoneNumberPage2.getButtonPair().getSecondaryButton());
    }
}
