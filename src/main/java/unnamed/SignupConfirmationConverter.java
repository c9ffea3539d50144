/*
 * Confirmation converter for sign-up that runs the parent's parsing unchanged and then marks the
 * resulting model as confirmed.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;

public class SignupConfirmationConverter extends ConfirmationConverter {
    @Override
    public BaseResponse convert(String json) {
        return parseConfirmation(json);
    }

    @Override
    public PrepayConfirmationModel parseConfirmation(String json) {
        PrepayConfirmationModel model = super.parseConfirmation(json);
        // The flag is set after the parent has fully built the model, including its nested page.
        model.setConfirmed(true);
        return model;
    }
}
