/*
 * Parses a review-offer response into a ReviewOfferModel. It copies the page text, primary and
 * secondary actions, offer code and tag extras, adds a tertiary action when the button map has a
 * "Link" entry, and turns each plan link into a GetMoreDataAction.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.ubiquitous.models.myoffers.ReviewOfferModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.GetMoreDataAction;

import java.util.ArrayList;
import java.util.List;

/**
 * This is converter for ReviewOffer response
 *
 */
public class ReviewOfferConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return deserializeReviewOffer(json);
	}

	public ReviewOfferModel deserializeReviewOffer(String json) {
		// The page model and business error both come from ConverterUtils2. The page is read
		// repeatedly afterwards, so the JSON must carry one.
		LinksPageResponse response = JsonHelper.deserializeObject(LinksPageResponse.class, json);
		ReviewOfferModel reviewOfferModel = new ReviewOfferModel(ConverterUtils2.toPageModel(response.getPage()), ConverterUtils2
				.toBusinessError(response.getResponseInfo()));
		reviewOfferModel.setMessage(response.getPage().getMessage());
		reviewOfferModel.setDescription(response.getPage().getDescription());
		reviewOfferModel.setPrimaryAction(ConverterUtils2.getPrimaryAction(response.getPage().getButtonActionMap()));
		reviewOfferModel.setSecondaryAction(ConverterUtils2.getSecondaryAction(response.getPage().getButtonActionMap()));
		reviewOfferModel.setExtras(response.getPage().getAdobeTags());

		// The "Link" button is optional. Its action must be set before getTertiaryAction() is read
		// on the next line, and that action's message is taken from the button's title prefix.
		if (response.getPage().getButtonActionMap().get("Link") != null) {
			reviewOfferModel.setTertiaryAction(ConverterUtils2.getActionByKey(response.getPage().getButtonActionMap(), "Link"));
			reviewOfferModel.getTertiaryAction().setMessage(
					response.getPage().getButtonActionMap().get("Link").getTitlePrefix());
		}
		reviewOfferModel.setOfferCode(response.getPage().getOfferCode());
		reviewOfferModel.setMoreDataActions(toGetMoreDataActions(response.getPage().getLinks()));
		return reviewOfferModel;
	}

	/**
	 * Unlike the link mapping in PopDataSelectorConverter, null links give null here, not an empty
	 * list. Otherwise the result holds one action per link, in order.
	 */
	private List<GetMoreDataAction> toGetMoreDataActions(List<PlanLink3> links) {
		if (links == null) {
			return null;
		}
		List<GetMoreDataAction> moreDataActions = new ArrayList<GetMoreDataAction>();
		for (PlanLink3 planLink : links) {
			moreDataActions.add(new GetMoreDataAction(planLink));
		}
		return moreDataActions;
	}
}
