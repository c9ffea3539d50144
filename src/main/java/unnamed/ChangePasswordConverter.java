/*
 * Deserializes the change-password payload and builds a ChangePasswordModel from its page section
 * and its password rules. parseChangePassword only pulls out the two sections;
 * buildChangePasswordModel does the field-by-field copy and can also be called directly with
 * sections obtained elsewhere.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.ChangePasswordModel;

public class ChangePasswordConverter implements Converter {
    @Override
    public BaseResponse convert(String data) {
        return parseChangePassword(data);
    }

    public ChangePasswordModel parseChangePassword(String data) {
        ChangePasswordResponse changePasswordResponse = JsonHelper.deserializeObject(ChangePasswordResponse.class, data);
        return buildChangePasswordModel(changePasswordResponse.getPasswordChangePage(), changePasswordResponse.getPasswordRules());
    }

    public ChangePasswordModel buildChangePasswordModel(PasswordChangePage passwordChangePage, PasswordGuidelinesContainer2 passwordGuidelinesContainer) {
        // The second constructor argument is fixed text rather than payload data; the page must be
        // non-null, since it is read throughout.
        ChangePasswordModel changePasswordModel = new ChangePasswordModel(passwordChangePage.getPageType(), "Change Password");
        changePasswordModel.setHelpPage(passwordChangePage.getButtonMap());
        changePasswordModel.setSubtitle(passwordChangePage.getPageType());
        changePasswordModel.setMessage(passwordChangePage.getMessage());
        changePasswordModel.setScreenHeading(passwordChangePage.getScreenHeading());
        // Each label and rule message is stored in the setter it is paired with here, so code
        // reading prefix, footer, hint and the two actions receives these texts.
        changePasswordModel.setPrefix(passwordChangePage.getNewPwdLblTxt());
        changePasswordModel.setFooter(passwordChangePage.getCurrentPwdLblTxt());
        changePasswordModel.setHint(passwordChangePage.getReNewPwdLblTxt());
        changePasswordModel.setPrimaryAction(passwordChangePage.getPwdRulesMisMatchMsg());
        changePasswordModel.setSecondaryAction(passwordChangePage.getPwdRulesPatternMsg());
        changePasswordModel.setTitle(passwordChangePage.getTitle());
        // The same rules container is first appended and then set on the model, in this order.
        changePasswordModel.appendPasswordRules(passwordGuidelinesContainer);
        changePasswordModel.setPasswordRules(passwordGuidelinesContainer);
        return changePasswordModel;
    }
}
