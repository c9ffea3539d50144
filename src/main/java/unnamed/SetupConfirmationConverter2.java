/*
 * Replaces the parent's confirmation parsing with one that reads a SetupConfirmationResponse2.
 * convert delegates to parseSetupConfirmation, which builds the page model with the image URL. It
 * assembles the header with SetupHeaderModel's builder instead of SetupModelMapper.toHeaderModel.
 * parseCobaltSetupConfirmation is a separate entry point that reads a CobaltEnvelope, picks the
 * two messages by page type and marks sign-up confirmations visible.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

public class SetupConfirmationConverter2 extends SetupConfirmationConverter {
    @Override
    public BaseResponse convert(String json) {
        return parseSetupConfirmation(json);
    }

    @Override
    public SetupConfirmationModel parseSetupConfirmation(String json) {
        SetupConfirmationResponse2 setupConfirmationResponse2 = JsonHelper.deserializeObject(SetupConfirmationResponse2.class, json);
        SetupConfirmationPageModel setupConfirmationPageModel = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(setupConfirmationResponse2.getPage()));
        setupConfirmationPageModel.setImageUrl(setupConfirmationResponse2.getPage().getImageUrl());
        // The header takes the header title as its title, then message and message2, and the
        // screen heading as screenHeading2. The footer still comes from SetupModelMapper.
        SetupHeaderModel headerModel = SetupHeaderModel.builder().setTitle(setupConfirmationResponse2.getPage().getHeaderTitle()).setMessage(setupConfirmationResponse2.getPage().getMessage()).setMessage2(setupConfirmationResponse2.getPage().getMessage2()).setScreenHeading2(setupConfirmationResponse2.getPage().getScreenHeading()).build();
        return new SetupConfirmationModel(headerModel, setupConfirmationPageModel, SetupModelMapper.toFooterModel(setupConfirmationResponse2.getPage()), BusinessErrorConverter.toModel(setupConfirmationResponse2.getResponseInfo()), SetupModelMapper.generatePageMapModel(setupConfirmationResponse2.getPageMap()));
    }

    /**
     * The other version's parseSetupConfirmation, which parsed a CobaltEnvelope through
     * SetupModelMapper so the parent's parsing is not used for these pages. Kept under its own
     * name; convert above still goes through parseSetupConfirmation.
     */
    public SetupConfirmationModel parseCobaltSetupConfirmation(String pageData) {
        // The page type drives both checks below. For example, the type "SignUpConfirm" fails the
        // first check, so it takes the email branch, then matches the second check regardless of
        // case, so the page is made visible.
        CobaltEnvelope response = JsonHelper.deserializeObject(CobaltEnvelope.class, pageData);
        SetupConfirmationPageModel setupConfirmationPage = new SetupConfirmationPageModel(
                SetupModelMapper.toSetupPageModel(response.getPage()));
        // For "sendTempPassword" the two messages come from message and message2. For any other
        // type they come from the confirmation message and the email. This comparison tolerates a
        // null page type, as does the one below.
        if ("sendTempPassword".equalsIgnoreCase(response.getPage().getPageType())) {
            setupConfirmationPage.setMessage1(response.getPage().getMessage());
            setupConfirmationPage.setMessage2(response.getPage().getMessage2());
        } else {
            setupConfirmationPage.setMessage1(response.getPage().getEmailMessage());
            setupConfirmationPage.setMessage2(response.getPage().getEmail());
        }
        // Here the image URL comes from the page's image name, whereas parseSetupConfirmation
        // reads an image URL field.
        setupConfirmationPage.setImageUrl(response.getPage().getImageName());
        // Only sign-up confirmations call setVisible; every other type leaves visibility at the
        // page model's own value.
        if ("signUpConfirm".equalsIgnoreCase(response.getPage().getPageType())) {
            setupConfirmationPage.setVisible(true);
        }
        // The header here comes from SetupModelMapper.toHeaderModel, not from the builder that
        // parseSetupConfirmation uses.
        SetupConfirmationModel setupConfirmationModel = new SetupConfirmationModel(
                SetupModelMapper.toHeaderModel(response.getPage()), setupConfirmationPage,
                SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(response.getPageMap()));
        return setupConfirmationModel;
    }
}
