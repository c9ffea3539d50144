/*
 * Turns a JSON response into the model for the international start date screen. toStartDateModel
 * deserializes the JSON into a ReefEnvelope and builds a page model from its page section.
 * fillPageModel copies the date texts and limits, and parses the day count and two flags from
 * strings. The page type can force the date to be enabled. A null envelope makes the conversion
 * return null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlStartDateModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlStartDatePageModel;

public class IntlStartDateConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return toStartDateModel(json);
	}

	public IntlStartDateModel toStartDateModel(String json) {
		ReefEnvelope responseData = JsonHelper.deserializeObject(ReefEnvelope.class, json);
		IntlStartDatePageModel pageModel = null;
		if (responseData != null) {
			SetupPageModel setupPageModel = SetupModelMapper.toSetupPageModel(responseData.getPage());
			pageModel = new IntlStartDatePageModel(setupPageModel);
			fillPageModel(pageModel, responseData);
		}

		// A null envelope returns null instead of a model with empty parts.
		if (responseData == null) {
			return null;
		}
		IntlStartDateModel model = new IntlStartDateModel(
				SetupModelMapper.toHeaderModel(responseData.getPage()), pageModel,
				SetupModelMapper.toFooterModel(responseData.getPage()),
				BusinessErrorConverter.toModel(responseData.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(responseData.getPageMap()));
		return model;
	}

	/**
	 * Only non-null values are copied, so absent fields keep the page model's defaults.
	 */
	private void fillPageModel(IntlStartDatePageModel pageModel, ReefEnvelope response) {
		if (response.getPage().getDateError() != null) {
			pageModel.setDateError(response.getPage().getDateError());
		}
		if (response.getPage().getSelectedDate() != null) {
			pageModel.setSelectedDate(response.getPage().getSelectedDate());
		}
		if (response.getPage().getDateFormLabel() != null) {
			pageModel.setDateLabel(response.getPage().getDateFormLabel());
		}
		if (response.getPage().getStartDateText() != null) {
			pageModel.setStartDateText(response.getPage().getStartDateText());
		}
		// The day count arrives as a string. Integer.parseInt turns "14" into 14 but throws
		// NumberFormatException for non-numeric text such as "14 days".
		if (response.getPage().getNoOfDays() != null) {
			pageModel.setDayOffset(Integer.parseInt(response.getPage().getNoOfDays()));
		}
		// Boolean.parseBoolean gives true only for "true" in any letter case. Any other string,
		// such as "yes", gives false.
		if (response.getPage().getDateEnabled() != null) {
			pageModel.setDateEnabled(Boolean.parseBoolean(response.getPage().getDateEnabled()));
		}
		if (response.getPage().isSelected() != null) {
			pageModel.setSelected(Boolean.parseBoolean(response.getPage().isSelected()));
		}
		if (response.getPage().getMaxDate() != null) {
			pageModel.setMaxDate(response.getPage().getMaxDate());
		}
		if (response.getPage().getMinDate() != null) {
			pageModel.setMinDate(response.getPage().getMinDate());
		}
		// The effective date page always has the date enabled
		if (response.getPage().getPageType().equals("intlSelectEffectiveDate")) {
			// This runs last, so it overrides the parsed dateEnabled value; a "false" from the
			// response becomes true for this page type. getPageType() must be non-null, because
			// equals is called on it.
			pageModel.setDateEnabled(true);
		}
	}
}
