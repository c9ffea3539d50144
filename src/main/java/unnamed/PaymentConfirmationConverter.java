/*
 * Turns a payment confirmation JSON string into a PaymentConfirmationModel. The string is
 * deserialized with JsonSerializationHelper into ConfirmationPageResponse, whose Page is read as
 * an InfoPage. Page fields are copied onto the model, and buttons are looked up under fixed keys,
 * converted with SetupActionConverter and cast to OpenPageAction.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentConfirmationModel;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.google.gson.annotations.SerializedName;

public class PaymentConfirmationConverter implements Converter {
	
	@Override
	public BaseResponse convert(String jsonString) {
		return toPaymentConfirmation(jsonString);
	}

	public PaymentConfirmationModel toPaymentConfirmation(String jsonString) {
		ConfirmationPageResponse response = JsonSerializationHelper.deserializeObject(ConfirmationPageResponse.class, jsonString);
		InfoPage infoPage = response.getInfoPage();

		PaymentConfirmationModel model = new PaymentConfirmationModel(infoPage.getPageType(), infoPage.getScreenHeading(), infoPage.getPresentationStyle());
		model.setParentPage(infoPage.getParentPageType());
		model.setTitle(infoPage.getTitle());
		model.setMessage(infoPage.getMessage());
		// Fields are renamed on the way: the confirm message becomes the subtitle, the footer the
		// footnote, and the bill cycle the disclaimer.
		model.setSubtitle(infoPage.getConfirmMsg());
		model.setImageURL(infoPage.getImageURL());
		model.setFootnote(infoPage.getFooter());
		model.setDisclaimer(infoPage.getBillCycle());

		// Each key is optional, and a missing key leaves that action unset. The button map itself
		// must be non-null, and the cast throws ClassCastException if the converter returns
		// another type.
		if (infoPage.getButtonMap().containsKey("PrimaryButton")) {
			model.setPrimaryAction((OpenPageAction) SetupActionConverter
					.toModel(infoPage.getButtonMap().get("PrimaryButton")));
		}

		if (infoPage.getButtonMap().containsKey("SecondaryButton")) {
			model.setSecondaryAction((OpenPageAction) SetupActionConverter
					.toModel(infoPage.getButtonMap().get("SecondaryButton")));
		}

		// The TextButton entry fills the tertiary action.
		if (infoPage.getButtonMap().containsKey("TextButton")) {
			model.setTertiaryAction((OpenPageAction) SetupActionConverter
					.toModel(infoPage.getButtonMap().get("TextButton")));
		}
		
		// Null or empty analytics data is skipped, leaving the model's analytics untouched.
		if (infoPage.getAnalyticsData()!=null && infoPage.getAnalyticsData().size() > 0) {
			model.setAnalyticsData(infoPage.getAnalyticsData());
		}
		return model;
	}

	/**
	 * The confirmation response as this converter reads it: only its page, as an InfoPage.
	 */
	static class ConfirmationPageResponse {
		/**
		 * Gson's SerializedName binds the JSON key Page to this field.
		 */
		@SerializedName("Page")
		private InfoPage infoPage;

		InfoPage getInfoPage() {
			return infoPage;
		}
	}

}
