/*
 * Turns the JSON body of the send-different-amount screen into a
 * PrepayAccountSendDifferentAmountModel. convert delegates to toAccountSendDifferentAmountModel,
 * which deserializes the string and hands the raw text to PrepayModelConverter.cacheResponseJson.
 * It then creates the model from the page type and heading, sets the business error from the
 * response info, and lets addPageModel attach a page model built from the same page section.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSendDifferentAmountModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSendDifferentAmountPageModel;

public class PrepayAccountSendDifferentAmountConverter implements Converter {

	/**
	 * Tag for the debug line written at the start of the conversion.
	 */
	public static final String LOG = "mek";

	@Override
	public BaseResponse convert(String jsonResponse) {

		return toAccountSendDifferentAmountModel(jsonResponse);
	}

	/**
	 * Converts the JSON String response to AccountSendDifferentAmountModel
	 * container model.
	 *
	 * @param jsonResponse
	 * @return AccountSendDifferentAmountModel
	 */
	public PrepayAccountSendDifferentAmountModel toAccountSendDifferentAmountModel(
            String jsonResponse) {
        	MobileFirstApplication.getLogHandler().d(LOG, "Inside convert function.");
		AccountSendDifferentAmountResponse jsonToPOJO = JsonHelper.deserializeObject(
              AccountSendDifferentAmountResponse.class, jsonResponse);
		
		PrepayModelConverter.cacheResponseJson(jsonResponse);
		// Type and heading are read from the page section twice: once here for the container and
		// again in addPageModel for the page model, so both carry the same values.
		PrepayAccountSendDifferentAmountModel accountSendDifferentAmountModel = new PrepayAccountSendDifferentAmountModel(
				jsonToPOJO.getPage().getPageType(), jsonToPOJO.getPage()
						.getScreenHeading());
		accountSendDifferentAmountModel.setBusinessError(BusinessErrorConverter.toModel(jsonToPOJO.getResponseInfo()));
		addPageModel(accountSendDifferentAmountModel, jsonToPOJO);
		return accountSendDifferentAmountModel;
	}

  private void addPageModel(final PrepayAccountSendDifferentAmountModel accountSendDifferentAmountModel,
                            final AccountSendDifferentAmountResponse jsonToPOJO) {
    // The shared fillPageModel runs before the amount-specific setters, so the amount and error
    // fields are written after the common page fields.
    PrepayAccountSendDifferentAmountPageModel pageModel = new PrepayAccountSendDifferentAmountPageModel(jsonToPOJO.getPage().getPageType(), jsonToPOJO.getPage().getScreenHeading());
    PrepayModelConverter.fillPageModel(jsonToPOJO.getPage(), pageModel);
    // Amount title, description, value, label and the error message and title are copied straight
    // from the page section with no checks or defaults.
    pageModel.setAmountTitle(jsonToPOJO.getPage().getAmountTitle());
    pageModel.setAmountDescription(jsonToPOJO.getPage().getAmountDescription());
    pageModel.setAmount(jsonToPOJO.getPage().getAmount());
    pageModel.setAmountLabel(jsonToPOJO.getPage().getAmountLabel());
    pageModel.setErrorMessage(jsonToPOJO.getPage().getErrorMessage());
    pageModel.setErrorTitle(jsonToPOJO.getPage().getErrorTitle());
    accountSendDifferentAmountModel.setPageModel(pageModel);
  }

}
