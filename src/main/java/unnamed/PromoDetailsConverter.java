/*
 * Deserializes a promo-details JSON response and builds a PromoDetailsModel from its page,
 * business error, image and intro messages. The result is null when there is no response or no
 * page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.promotions.PromoDetailsModel;

public class PromoDetailsConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return toPromoDetailsModel(jsonString);
	}
	
	public PromoDetailsModel toPromoDetailsModel(String jsonString) {
		MultilineResponse response = JsonSerializationHelper
				.deserializeObject(MultilineResponse.class, jsonString);

		return buildPromoDetailsModel(response);
		
	}
	
	/**
	 * The page is cast to MultilinePage for the image and the messaging, so the response page must
	 * be of that type. Intro messages are set only when present, leaving the model's own value
	 * otherwise.
	 */
	private PromoDetailsModel buildPromoDetailsModel(MultilineResponse response) {
		PromoDetailsModel detailsModel = null;
		if (response != null && response.getPage() != null) {
			detailsModel = new PromoDetailsModel(response.getPage(),
					response.getPage().getPresentationStyle());
			detailsModel.setBusinessError(BusinessErrorConverter
					.toModel(response.getResponseInfo()));
			detailsModel.setPage(ResponseModelMapper.toPageModel(response
					.getPage()));
			detailsModel.setImageUrl(((MultilinePage) response.getPage()).getImageUrl());
			if (((MultilinePage) response.getPage()).getMessaging() != null) {
				detailsModel
						.setIntroMessages(((MultilinePage) response.getPage()).getMessaging());
			}
		}
		return detailsModel;
	}
	
}
