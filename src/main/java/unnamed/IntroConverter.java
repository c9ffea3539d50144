/*
 * Parses a multiline JSON payload into an IntroModel. The model gets the page header, business
 * error, page content, image URL and, when present, the page's messaging. A null response or page
 * gives a null model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.multiline.IntroModel;

public class IntroConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseIntro(jsonString);
	}

	public IntroModel parseIntro(String jsonString) {
		MultilineResponse pojoResponse = JsonSerializationHelper
				.deserializeObject(MultilineResponse.class, jsonString);
		return toIntroModel(pojoResponse);
	}

	private IntroModel toIntroModel(MultilineResponse pojoResponse) {
		IntroModel model = null;
		if (pojoResponse != null && pojoResponse.getPage() != null) {
			model = new IntroModel(pojoResponse.getPage(), pojoResponse.getPage().getPresentationStyle());
			model.setBusinessError(BusinessErrorConverter.toModel(pojoResponse.getResponseInfo()));
			model.setPageContent(ResponseModelMapper.toPageModel(pojoResponse.getPage()));
			model.setImageUrl(((MultilinePage) pojoResponse.getPage()).getImageUrl());
			// Messages keep the model's default when messaging is absent.
			if (((MultilinePage) pojoResponse.getPage()).getMessaging() != null)
				model.setMessages(((MultilinePage) pojoResponse.getPage()).getMessaging());
		}
		return model;
	}

}
