/*
 * Converts an international-plan features JSON payload into a FeaturesModelPRS. parseFeatures
 * deserializes the payload into a FeaturesResponsePRS kept in the featuresResponse field, fills
 * the page data, then maps the ILD plan list's module links into list items. For each link that
 * has a plan-detail section, toPlanDetailModuleModel reads the stored response's page map again to
 * build a detail page. Each entry on that page carries an open-URL action taken from the
 * "PlanDestination" button. Because the field is shared state, parseFeatures must run before the
 * private mappers, and parsing another payload on the same instance replaces it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleListModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.AddNewILDListItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.AddNewILDModuleLinksModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.AddNewILDPlanDetailModuleModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.AddNewILDPlanDetailModuleOpenUrlModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.FeaturesModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.FeaturesModuleModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.FeaturesPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.features.FeaturesResponsePRS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeaturesConverter implements Converter {

	/**
	 * Holds the last deserialized response. parseFeatures sets it, and toPlanDetailModuleModel
	 * reads it because that method has no other way to reach the page map.
	 */
	FeaturesResponsePRS featuresResponse;

	@Override
	public BaseResponse convert(String jsonString) {
		return parseFeatures(jsonString);
	}

	public FeaturesModelPRS parseFeatures(String jsonString) {
		featuresResponse = JsonSerializationHelper
				.deserializeObject(FeaturesResponsePRS.class, jsonString);
		// The payload must contain a page, whose type and heading seed the model.
		String pageType = featuresResponse.getPage().getPageType();
		String screenHeading = featuresResponse.getPage().getScreenHeading();

		FeaturesModelPRS featuresModel = new FeaturesModelPRS(pageType, screenHeading);
		IntlPlanModule intlPlanModule = featuresResponse.getModuleMap();
		IntlPlanDetailResponse pageMap = featuresResponse.getPageMap();
		featuresModel.setPage(ResponseModelMapper.toPageModel(featuresResponse.getPage()));
		// The features page is set only when the page map carries an intlPlanDetail entry.
		if (pageMap != null && pageMap.getIntlPlanDetail() != null) {
			featuresModel.setFeaturesPage(toPageModel(pageMap.getIntlPlanDetail()));
		}
		// The module stays unset when there is no ILD plan list.
		if (intlPlanModule.getIldPlanList() != null)
			featuresModel.setModule(toFeaturesModuleModel(intlPlanModule.getIldPlanList()));

		return featuresModel;
	}

	private FeaturesPageModelPRS toPageModel(IntlPlanDetailPage mfPage) {
		FeaturesPageModelPRS page = new FeaturesPageModelPRS(mfPage.getPageType(), mfPage.getScreenHeading(),
				mfPage.getPresentationStyle());
		page.setPage(ResponseModelMapper.toPageModel(mfPage));
		return page;
	}

	private FeaturesModuleModelPRS toFeaturesModuleModel(IntlInterceptModule intlCartModule) {
		FeaturesModuleModelPRS featuresModuleModel;
		AddNewILDModuleLinksModelPRS addNewILDModuleLinks = new AddNewILDModuleLinksModelPRS();
		// The business error comes from the module's response info and is attached even when there
		// are no module links.
		addNewILDModuleLinks.setBusinessError(BusinessErrorConverter.toModel(intlCartModule.getResponseInfo()));
		// When module links are null the items stay unset, while an empty list gives an empty
		// items list.
		if (intlCartModule.getModuleLinks() != null) {
			List<AddNewILDListItemModelPRS> addNewILDListItemModels = new ArrayList<>();
			for (PlanDetailModuleLink planDetailModuleLink : intlCartModule.getModuleLinks()) {
				AddNewILDListItemModelPRS addNewILDListItemModel = new AddNewILDListItemModelPRS();
				if (planDetailModuleLink.getButtonMap() != null) {
					addNewILDListItemModel.setButtonMap(
							ProductDetailsMapper.convertActionMaps(planDetailModuleLink.getButtonMap()));
				}
				if (planDetailModuleLink.getDescription() != null) {
					addNewILDListItemModel.setDescription(planDetailModuleLink.getDescription());
				}
				if (planDetailModuleLink.getTitle() != null) {
					addNewILDListItemModel.setTitle(planDetailModuleLink.getTitle());
				}
				if (planDetailModuleLink.getAmount() != null) {
					addNewILDListItemModel.setAmount(planDetailModuleLink.getAmount());
				}

				if (planDetailModuleLink.getPlanDetailModule() != null) {
					addNewILDListItemModel
							.setPlanDetailModule(toPlanDetailModuleModel(planDetailModuleLink.getPlanDetailModule()));
				}
				// The balance-due value comes from the link's pre-selected value and defaults to
				// the string "false" when that value is absent.
				if (planDetailModuleLink.getPreSelected() != null) {
					addNewILDListItemModel.setBalanceDue(planDetailModuleLink.getPreSelected());
				} else {
					addNewILDListItemModel.setBalanceDue("false");
				}
				addNewILDListItemModels.add(addNewILDListItemModel);
			}
			addNewILDModuleLinks.setItems(addNewILDListItemModels);
		}
		featuresModuleModel = new FeaturesModuleModelPRS();
		featuresModuleModel.setAddNewILDModuleLinks(addNewILDModuleLinks);
		return featuresModuleModel;
	}

	private AddNewILDPlanDetailModuleModelPRS toPlanDetailModuleModel(
			PlanDetailSection planDetailModule) {
		// Returns null when the stored page map is missing or has no
		// intlPlanDetail.
		AddNewILDPlanDetailModuleModelPRS intlPlanDetailModuleModel = null;
		
		if (featuresResponse.getPageMap() != null && featuresResponse.getPageMap().getIntlPlanDetail() != null) {
			intlPlanDetailModuleModel = new AddNewILDPlanDetailModuleModelPRS(
					featuresResponse.getPageMap().getIntlPlanDetail().getPageType(),
					featuresResponse.getPageMap().getIntlPlanDetail().getScreenHeading());
			intlPlanDetailModuleModel
					.setPage(ResponseModelMapper.toPageModel(featuresResponse.getPageMap().getIntlPlanDetail()));
			// The title comes from the section itself, while page type and heading come from the
			// shared page map, so every section in one payload gets the same page header.
			intlPlanDetailModuleModel.setTitle(planDetailModule.getTitle());
			if (planDetailModule.getPlanDetailList() != null) {
				List<AddNewILDPlanDetailModuleOpenUrlModelPRS> openUrls = new ArrayList<>();
				for (PlanDetail obj : planDetailModule.getPlanDetailList()) {
					AddNewILDPlanDetailModuleOpenUrlModelPRS openUrl = new AddNewILDPlanDetailModuleOpenUrlModelPRS();
					// The model returned by applyModuleListResponse supplies the title,
					// description and button map copied onto openUrl below.
					ModuleListModelPRS model = ResponseModelMapper.applyModuleListResponse(openUrl, obj);
					openUrl.setTitle(model.getTitle());
					openUrl.setDescription(model.getDescription());
					openUrl.setButtonMap(model.getButtonMap());
					// The open-URL action is built separately from the plan detail's raw button
					// map.
					openUrl.setOpenURLAction(toPlanDestinationAction(obj.getButtonMap()));
					openUrls.add(openUrl);
				}
				intlPlanDetailModuleModel.setOpenUrlActions(openUrls);
			}
		}
		return intlPlanDetailModuleModel;
		
	}

	/**
	 * Builds the open-URL action from the "PlanDestination" button, or returns
	 * null when the button map or that entry is missing.
	 */
	private OpenURLAction toPlanDestinationAction(Map<String, ActionMap> buttonMap) {
		if (buttonMap == null) {
			return null;
		}
		ActionMap map = buttonMap.get("PlanDestination");
		if (map != null) {
			OpenURLAction action = new OpenURLAction(map.getPageType(), map.getTitle(), map.getAppContext(),
					map.getPresentationStyle(), map.getBrowserUrl());
			// The app URL is not a constructor argument, so it is set afterwards.
			action.setAppUrl(map.getAppUrl());
			return action;

		}
		return null;
	}

}
