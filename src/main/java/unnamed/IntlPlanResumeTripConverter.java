/*
 * Turns a JSON response into the model for the resume-trip screen. convert delegates to
 * toResumeTripModel, which deserializes the JSON into a NectarEnvelope and builds a page model
 * from the envelope's page section. fillPageModel then copies the optional text fields and four
 * title groups into that page model. The page model is wrapped together with header, footer,
 * business error and page map models taken from the same envelope. When deserialization gives
 * null, a model is still returned, but every part of it is null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanResumeTripModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanResumeTripPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanResumeTripTitlePageModel;

public class IntlPlanResumeTripConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return toResumeTripModel(json);
	}

	/**
	 * The page model is only created and filled when the envelope is non-null; otherwise pageModel
	 * stays null and is passed on as such.
	 */
	public IntlPlanResumeTripModel toResumeTripModel(String json) {
		NectarEnvelope responseData = JsonHelper.deserializeObject(
				NectarEnvelope.class, json);
		IntlPlanResumeTripPageModel pageModel = null;

		if (responseData != null) {
			SetupPageModel setupPageModel = SetupModelMapper
					.toSetupPageModel(responseData.getPage());
			pageModel = new IntlPlanResumeTripPageModel(setupPageModel);
			fillPageModel(pageModel, responseData);
		}

		// Each argument is guarded on its own, so a null envelope yields a non-null
		// IntlPlanResumeTripModel whose five parts are all null. Callers of convert therefore
		// never get null back from this converter.
		IntlPlanResumeTripModel model = new IntlPlanResumeTripModel(
				responseData != null ? SetupModelMapper.toHeaderModel(responseData.getPage()) : null,
				pageModel, responseData != null ? SetupModelMapper.toFooterModel(responseData
						.getPage()) : null,
				responseData != null ? BusinessErrorConverter.toModel(responseData.getResponseInfo()) : null,
				responseData != null ? SetupModelMapper.generatePageMapModel(responseData.getPageMap()) : null);
		return model;
	}

	/**
	 * Copies a value only when it is non-null, so the page model keeps whatever its constructor
	 * set for absent fields. Every branch calls response.getPage(), so the envelope's page must be
	 * non-null.
	 */
	private void fillPageModel(IntlPlanResumeTripPageModel pageModel,
			NectarEnvelope response) {
		if (response.getPage().getTitle() != null) {
			pageModel.setTitle(response.getPage().getTitle());
		}
		if (response.getPage().getScreenHeading() != null) {
			pageModel.setScreenHeading(response.getPage().getScreenHeading());
		}
		if (response.getPage().getMessage() != null) {
			pageModel.setMessage(response.getPage().getMessage());
		}
		if (response.getPage().getBottomMessage() != null) {
			pageModel.setBottomMessage(response.getPage().getBottomMessage());
		}
		if (response.getPage().getDisclaimer() != null) {
			pageModel.setDisclaimer(response.getPage().getDisclaimer());
		}
		// The four optional title groups map in a fixed order: country to the first, dates to the
		// second, mdn to the third and plan to the fourth title page. Each one gets its own fresh
		// title model holding only a title and a description.
		if (response.getPage().getCountryTitle() != null) {
			IntlPlanResumeTripTitlePageModel titlePageModel = new IntlPlanResumeTripTitlePageModel();
			titlePageModel.setTitle(response.getPage().getCountryTitle().getTitle());
			titlePageModel.setDescription(response.getPage().getCountryTitle()
					.getDescription());
			pageModel.setFirstTitlePage(titlePageModel);
		}
		if (response.getPage().getDatesTitle() != null) {
			IntlPlanResumeTripTitlePageModel titlePageModel = new IntlPlanResumeTripTitlePageModel();
			titlePageModel.setTitle(response.getPage().getDatesTitle().getTitle());
			titlePageModel.setDescription(response.getPage().getDatesTitle()
					.getDescription());
			pageModel.setSecondTitlePage(titlePageModel);
		}
		if (response.getPage().getMdnTitle() != null) {
			IntlPlanResumeTripTitlePageModel titlePageModel = new IntlPlanResumeTripTitlePageModel();
			titlePageModel.setTitle(response.getPage().getMdnTitle().getTitle());
			titlePageModel.setDescription(response.getPage().getMdnTitle()
					.getDescription());
			pageModel.setThirdTitlePage(titlePageModel);
		}
		if (response.getPage().getPlanTitle() != null) {
			IntlPlanResumeTripTitlePageModel titlePageModel = new IntlPlanResumeTripTitlePageModel();
			titlePageModel.setTitle(response.getPage().getPlanTitle().getTitle());
			titlePageModel.setDescription(response.getPage().getPlanTitle()
					.getDescription());
			pageModel.setFourthTitlePage(titlePageModel);
		}
	}
}
