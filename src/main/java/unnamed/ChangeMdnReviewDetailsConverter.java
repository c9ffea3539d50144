/*
 * Converts the review-details JSON into a ChangeMdnReviewDetailsBaseResponseModel. It deserializes
 * the response, seeds the base model with the page's type and heading, and builds the page model
 * from a ChangeMdnSuccessPage. Along with the converted button map, that page model gets the
 * "SaveForLater" button as a separate open-link action when it is present, and also the image URL,
 * the new MDN as the review title, and the description.
 */
package unnamed;

import com.cybemex.mobilefirst.changemdn.models.ChangeMdnReviewDetailsBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnReviewDetailsPageModel;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

public class ChangeMdnReviewDetailsConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {

        return parseReviewDetails(json);
	}

	public ChangeMdnReviewDetailsBaseResponseModel parseReviewDetails(String json) {
		ChangeMdnReviewDetailsResponse changeMdnReviewDetailsResponse = JsonSerializationHelper.deserializeObject(ChangeMdnReviewDetailsResponse.class, json);

		ChangeMdnReviewDetailsBaseResponseModel changeMdnReviewDetailsBaseResponseModel = new ChangeMdnReviewDetailsBaseResponseModel(changeMdnReviewDetailsResponse.getPage().getPageType(), changeMdnReviewDetailsResponse.getPage().getScreenHeading());

		changeMdnReviewDetailsBaseResponseModel.setPage(buildReviewDetailsPage(changeMdnReviewDetailsResponse.getPage()));

		return changeMdnReviewDetailsBaseResponseModel;
	}

	private ChangeMdnReviewDetailsPageModel buildReviewDetailsPage(ChangeMdnSuccessPage page) {
		ChangeMdnReviewDetailsPageModel changeMdnReviewDetailsPageModel = new ChangeMdnReviewDetailsPageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), null, page.getParentPageType());

		changeMdnReviewDetailsPageModel.setButtonMap(ButtonActionMapper2.toActionMap(page.getButtonMap()));

		// The button map is checked for null first, so a missing map just leaves the link action
		// unset. The "SaveForLater" entry also stays in the converted button map; here it is
		// converted a second time, through toOpenLinkModel.
		if(page.getButtonMap()!=null && page.getButtonMap().get("SaveForLater")!=null){
			changeMdnReviewDetailsPageModel.setLinkAction(SetupActionConverter.toOpenLinkModel(page.getButtonMap().get("SaveForLater")));
		}


		changeMdnReviewDetailsPageModel.setImageUrl(page.getImageUrl());
		// The new MDN from the payload is shown as the review title.
		changeMdnReviewDetailsPageModel.setReviewTitle(page.getNewMdn());
		changeMdnReviewDetailsPageModel.setDescription(page.getDescription());
		return changeMdnReviewDetailsPageModel;
	}
}
