/*
 * Builds a TermsAndConditionsModel from a JSON page string in the same steps as
 * TermsAndConditionsConverter. A PageResponse21 is deserialized, and its page supplies the shared
 * setup fields and the terms text. The header, footer, business error and page map are converted
 * from the same envelope, and the model is returned directly.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.signup.TermsAndConditionsModel;
import com.cybemex.mobilefirst.setup.models.signup.TermsAndConditionsPageModel;

public class TermsAndConditionsSecondaryConverter implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertTermsAndConditionsSecondary(pageData);
	}

	public TermsAndConditionsModel convertTermsAndConditionsSecondary(String pageData) {
		PageResponse21 response = JsonHelper.deserializeObject(PageResponse21.class, pageData);
		TermsAndConditionsPageModel tncPage = new TermsAndConditionsPageModel(
				SetupModelMapper.toSetupPageModel(response.getPage()));
		tncPage.setTermsAndConditions(response.getPage().getTermsAndConditions());
		return new TermsAndConditionsModel(SetupModelMapper.toHeaderModel(response.getPage()), tncPage,
				SetupModelMapper.toFooterModel(response.getPage()),
				BusinessErrorConverter.toModel(response.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(response.getPageMap()));
	}
}
