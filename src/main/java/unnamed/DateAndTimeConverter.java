/*
 * Turns a date-and-time page JSON payload into a RetailDateAndTimeModel. convertDateAndTime
 * deserializes it as ConfirmPageResponse, and buildDateAndTime copies the page fields, item list
 * and business error. The progress percent string is then parsed onto the model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailDateAndTimeModel;

public class DateAndTimeConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonString) {
		return convertDateAndTime(jsonString);
	}

	public RetailDateAndTimeModel convertDateAndTime(String jsonString) {
		ConfirmPageResponse response = JsonHelper
				.deserializeObject(ConfirmPageResponse.class, jsonString);
		RetailDateAndTimeModel model = buildDateAndTime(response);
		// The progress percent arrives as a string, so "40" becomes 40.0f. A non-numeric value
		// throws NumberFormatException, which is caught, leaving the percentage unset.
		if (response.getPage().getProgressPercent() != null) {
			try {
				model.setProgressPercentage(Float.parseFloat(response.getPage()
						.getProgressPercent()));
			} catch (NumberFormatException ignore2) {
			}

		}

		return model;
	}

	private RetailDateAndTimeModel buildDateAndTime(ConfirmPageResponse response) {
		DateTimePage page = response.getPage();

		RetailDateAndTimeModel model = new RetailDateAndTimeModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		model.setMdn(page.getMdn());

		model.setFlowType(page.getFlowType());
		model.setStoreNumber(page.getStoreNumber());
		// setRegionId receives the page's reason-for-visit value.
		model.setRegionId(page.getReasonForVisit());

		model.setWelcomeMsg(page.getWelcomeMsg());
		model.setUsrGreeting(page.getUsrGreeting());
		model.setItemList(response.getPage().getItemList());

		model.setBusinessError(BusinessErrorConverter.toModel(response
				.getResponseInfo()));

		return model;
	}

}
