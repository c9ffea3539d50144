/*
 * Converts a JSON page string into a TermsAndConditionsModel. A PageResponse21 is deserialized,
 * and its page is mapped to the shared setup page fields plus the terms text. The header, footer,
 * business error and page map are assembled from the same envelope. It reads the same envelope
 * type as FirstTimeTermsConverter but does none of that converter's caching.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.signup.TermsAndConditionsModel;
import com.cybemex.mobilefirst.setup.models.signup.TermsAndConditionsPageModel;

public class TermsAndConditionsConverter implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertTermsAndConditions(pageData);
	}

	public TermsAndConditionsModel convertTermsAndConditions(String pageData) {
		PageResponse21 response = JsonHelper.deserializeObject(PageResponse21.class, pageData);
		TermsAndConditionsPageModel tncPage = new TermsAndConditionsPageModel(
				SetupModelMapper.toSetupPageModel(response.getPage()));
		
		tncPage.setTermsAndConditions(response.getPage().getTermsAndConditions());
		TermsAndConditionsModel termsAndConditionsModel = new TermsAndConditionsModel(
				SetupModelMapper.toHeaderModel(response.getPage()), tncPage,
				SetupModelMapper.toFooterModel(response.getPage()),
				BusinessErrorConverter.toModel(response.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(response.getPageMap()));
		return termsAndConditionsModel;
	}
}
