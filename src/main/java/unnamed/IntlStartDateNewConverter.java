/*
 * Turns a JSON response into the model for the newer start date screen. The JSON is deserialized
 * into a SageEnvelope, and null is returned when that yields nothing. Otherwise a page model is
 * built from the page section and given its date format, end date and min and max dates. It is
 * then wrapped with header, footer, error and page map models.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlStartDateModelNew;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlStartDatePageModelNew;

public class IntlStartDateNewConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return toStartDateModelNew(json);
	}

	public IntlStartDateModelNew toStartDateModelNew(String json) {
		SageEnvelope responseData = JsonHelper.deserializeObject(SageEnvelope.class, json);
		// Returns null before any model is built when deserialization gives null.
		if (responseData == null) {
			return null;
		}
		IntlStartDatePageModelNew pageModel = null;
		if (responseData != null) {
			SetupPageModel setupPageModel = SetupModelMapper.toSetupPageModel(responseData.getPage());
			pageModel = new IntlStartDatePageModelNew(setupPageModel);
			fillPageModel(pageModel, responseData);
		}

		IntlStartDateModelNew model = new IntlStartDateModelNew(
				SetupModelMapper.toHeaderModel(responseData.getPage()), pageModel,
				SetupModelMapper.toFooterModel(responseData.getPage()),
				BusinessErrorConverter.toModel(responseData.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(responseData.getPageMap()));
		return model;
	}

	/**
	 * Each of the four date settings is copied only when non-null, so missing ones keep the page
	 * model's defaults.
	 */
	private void fillPageModel(IntlStartDatePageModelNew pageModel, SageEnvelope response) {
		if (response.getPage().getDateFormat() != null) {
			pageModel.setDateFormat(response.getPage().getDateFormat());
		}
		if (response.getPage().getEndDate() != null) {
			pageModel.setEndDate(response.getPage().getEndDate());
		}
		if (response.getPage().getMinDate() != null) {
			pageModel.setMinDate(response.getPage().getMinDate());
		}
		if (response.getPage().getMaxDate() != null) {
			pageModel.setMaxDate(response.getPage().getMaxDate());
		}
	}
}
