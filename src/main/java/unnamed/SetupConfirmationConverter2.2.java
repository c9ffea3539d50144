package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

/**
 * Overrides both entry points, so the parent's parsing is not used for these pages.
 */
public class SetupConfirmationConverter2 extends SetupConfirmationConverter {
	@Override
	public BaseResponse convert(String pageData) {
		return parseSetupConfirmation(pageData);
	}

	@Override
	public SetupConfirmationModel parseSetupConfirmation(String pageData) {
        CobaltEnvelope response = JsonHelper.deserializeObject(CobaltEnvelope.class, pageData);
        SetupConfirmationPageModel setupConfirmationPage = new SetupConfirmationPageModel(
                SetupModelMapper.toSetupPageModel(response.getPage()));
        // For "sendTempPassword" the two messages come from message and message2. For any other
        // type they come from the confirmation message and the email. This comparison needs a
        // non-null page type, while the one below tolerates null.
        if (response.getPage().getPageType().equalsIgnoreCase("sendTempPassword")) {
            setupConfirmationPage.setMessage1(response.getPage().getMessage());
            setupConfirmationPage.setMessage2(response.getPage().getMessage2());
        } else {
            setupConfirmationPage.setMessage1(response.getPage().getConfirmationMessage());
            setupConfirmationPage.setMessage2(response.getPage().getEmail());
        }
        setupConfirmationPage.setImageUrl(response.getPage().getImageName());
        // Only "signUpConfirm" sets visibility. Other types leave the model's default.
        if ("signUpConfirm".equalsIgnoreCase(response.getPage().getPageType())) {
            setupConfirmationPage.setVisible(true);
        }
        SetupConfirmationModel setupConfirmationModel = new SetupConfirmationModel(
                SetupModelMapper.toHeaderModel(response.getPage()), setupConfirmationPage,
                SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(response.getPageMap()));
        return setupConfirmationModel;
	}
}
