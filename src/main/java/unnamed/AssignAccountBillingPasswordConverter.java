/*
 * Turns the billing password JSON response into an AssignAccountBillingPasswordModel. Only the
 * response's page is used. Its labels and validation messages go into the model's generic text
 * slots.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.AssignAccountBillingPasswordModel;

public class AssignAccountBillingPasswordConverter implements Converter{

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseAssignAccountBillingPassword(jsonResponse);
    }

    public AssignAccountBillingPasswordModel parseAssignAccountBillingPassword(String args) {

        AssignAccountBillingPasswordResponse billingPasswordResponse = JsonHelper.deserializeObject(AssignAccountBillingPasswordResponse.class, args);
        CredentialErrorPage page = billingPasswordResponse.getPage();
        return buildAssignAccountBillingPasswordModel(page);
    }

    private AssignAccountBillingPasswordModel buildAssignAccountBillingPasswordModel(CredentialErrorPage page) {
        AssignAccountBillingPasswordModel model = new AssignAccountBillingPasswordModel(page.getPageType(),
                                                                                        page.getScreenHeading());
        // The button map becomes the password help actions.
        model.setPasswordHelp(page.getButtonMap());
        model.setMessage(page.getMessage());
        model.setTitle(page.getTitle());
        // From here on the labels and error texts go into generic slots: the billing password
        // label into subHeading, the other identifier label into bodyText, the re-entry label into
        // buttonText, and the mismatch, invalid password and invalid identifier messages into
        // linkText, linkUrl and footnote.
        model.setSubHeading(page.getBillingPwLbl());
        model.setBodyText(page.getSsnLbl());
        model.setButtonText(page.getRebillingPwLbl());
        // Page type and screen heading repeat what the constructor already received.
        model.setPageType(page.getPageType());
        model.setScreenHeading(page.getScreenHeading());
        model.setLinkText(page.getPwdDoNotMatch());
        model.setLinkUrl(page.getInvalidPwd());
        model.setFootnote(page.getInvalidSsn());
        return model;
    }
}
