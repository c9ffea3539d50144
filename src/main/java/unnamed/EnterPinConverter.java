/*
 * Deserializes an enter-PIN JSON response into a PrepayEnterPinModel with a converted page. When
 * the page map holds a confirm-operation page, the model also gets a confirm operation built from
 * that page. convert only delegates to convertEnterPin. The response page must be present, because
 * its type and heading are read without a check.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterPinModel;

public class EnterPinConverter implements Converter {
	public static final String LOG = "lpu";

	/**
	 * Enter pin response.
	 *
	 * @param jsonString
	 *            the response
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return convertEnterPin(jsonString);
	}

	/**
	 * convert enterPin response.
	 * 
	 * @param jsonString
	 *            - is a json response to convert
	 * 
	 */
	public PrepayEnterPinModel convertEnterPin(String jsonString) {

		PrepayFullPageResponse prepayFullResponse = JsonHelper
				.deserializeObject(PrepayFullPageResponse.class, jsonString);

		// Parse JSON into the corresponding model
		PrepayEnterPinModel enterPinModel = new PrepayEnterPinModel(
				prepayFullResponse.getPage().getPageType(), prepayFullResponse
						.getPage().getScreenHeading());

		populatePage(enterPinModel, prepayFullResponse);

		if (prepayFullResponse.getPageMap() != null
				&& prepayFullResponse.getPageMap().getConfirmOperationPage() != null) {
			enterPinModel.setConfirmOperation(toConfirmOperation(prepayFullResponse
					.getPageMap().getConfirmOperationPage()));
		}
		return enterPinModel;
	}

	/**
	 * Converts the raw page first and does no button count check here, so the converted page needs
	 * at least two button links or get(1) throws. The second link is passed before the first, so
	 * links [A, B] give the constructor B, then A.
	 */
	private PrepayConfirmOperationModel toConfirmOperation(PrepayPage basePage) {
		PrepayPageModel model = PrepayModelConverter.toPageModel(basePage);
		PrepayConfirmOperationModel confirmOperationModel = new PrepayConfirmOperationModel(
				model.getPageType(), model.getTitle(),
				model.getButtonLinks().get(1), model.getButtonLinks().get(0));
		confirmOperationModel.setMessage(model.getMessage());
		confirmOperationModel.setAnalyticsData(model.getAnalyticsData());
		return confirmOperationModel;
	}

	/**
	 * Populate page.
	 * 
	 * @param module
	 *            the module
	 * @param pageModel
	 *            the page model
	 */

	private void populatePage(PrepayEnterPinModel module,
			PrepayFullPageResponse pageModel) {

		// Converts the same page object whose type and heading already built the model, so the
		// top-level fields and the page model come from one source.
		PrepayPage page = pageModel.getPage();
		module.setPage(PrepayModelConverter.toPageModel(page));
	}

}
