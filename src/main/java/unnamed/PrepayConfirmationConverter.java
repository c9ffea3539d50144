/*
 * Turns a confirmation JSON payload into a PrepayDataHubLandingTabModel whose response map holds a
 * PrepayConfirmationModel. convert delegates to parseLandingTab, which deserializes a
 * PrepayPageResponse and caches the raw JSON through PrepayModelConverter. It then builds the
 * landing model from the page's type, heading and presentation style. Last, it calls
 * addConfirmation to add the confirmation entry, keyed by page type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

/**
 * The Class PrepayConfirmationConverter.
 */
public class PrepayConfirmationConverter implements Converter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.cybemex.mobilefirst.core.models.Converter#convert(java.lang
	 * .String)
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		// The result is the landing model, with the confirmation model nested inside its response
		// map rather than returned directly.
		return parseLandingTab(jsonString);
	}

	/**
	 * @param jsonString
	 * @return PrepayDataHubLandingTabModel
	 */
	public PrepayDataHubLandingTabModel parseLandingTab(String jsonString) {

		// Every later step dereferences getPage(), so the payload must contain a Page object.
		PrepayPageResponse paymentResponse = JsonSerializationHelper.deserializeObject(
				PrepayPageResponse.class, jsonString);

		// The raw JSON is cached after deserialization succeeds, so a payload that fails to parse
		// is not cached.
		PrepayModelConverter.cacheResponseJson(jsonString);

		// The page type serves as the tab name and later as the response-map key.
		String tabName = paymentResponse.getPage().getPageType();
		String status = paymentResponse.getPage().getScreenHeading();
		String pageType = paymentResponse.getPage().getPresentationStyle();

		PrepayDataHubLandingTabModel model = new PrepayDataHubLandingTabModel(
				tabName, status, pageType);

		model.setDataPage(DataHubLandingTabConverter.buildPageModel(paymentResponse.getPage()));

		model.setBusinessError(BusinessErrorConverter.toModel(paymentResponse
				.getResponseInfo()));

		// This runs last, so the confirmation entry is added to the fully built landing model.
		addConfirmation(model, paymentResponse);

		return model;
	}

	private void addConfirmation(PrepayDataHubLandingTabModel model,
			PrepayPageResponse paymentResponse) {

		// These three values are read again here, so the confirmation and page models use the same
		// type, heading and style as the parent.
		String tabName = paymentResponse.getPage().getPageType();
		String status = paymentResponse.getPage().getScreenHeading();
		String pageType = paymentResponse.getPage().getPresentationStyle();

		PrepayConfirmationModel confirmModel = new PrepayConfirmationModel(
				tabName, status, pageType);
		
		PrepayConfirmationPageModel pageModel =  new PrepayConfirmationPageModel(tabName,status,pageType);
		
		pageModel.setImageURL(paymentResponse.getPage().getImageURL());
		pageModel.setDescription(paymentResponse.getPage().getDescription());
		pageModel.copyFrom(PrepayModelConverter.toPageModel(paymentResponse.getPage()));
		
		
		// The confirmation model gets its own business error from the same ResponseInfo the parent
		// used.
		confirmModel.setBusinessError(BusinessErrorConverter
				.toModel(paymentResponse.getResponseInfo()));

		confirmModel.setConfirmationPage(pageModel);

		model.setTabName(tabName);
		// The entry is keyed by page type, the same value just set as the tab name, so the parent
		// can find it by tab name. A second put with that key would replace it.
		model.getResponseMap().put(tabName, confirmModel);

	}

}
