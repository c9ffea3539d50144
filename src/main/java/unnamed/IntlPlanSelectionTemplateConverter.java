/*
 * Turns a JSON response into the model for the international plan selection screen.
 * toPlanSelectionTemplateModel deserializes the JSON into a QuartzEnvelope and builds the page
 * model directly from four page fields. fillPageModel converts each plan option into a selection
 * model with its advisories, feature links, rate rows and offer info. The screen model is wrapped
 * with header, footer, error and page map models. The same page map is also parsed with Gson into
 * confirm operations, each made of a positive and a negative action. A null envelope yields a
 * model whose parts are all null, not a null return.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanOffersAdvisoryListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSelectionModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSelectionTemplateModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSelectionTemplatePageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlPlanSelectionTemplateConverter implements Converter {
	@Override
	public BaseResponse convert(String responseData) {
		return toPlanSelectionTemplateModel(responseData);
	}

	public IntlPlanSelectionTemplateModel toPlanSelectionTemplateModel(String json) {
		QuartzEnvelope responseData = JsonHelper.deserializeObject(QuartzEnvelope.class, json);
		IntlPlanSelectionTemplatePageModel pageModel = null;
		if (responseData != null) {
			// The setup page model is built here from the page type, screen heading, presentation
			// style and analytics data, rather than through SetupModelMapper.toSetupPageModel.
			SetupPageModel setupPageModel = new SetupPageModel(responseData.getPage().getPageType(),
					responseData.getPage().getScreenHeading(),
					responseData.getPage().getPresentationStyle(),
					responseData.getPage().getAnalyticsData());
			pageModel = new IntlPlanSelectionTemplatePageModel(setupPageModel);
			fillPageModel(pageModel, responseData);
		}

		// Each part is guarded on null separately, so a null envelope still returns a non-null
		// model.
		IntlPlanSelectionTemplateModel model = new IntlPlanSelectionTemplateModel(
				responseData != null ? SetupModelMapper.toHeaderModel(responseData.getPage()) : null,
				pageModel, responseData != null ? SetupModelMapper.toFooterModel(responseData
						.getPage()) : null,
				responseData != null ? BusinessErrorConverter.toModel(responseData.getResponseInfo()) : null,
				responseData != null ? SetupModelMapper.generatePageMapModel(responseData.getPageMap()) : null);
		// Confirm operations are only set when the page map exists. Otherwise they keep the
		// model's default rather than an empty map.
		if (responseData != null && responseData.getPageMap() != null) {
			model.setConfirmOperations(toConfirmOperations(responseData.getPageMap()));
		}
		return model;
	}

	private void fillPageModel(IntlPlanSelectionTemplatePageModel pageModel,
			QuartzEnvelope response) {
		if (response.getPage().getPlans() != null) {
			pageModel.setPlanList(toPlanSelections(response.getPage().getPlans()));
		}
		// The progress percent is copied even when the plan list is absent.
		pageModel.setProgressPercent(response.getPage().getProgressPercent());
	}

	/**
	 * The input must be non-null, which fillPageModel checks before calling. The result is never
	 * null: an empty input gives an empty list, and each option adds exactly one entry in order.
	 */
	private List<IntlPlanSelectionModel> toPlanSelections(List<PlanOption3> links) {
		List<IntlPlanSelectionModel> plans = new ArrayList<IntlPlanSelectionModel>();
		for (PlanOption3 planOption : links) {
			IntlPlanSelectionModel selectPlanMdel = new IntlPlanSelectionModel();
			// Fields are mapped across as written. The recommended title fills planName and the
			// recommended title color fills selectedPlanId. The disable-secondary,
			// display-current-plan and disable-primary flags drive showDisclaimer, showOffers and
			// showSummary. The current plan text color fills planType.
			selectPlanMdel.setTitle(planOption.getPlanName());
			selectPlanMdel.setDefaultSelected(planOption.isRecommendedPlan());
			selectPlanMdel.setPlanName(planOption.getRecommendedTitle());
			selectPlanMdel.setSelectedPlanId(planOption.getRecommendedTitleColor());
			selectPlanMdel.setMessage(planOption.getDescription());
			selectPlanMdel.setOffersAdvisoryList(toAdvisories(planOption.getAdvisoryList()));
			selectPlanMdel.setShowDisclaimer(planOption.isDisableSecondary());
			selectPlanMdel.setShowOffers(planOption.isDisplayCurrentPlan());
			selectPlanMdel.setShowSummary(planOption.isDisablePrimary());
			selectPlanMdel.setSubtitle(planOption.getCurrentPlanTitle());
			selectPlanMdel.setPlanType(planOption.getCurrentPlanTextColor());
			// The description and button label both come from the plan price. They are only set
			// when the price exists, so without one they keep their defaults.
			if (planOption.getPlanPrice() != null) {
				selectPlanMdel.setDescription(planOption.getPlanPrice().getPriceText());
				selectPlanMdel.setButtonLabel(planOption.getPlanPrice().getLineText());
			}
			selectPlanMdel.setFootnote(planOption.getDisclaimer());
			selectPlanMdel.setAction(SetupActionConverter.toModel(planOption.getLearnMoreLink()));
			if (planOption.getFeatures() != null) {
				selectPlanMdel.setPricing(toLinkSection(planOption.getFeatures()));
			}
			if (planOption.getSelectedRates() != null) {
				selectPlanMdel.setPlanDetails(toHeaderSection(planOption.getSelectedRates()));
			}
			// Request params, when present, become a SectionInfo built from the gc flag, the offer
			// identifier and the offer ids, stored as the plan summary.
			OfferInfo info = planOption.getRequestParams();
			if (info != null) {
				SectionInfo sectionInfo = new SectionInfo(info.isGcFlag(),
						info.getOfferIdentifier(), info.getOfferIds());
				selectPlanMdel.setPlanSummary(sectionInfo);
			}
			plans.add(selectPlanMdel);
		}
		return plans;
	}

	/**
	 * The section must be non-null. Its links are converted only when present.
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
	 * The rates group must be non-null. Its links become rate rows only when the list is present.
	 */
	private HeaderSection toHeaderSection(PlanLinkGroup selectedRates) {
		HeaderSection section = new HeaderSection();
		section.setTitle(selectedRates.getTitle());
		if (selectedRates.getLinks() != null) {
			section.setRates(toHeaderItems(selectedRates.getLinks()));
		}
		return section;
	}

	/**
	 * The list must be non-null. Each link becomes an ActionItem whose selected flag comes from
	 * isShowAsLink.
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

	/**
	 * Each link becomes a RateItem holding only its header and title, in input order.
	 */
	private List<RateItem> toHeaderItems(List<PlanLink2> links) {
		List<RateItem> rateItemList = new ArrayList<RateItem>();
		for (PlanLink2 link : links) {
			RateItem rateItem = new RateItem();
			rateItem.setHeader(link.getHeader());
			rateItem.setTitle(link.getTitle());
			rateItemList.add(rateItem);
		}
		return rateItemList;
	}

	/**
	 * Null or empty input returns null. The list is created lazily on the first message, so any
	 * non-empty input gives a list of the same size; for example, three messages give three
	 * advisory models.
	 */
	private List<IntlPlanOffersAdvisoryListPageModel> toAdvisories(List<StatusMessage> advisoryList) {
		List<IntlPlanOffersAdvisoryListPageModel> messageList = null;
		if ((advisoryList != null) && (advisoryList.size() > 0)) {
			for (StatusMessage message : advisoryList) {
				IntlPlanOffersAdvisoryListPageModel advisoriesListModel = new IntlPlanOffersAdvisoryListPageModel();
				advisoriesListModel.setLink(message.getLink());
				advisoriesListModel.setTitle(message.getMessageCode());
				advisoriesListModel.setMessageType(message.getMessageType());
				advisoriesListModel.setSubtitle(message.getStatusMessage());
				advisoriesListModel.setFooter(message.getStatusMessageColor());
				advisoriesListModel.setBody(message.getStatusMessageHint());
				if (messageList == null) {
					messageList = new ArrayList<IntlPlanOffersAdvisoryListPageModel>();
				}
				messageList.add(advisoriesListModel);
			}
		}

		return messageList;
	}

	/**
	 * A null or empty map gives an empty map, never null. Keys whose JSON object is null are
	 * skipped. A key whose parsed response has fewer than two links is still added, with a null
	 * value.
	 */
	private Map<String, ConfirmOperation> toConfirmOperations(
			Map<String, JsonObject> pageMap) {
		Map<String, ConfirmOperation> map = new HashMap<String, ConfirmOperation>();
		// One Gson instance is shared across all entries, and each entry is parsed into a
		// LinksResponse2.
		Gson gson = new Gson();
		if (pageMap != null) {
			for (String key : pageMap.keySet()) {
				JsonObject obj = pageMap.get(key);
				if (obj != null) {
					LinksResponse2 links = gson.fromJson(obj, LinksResponse2.class);
					ConfirmOperation operation = toConfirmOperation(links);
					map.put(key, operation);
				}
			}
		}
		return map;
	}

	/**
	 * Returns null for a null response, a null links list, or fewer than two links; for example, a
	 * single link gives null.
	 */
	private ConfirmOperation toConfirmOperation(LinksResponse2 response) {
		if (response == null) {
			return null;
		}
		// Both the positive and the negative link are needed
		if ((response.getLinks() == null) || (response.getLinks().size() < 2)) {
			return null;
		}
		// Index 0 is the positive action and index 1 the negative one; any further links are
		// ignored. The casts require both elements to be ButtonAction instances.
		Action positiveAction = SetupActionConverter.toModel((ButtonAction)response.getLinks().get(0));
		Action negativeAction = SetupActionConverter.toModel((ButtonAction)response.getLinks().get(1));
		// The constructor takes the negative action before the positive one.
		ConfirmOperation confirmOperation = new ConfirmOperation(response.getPageType(),
				response.getTitle(), negativeAction, positiveAction);
		confirmOperation.setMessage(response.getMessage());
		return confirmOperation;
	}
}
