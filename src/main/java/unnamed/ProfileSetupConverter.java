/*
 * Converts a JSON page string into a ProfileSetupModel. A ZinniaEnvelope is deserialized, its page
 * is mapped to the shared setup page fields, and the user ID, secondary ID and email are copied
 * onto the page model. The header, footer, business error and page map come from the same
 * envelope, and convert only delegates to convertProfileSetup.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.signup.ProfileSetupModel;
import com.cybemex.mobilefirst.setup.models.signup.ProfileSetupPageModel;

public class ProfileSetupConverter implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertProfileSetup(pageData);
	}

	public ProfileSetupModel convertProfileSetup(String pageData) {
        ZinniaEnvelope response = JsonHelper.deserializeObject(ZinniaEnvelope.class, pageData);
        ProfileSetupPageModel profileSetupPageModel = new ProfileSetupPageModel(
                SetupModelMapper.toSetupPageModel(response.getPage()));

        // These three identity values are the only fields this page adds to the shared setup page
        // fields.
        profileSetupPageModel.setUserID(response.getPage().getUserId());
        profileSetupPageModel.setSecondaryId(response.getPage().getSecondaryId());
        profileSetupPageModel.setEmail(response.getPage().getEmail());
        ProfileSetupModel profileSetupModel = new ProfileSetupModel(SetupModelMapper.toHeaderModel(response.getPage()),
                profileSetupPageModel, SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(response.getPageMap()));
        return profileSetupModel;
	}
}
