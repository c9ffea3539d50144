/*
 * Converts a JSON learn-more response into a learn-more model. The HarborEnvelope's page becomes a
 * page model carrying its FAQ items, which is then wrapped with header, footer, business error and
 * page map models.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLearnMoreModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLearnMorePageModel;

public class IntlLearnMoreConverter implements Converter {

	@Override
	public BaseResponse convert(String source) {
		return toLearnMoreModel(source);
	}

	public IntlLearnMoreModel toLearnMoreModel(String source) {
		HarborEnvelope learnMoreResponse = JsonHelper.deserializeObject(HarborEnvelope.class, source);
		// A null envelope returns null before any page access.
		if (learnMoreResponse == null) {
			return null;
		}
		IntlLearnMorePageModel learnMorePageModel = null;
		if (learnMoreResponse != null) {
			learnMorePageModel = new IntlLearnMorePageModel(SetupModelMapper.toSetupPageModel(learnMoreResponse.getPage()));
			// The FAQ list is passed to the page model unchanged, with no per-item conversion.
			learnMorePageModel.setItems(learnMoreResponse.getPage().getFaqs());
		}
		return new IntlLearnMoreModel(SetupModelMapper.toHeaderModel(learnMoreResponse.getPage()), learnMorePageModel,
				SetupModelMapper.toFooterModel(learnMoreResponse.getPage()),  BusinessErrorConverter.toModel(learnMoreResponse.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(learnMoreResponse.getPageMap()));
	}
}
