/*
 * Turns a JSON response into the model for the templated plan review screen.
 * toPlanReviewTemplateModel deserializes the JSON into a PineEnvelope, builds a page model and
 * fills in the trip headings and progress percent. Each heading carries template plan details
 * built from link sections and an edit action. After the screen model is assembled, the primary
 * footer button's extra parameters are moved into the page footer. The same move is done for each
 * plan's edit action, so those parameters are carried in one place only. A null envelope returns
 * null.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTemplateModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTemplatePageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTemplatePlanDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTripHeadingPageModel;

import java.util.ArrayList;
import java.util.List;

public class IntlPlanReviewTemplateConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return toPlanReviewTemplateModel(json);
	}

	public IntlPlanReviewTemplateModel toPlanReviewTemplateModel(String json) {
		PineEnvelope responseData = JsonHelper.deserializeObject(
				PineEnvelope.class, json);
		IntlPlanReviewTemplatePageModel pageModel = null;
		if (responseData != null) {
			SetupPageModel setupPageModel = SetupModelMapper
					.toSetupPageModel(responseData.getPage());
			pageModel = new IntlPlanReviewTemplatePageModel(setupPageModel);
			fillPageModel(pageModel, responseData);
		}
		if (responseData == null) {
			return null;
		}

		// Once the envelope is non-null, the code below reads
		// model.getFooter().getButtonActionMap() with no null check, so the footer and its button
		// action map must both be present.
		IntlPlanReviewTemplateModel model = new IntlPlanReviewTemplateModel(
				SetupModelMapper.toHeaderModel(responseData.getPage()),
				pageModel, SetupModelMapper.toFooterModel(responseData
						.getPage()),
				BusinessErrorConverter.toModel(responseData.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(responseData.getPageMap()));
		// Move the primary button's extra parameters into the page footer
		if ((model.getFooter().getButtonActionMap().get("PrimaryButton") != null)
				&& (pageModel != null)) {
			// The action is read before its parameters are cleared, because the page footer is
			// built from them. The parameters are then set to null on that same map entry, so they
			// live only in the page footer.
			Action action = model.getFooter().getButtonActionMap().get("PrimaryButton");
			pageModel.setPageFooter(CommonUtils.createFromParams(action.getExtraParams()));
			model.getFooter().getButtonActionMap().get("PrimaryButton")
					.setExtraParams(null);
		}
		return model;
	}

	private void fillPageModel(IntlPlanReviewTemplatePageModel pageModel,
			PineEnvelope response) {
		if (response.getPage().getSelectedLines() != null) {
			pageModel.setTripHeadings(toTripHeadings(response.getPage().getSelectedLines()));
		}
		// The progress percent is copied unconditionally, so a missing value passes through as
		// whatever the getter returns.
		pageModel.setProgressPercent(response.getPage().getProgressPercent());
	}

	/**
	 * Null input gives null and an empty list gives an empty list. Each line becomes a heading
	 * with its title and message, plus template details that are null when the line has no plan
	 * details.
	 */
	private List<IntlPlanReviewTripHeadingPageModel> toTripHeadings(List<SelectedLine> list) {
		List<IntlPlanReviewTripHeadingPageModel> planList = null;
		if (list != null) {
			planList = new ArrayList<IntlPlanReviewTripHeadingPageModel>();
			for (SelectedLine summary : list) {
				IntlPlanReviewTripHeadingPageModel summaryModel = new IntlPlanReviewTripHeadingPageModel(
						summary.getTitle(), summary.getMessage());
				summaryModel.setTemplateDetails(toTemplatePlanDetails(summary.getPlanDetails()));
				planList.add(summaryModel);
			}
		}
		return planList;
	}

	/**
	 * For non-null plan details, the edit link, includes list and line details must all be
	 * non-null, because each one is dereferenced here or in toLinkSection. The footer details,
	 * when present, supply the alt text from their message and the sublink text from their title.
	 */
	private IntlPlanReviewTemplatePlanDetailsPageModel toTemplatePlanDetails(
			LineSection planDetails) {
		IntlPlanReviewTemplatePlanDetailsPageModel model = null;
		if (planDetails != null) {
			model = new IntlPlanReviewTemplatePlanDetailsPageModel(planDetails.getTitle(),
					planDetails.getSubTitle(), planDetails.getMessage(),
					toLinkSection(planDetails.getIncludesList()),
					toLinkSection(planDetails.getLineDetails()),
					SetupActionConverter.toModel(planDetails.getEditLink()));
			if (planDetails.getFooterDetails() != null) {
				model.setAltText(planDetails.getFooterDetails().getMessage());
				model.setSublinkText(planDetails.getFooterDetails().getTitle());
			}
			// Move the edit action's extra parameters into the footer
			if (planDetails.getEditLink().getExtraParameters() != null) {
				// The check reads the raw edit link's parameters, while the footer is built from
				// the converted action's parameters. Those parameters are then cleared on the
				// action, so they end up only in the footer.
				model.setFooter(CommonUtils
						.createFromParams(model.getAction().getExtraParams()));
				model.getAction().setExtraParams(null);
			}
		}
		return model;
	}

	/**
	 * The link section must be non-null. Its links are converted only when present, so a missing
	 * list leaves the default that PriceInfoModel sets.
	 */
	private PriceInfoModel toLinkSection(LinkSection2 linkSection) {
		PriceInfoModel section = new PriceInfoModel();
		section.setTitle(linkSection.getTitle());
		if (linkSection.getLinks() != null) {
			section.setLinks(toLinks(linkSection.getLinks()));
		}
		return section;
	}

	/**
	 * The links list must be non-null. Each link becomes an ActionItem in order, and its selected
	 * flag is taken from isShowAsLink.
	 */
	private List<ActionItem> toLinks(List<ToggleableLink> links) {
		List<ActionItem> actionItemList = new ArrayList<ActionItem>();
		for (ToggleableLink link : links) {
			ActionItem actionItem = new ActionItem();
			actionItem.setAction(SetupActionConverter.toModel(link.getLink()));
			actionItem.setTitle(link.getTitle());
			actionItem.setSelected(link.isShowAsLink());
			actionItemList.add(actionItem);
		}
		return actionItemList;
	}
}
