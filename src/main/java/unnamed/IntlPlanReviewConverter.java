/*
 * Turns a JSON response into the model for the international plan review screen. toPlanReviewModel
 * deserializes the JSON into an OnyxEnvelope and builds a page model from its page section.
 * fillPageModel attaches the trip heading, trip footer, plan details and selected lines to that
 * page model, each only when present. Each of these goes through a small private converter that
 * maps response objects to page models in input order. The page model is then wrapped with header,
 * footer, error and page map models; a null envelope makes the whole conversion return null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanIncludeReviewPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPlanDetailsIncludesListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPlanDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPriceSublinkPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTripHeadingPageModel;

import java.util.ArrayList;
import java.util.List;

public class IntlPlanReviewConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return toPlanReviewModel(json);
	}

	public IntlPlanReviewModel toPlanReviewModel(String json) {
		OnyxEnvelope responseData = JsonHelper.deserializeObject(OnyxEnvelope.class, json);
		IntlPlanReviewPageModel pageModel = null;
		if (responseData != null) {
			SetupPageModel setupPageModel = SetupModelMapper.toSetupPageModel(responseData.getPage());
			pageModel = new IntlPlanReviewPageModel(setupPageModel);
			fillPageModel(pageModel, responseData);
		}

		// A null envelope returns null here instead of an empty model, so any caller of convert
		// must handle a null result.
		if (responseData == null) {
			return null;
		}
		IntlPlanReviewModel model = new IntlPlanReviewModel(
				SetupModelMapper.toHeaderModel(responseData.getPage()), pageModel,
				SetupModelMapper.toFooterModel(responseData.getPage()),
				BusinessErrorConverter.toModel(responseData.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(responseData.getPageMap()));
		return model;
	}

	private void fillPageModel(IntlPlanReviewPageModel pageModel, OnyxEnvelope response) {
		if (response.getPage().getTripHeading() != null) {
			pageModel.setFirstTripHeading(toTripHeading(response.getPage().getTripHeading()));
		}
		// The trip footer is converted with the same heading converter as the trip heading and
		// becomes the second trip heading.
		if (response.getPage().getTripFooter() != null) {
			pageModel.setSecondTripHeading(toTripHeading(response.getPage().getTripFooter()));
		}
		if (response.getPage().getPlanDetails() != null) {
			pageModel.setPlanDetails(toPlanDetails(response.getPage().getPlanDetails()));
		}
		if (response.getPage().getSelectedLines() != null) {
			pageModel.setTripHeadings(toTripHeadings(response.getPage().getSelectedLines()));
		}
	}

	/**
	 * Null input gives null, but an empty list gives an empty list, not null. Each selected line
	 * becomes one heading holding its title and message, kept in input order.
	 */
	private List<IntlPlanReviewTripHeadingPageModel> toTripHeadings(List<SelectedLine> list) {
		List<IntlPlanReviewTripHeadingPageModel> planList = null;
		if (list != null) {
			planList = new ArrayList<IntlPlanReviewTripHeadingPageModel>();
			for (SelectedLine planCard : list) {
				IntlPlanReviewTripHeadingPageModel tripModel = new IntlPlanReviewTripHeadingPageModel(
						planCard.getTitle(), planCard.getMessage());
				planList.add(tripModel);
			}
		}
		return planList;
	}

	/**
	 * Null or empty input returns null. Otherwise each card becomes one details model, in order,
	 * so two cards yield a two-element list.
	 */
	private List<IntlPlanReviewPlanDetailsPageModel> toPlanDetails(List<PlanCard7> list) {
		List<IntlPlanReviewPlanDetailsPageModel> planList = null;
		if ((list != null) && (list.size() > 0)) {
			planList = new ArrayList<IntlPlanReviewPlanDetailsPageModel>();
			for (PlanCard7 planCard : list) {
				IntlPlanReviewPlanDetailsPageModel planDetailsModel = new IntlPlanReviewPlanDetailsPageModel(
						planCard.getTitle(), planCard.getMessage(), planCard.getPlanPrice(),
						toIncludesLists(planCard.getIncludesList()), planCard.getPriceSubText(),
						planCard.getFooter());
				// The footnote is set from the title eyebrow message even when that value is null.
				// The summary and the price sublink, by contrast, are only set when present, so a
				// null value there leaves the model's own default in place.
				planDetailsModel.setFootnote(planCard.getTitleEyebrowMessage());
				if (planCard.getStrikedTitle() != null) {
					planDetailsModel.setSummary(planCard.getStrikedTitle());
				}
				if (planCard.getPriceSubLink() != null) {
					planDetailsModel.setPriceSublink(toPriceSublink(planCard.getPriceSubLink()));
				}
				// The button text comes from the pay-go title. The pick-includes list is built
				// from the destination list and is null when that list is null or empty.
				planDetailsModel.setButtonText(planCard.getPayGoTitle());
				planDetailsModel.setPickIncludes(toIncludeReviews(planCard.getDestinationList()));
				planList.add(planDetailsModel);
			}
		}
		return planList;
	}

	/**
	 * Null or empty input returns null. Otherwise each section maps to an includes model holding
	 * its details title and details.
	 */
	private List<IntlPlanReviewPlanDetailsIncludesListPageModel> toIncludesLists(
			List<DetailsSection> list) {
		List<IntlPlanReviewPlanDetailsIncludesListPageModel> includeModelLists = null;
		if ((list != null) && (list.size() > 0)) {
			includeModelLists = new ArrayList<IntlPlanReviewPlanDetailsIncludesListPageModel>();
			for (DetailsSection includesInfo : list) {
				IntlPlanReviewPlanDetailsIncludesListPageModel includeModel = new IntlPlanReviewPlanDetailsIncludesListPageModel(
						includesInfo.getDetailsTitle(), includesInfo.getDetails());
				includeModelLists.add(includeModel);
			}
		}
		return includeModelLists;
	}

	/**
	 * Null or empty input returns null. Each section text becomes a review whose review code is
	 * taken from its bullet points, alongside its text and heading.
	 */
	private List<IntlPickPlanIncludeReviewPageModel> toIncludeReviews(List<SectionText> list) {
		List<IntlPickPlanIncludeReviewPageModel> reviewLists = null;
		if ((list != null) && (list.size() > 0)) {
			reviewLists = new ArrayList<IntlPickPlanIncludeReviewPageModel>();
			for (SectionText sectionText : list) {
				IntlPickPlanIncludeReviewPageModel includeModel = new IntlPickPlanIncludeReviewPageModel();
				includeModel.setText(sectionText.getText());
				includeModel.setReviewCode(sectionText.getBulletPoints());
				includeModel.setHeading(sectionText.getHeading());
				reviewLists.add(includeModel);
			}
		}
		return reviewLists;
	}

	/**
	 * Returns null for null input. Otherwise the model is built from the title, prefix, page type,
	 * action type and presentation style. The postfix is then always set, while the extra
	 * parameters are set only when they are non-null.
	 */
	private IntlPlanReviewPriceSublinkPageModel toPriceSublink(ActionTarget priceSubLink) {
		IntlPlanReviewPriceSublinkPageModel model = null;
		if (priceSubLink != null) {
			model = new IntlPlanReviewPriceSublinkPageModel(priceSubLink.getTitle(),
					priceSubLink.getTitlePrefix(), priceSubLink.getPageType(),
					priceSubLink.getActionType(), priceSubLink.getPresentationStyle());
			model.setTitlePostfix(priceSubLink.getTitlePostfix());
			if (priceSubLink.getExtraParameters() != null) {
				model.setExtraParameters(priceSubLink.getExtraParameters());
			}
		}
		return model;
	}

	/**
	 * A null line gives a null heading rather than a heading with empty text.
	 */
	private IntlPlanReviewTripHeadingPageModel toTripHeading(SelectedLine selectedLine) {
		return selectedLine == null ? null : new IntlPlanReviewTripHeadingPageModel(
				selectedLine.getTitle(), selectedLine.getMessage());
	}
}
