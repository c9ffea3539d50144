/*
 * Builds a GetStartedModel from a multiline JSON payload. parseGetStarted deserializes the payload
 * into a MultilineResponse. toGetStartedModel then copies the page header, business error, page
 * content, an optional empty-cart alert, and the MultilinePage image, text, disclaimer and feature
 * texts. A null response or page yields a null model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.getStarted.GetStartedModel;

import java.util.ArrayList;
import java.util.List;

public class GetStartedConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseGetStarted(jsonString);
	}

	public GetStartedModel parseGetStarted(String jsonString) {
		MultilineResponse pojoResponse = JsonSerializationHelper
				.deserializeObject(MultilineResponse.class, jsonString);

		return toGetStartedModel(pojoResponse);
	}

	private GetStartedModel toGetStartedModel(MultilineResponse pojoResponse) {

		GetStartedModel model = null;

		if (pojoResponse != null && pojoResponse.getPage() != null) {
			model = new GetStartedModel(pojoResponse.getPage(), pojoResponse.getPage().getPresentationStyle());
			model.setBusinessError(BusinessErrorConverter.toModel(pojoResponse.getResponseInfo()));
			model.setPageContent(ResponseModelMapper.toPageModel(pojoResponse.getPage()));
			// The alert is mapped only when the page map has an emptyCartAlert entry; otherwise it
			// stays unset.
			if (pojoResponse.getPageMap() != null && pojoResponse.getPageMap().getEmptyCartAlert() != null) {
				model.setEmptyCartAlert(toEmptyCartAlertModel(pojoResponse.getPageMap().getEmptyCartAlert()));
			}
			model.setImageUrl(((MultilinePage) pojoResponse.getPage()).getImageUrl());
			if (pojoResponse.getPage() instanceof MultilinePage) {
				model.setText(((MultilinePage) pojoResponse.getPage()).getText());
			}
			// The disclaimer comes from the page's bottom title, and the features come from the
			// text of each titled line item.
			if (((MultilinePage) pojoResponse.getPage()).getBottomTitle() != null)
				model.setDisclaimer(((MultilinePage) pojoResponse.getPage()).getBottomTitle());
			if (((MultilinePage) pojoResponse.getPage()).getLineItems() != null)
				model.setFeatures(toLineItemTexts(((MultilinePage) pojoResponse.getPage()).getLineItems()));
		}
		return model;
	}

	private ArrayList<String> toLineItemTexts(List<TitledLineItem> list) {
		ArrayList<String> targetList = null;

		// An empty list yields null instead of an empty list. Three items give three strings in
		// the same order.
		if (list.size() > 0) {
			targetList = new ArrayList<String>();
			for (TitledLineItem obj : list) {
				targetList.add(obj.getText());
			}
		}

		return targetList;
	}

	private EmptyCartAlertPageModelPRS toEmptyCartAlertModel(CartAlertPage cartAlertPage) {
		EmptyCartAlertPageModelPRS model = null;
		if (cartAlertPage != null) {
			model = new EmptyCartAlertPageModelPRS(cartAlertPage.getPageType(), cartAlertPage.getScreenHeading(),
					cartAlertPage.getPresentationStyle());
			// Shared page fields are filled by the mapper before the message and links are set.
			ResponseModelMapper.fillPageModel(cartAlertPage, model);
			model.setMessage(cartAlertPage.getMessage());
			model.setLinks(ResponseModelMapper.convert(cartAlertPage.getLinks()));
		}
		return model;
	}

}
