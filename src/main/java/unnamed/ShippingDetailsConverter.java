/*
 * Converts a shipping-details response into a ShippingDetailsModel. Its page holds the title, the
 * message and one detail row per shipment entry, each row with an action. The business error comes
 * from the response info.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ShippingDetailsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ShippingDetailsPageModel;

import java.util.ArrayList;
import java.util.List;

public class ShippingDetailsConverter implements Converter {
	private String sampleShippingJson = "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\"},\"Page\":{\"pageType\":\"viewShippingDetails\",\"title\":\"Order #6516725\",\"screenHeading\":\"Shipping Details\",\"message\":\"Your order has been delivered\",\"shippingDetails\":[{\"title\":\"Shipment date\",\"message\":\"4/15/17\"},{\"title\":\"Delivery date\",\"message\":\"4/21/17\"},{\"title\":\"Shipment courier\",\"message\":\"FedEx\"},{\"title\":\"Shipment speed\",\"message\":\"2 Business Day\"},{\"title\":\"Tracking number\",\"Links\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"makeReturn\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"667980998644\",\"isSelected\":false}}]}}";

	@Override
	public BaseResponse convert(String jsonString) {
		return toShippingDetailsModel(jsonString);
	}

	public ShippingDetailsModel toShippingDetailsModel(String jsonString) {
		NovaEnvelope novaEnv = JsonSerializationHelper.deserializeObject(NovaEnvelope.class, jsonString);
		// The third constructor argument is null; the page model is attached afterwards through
		// setPage.
		ShippingDetailsModel shippingDetailsModel = new ShippingDetailsModel(novaEnv.getPage().getPageType(),
				novaEnv.getPage().getScreenHeading(), null);

		shippingDetailsModel.setBusinessError(ConverterUtils2.toBusinessError(novaEnv.getResponseInfo()));
		ShippingDetailsPageModel page = new ShippingDetailsPageModel();
		page.setTitle(novaEnv.getPage().getTitle());
		page.setMessage(novaEnv.getPage().getMessage());
		// Stays empty, not null, when the response has no shipping details.
		List<ShippingDetailsPageModel.Details> detailsModels = new ArrayList<ShippingDetailsPageModel.Details>();
		if (novaEnv.getPage().getShippingDetails() != null) {
			// Rows keep the response order. For example, entries for shipment date and tracking
			// number yield two rows, and the second carries the tracking link as its action.
			for (ShippingPage3.ShippingDetail shippingDetail : novaEnv.getPage().getShippingDetails()) {
				ShippingDetailsPageModel.Details d = new ShippingDetailsPageModel.Details();
				d.setTitle(shippingDetail.getTitle());
				d.setMessage(shippingDetail.getMessage());
				d.setAction(ConverterUtils2.toActionWithParams(shippingDetail.getLink()));
				detailsModels.add(d);
			}
		}
		page.setDetails(detailsModels);
		shippingDetailsModel.setPage(page);
		shippingDetailsModel.setBusinessError(ConverterUtils2.toBusinessError(novaEnv.getResponseInfo()));
		return shippingDetailsModel;
	}
}
