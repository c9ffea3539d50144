/*
 * Converts a JSON country-selection response into a selection model. From the KelpEnvelope's page
 * it fills a page model with the primary and secondary country, the destination codes, an optional
 * footnote and a selected count. It then wraps that page model with header, footer, business error
 * and page map models. A null envelope gives null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountrySelectionModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountrySelectionPageModel;

public class IntlPlanCountrySelectionConverter implements Converter {

	@Override
	public BaseResponse convert(String source) {
		return toCountrySelectionModel(source);
	}

	public IntlPlanCountrySelectionModel toCountrySelectionModel(String source) {
		KelpEnvelope pickCountryResponse = JsonHelper.deserializeObject(KelpEnvelope.class, source);
		IntlPlanCountrySelectionPageModel pageModel = null;
		if (pickCountryResponse != null) {
			pageModel = new IntlPlanCountrySelectionPageModel(SetupModelMapper.toSetupPageModel(pickCountryResponse.getPage()));
			pageModel.setPrimaryCountry(pickCountryResponse.getPage().getPrimaryCountry());
			pageModel.setSecondaryCountry(pickCountryResponse.getPage().getSecondaryCountry());
			pageModel.setCountryCodes(pickCountryResponse.getPage().getDestinationList());
			if (pickCountryResponse.getPage().getFootnote() != null) {
				pageModel.setFootnote(pickCountryResponse.getPage().getFootnote());
			}
			// The count arrives as a string: "3" sets 3, while a non-numeric or null value throws
			// NumberFormatException. That exception is swallowed, so the page model keeps its
			// default count.
			try {
				pageModel.setSelectedCount(Integer.parseInt(pickCountryResponse.getPage().getSelectedCount()));
			} catch (NumberFormatException nfe) {
				// do nothing
			}

		}
		// When the envelope is non-null, pageModel has already been built above.
		if (pickCountryResponse == null) {
			return null;
		}
		IntlPlanCountrySelectionModel pickCountryModel = new IntlPlanCountrySelectionModel(SetupModelMapper.toHeaderModel(pickCountryResponse.getPage()),
				pageModel, SetupModelMapper.toFooterModel(pickCountryResponse.getPage()), BusinessErrorConverter.toModel(pickCountryResponse.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(pickCountryResponse.getPageMap()));

		return pickCountryModel;
	}
}
