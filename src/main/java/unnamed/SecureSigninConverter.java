/*
 * Builds a SecureSigninModel from a password-page JSON response. The page's button map yields the
 * primary and secondary actions, which go into the constructor with the page type, heading, title
 * and password label. The touch-ID flag and the biometric-disable timestamp are then stored as
 * option selected and option pending.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.secure.SecureSigninModel;

public class SecureSigninConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseSecureSignin(json);
    }

    public SecureSigninModel parseSecureSignin(String json) {
        SecureSigninResponse secureSignin = JsonHelper.deserializeObject(SecureSigninResponse.class, json);
        PasswordPage passwordPage = secureSignin.getPasswordPage();

        // Each helper returns null when the page or its button map is missing. A missing button
        // map therefore gives null actions, but a missing page still fails at the constructor call
        // below.
        Action primaryAction = buildPrimaryAction(passwordPage);
        Action secondaryAction = buildSecondaryAction(passwordPage);

        SecureSigninModel secureSigninModel = new SecureSigninModel(passwordPage.getPageType(), passwordPage.getScreenHeading(),
                passwordPage.getTitle(), passwordPage.getPwdLabel(), secondaryAction, primaryAction);
        secureSigninModel.setOptionSelected(passwordPage.getEnableTouchId());
        secureSigninModel.setOptionPending(passwordPage.getDisableBiometricTimeStamp());
        return secureSigninModel;
    }

    /**
     * Build secondary button
     */
    private Action buildSecondaryAction(PasswordPage passwordPage) {

        if (passwordPage != null && passwordPage.getButtonMap() != null) {
            return ActionConverter.buildModel(passwordPage.getButtonMap().getSecondaryButton());
        }
        return null;
    }

    /**
     * Build primary button
     */
    private Action buildPrimaryAction(PasswordPage passwordPage) {
        if (passwordPage != null && passwordPage.getButtonMap() != null) {
            return ActionConverter.buildModel(passwordPage.getButtonMap().getPrimaryButton());
        }
        return null;
    }
}
