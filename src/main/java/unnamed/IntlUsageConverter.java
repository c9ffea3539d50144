package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlPayGoDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlTravelPassDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IntlUsageConverter implements Converter {

	@Override
	public BaseResponse convert(String content) {
		return parseIntlUsage(content);
	}


	/**
	 * The page must be non-null, since save-in-cache is read from it without a check. The three
	 * bundles are set only when a page map exists; otherwise they stay unset.
	 */
	public IntlUsageModel parseIntlUsage(String content) {
		PageMapResponse8 response = JsonHelper.deserializeObject(PageMapResponse8.class, content);
		IntlUsageModel intlUsageModel = new IntlUsageModel(ConverterUtils2.toPageModel(response.getPage()), ConverterUtils2.toBusinessError(response.getResponseInfo()));
		intlUsageModel.setUsageViews(buildUsageViewModels(response));
		intlUsageModel.setSaveInCache(response.getPage().isSaveInCache());
		if(response.getPageMap() != null){
			// Source and target names cross: travel plan details fill the travel pass bundle, and
			// travel pass details fill the pay-go saved bundle. Keep these pairings.
			intlUsageModel.setTravelPassBundle(buildUsageDetailsBundle(response.getPageMap().getTravelPlanDetails()));
			intlUsageModel.setPayGoDetailsBundle(buildHistoryDetailsBundle(response.getPageMap().getPayGoDetails()));
			intlUsageModel.setPayGoSavedBundle(buildTravelPassBundle(response.getPageMap().getTravelPassDetails()));
		}
		return intlUsageModel;
	}

	/**
	 * Never returns null. A missing source or missing travel plan map gives an empty bundle.
	 * Bundle keys are the map keys.
	 */
	private Bundle buildUsageDetailsBundle(UsageByPlanType byPlanType) {
		Bundle bundle = new Bundle();
		if (byPlanType != null && byPlanType.getTravelPlan() != null) {
			// A single PageModel is reused for all entries, and its header is overwritten for each
			// one.
			PageModel pageModel = new PageModel(byPlanType.getPageType(), null);
			for (Map.Entry<String, PlanDetailSection2> planDetail : byPlanType.getTravelPlan().entrySet()) {
				pageModel.setHeader(planDetail.getValue().getScreenHeading());
				bundle.putParcelable(planDetail.getKey(), new IntlPayGoDetailsModel(planDetail.getValue(), pageModel));
			}
			return bundle;
		} else {
			return bundle;
		}
	}

	private Bundle buildHistoryDetailsBundle(UsageByPlanType byPlanType) {
		Bundle bundle = new Bundle();
		// Same shape as buildUsageDetailsBundle, but reads the pay-go map.
		if (byPlanType != null && byPlanType.getPayGo() != null) {
			PageModel pageModel = new PageModel(byPlanType.getPageType(), null);
			for (Map.Entry<String, PlanDetailSection2> planDetail : byPlanType.getPayGo().entrySet()) {
				pageModel.setHeader(planDetail.getValue().getScreenHeading());
				bundle.putParcelable(planDetail.getKey(), new IntlPayGoDetailsModel(planDetail.getValue(), pageModel));

			}
			return bundle;
		} else {
			return bundle;
		}
	}

	/**
	 * An empty bundle is returned when the summary or its travel pass map is missing.
	 */
	private Bundle buildTravelPassBundle(TravelPassSummary travelPassSummary) {
		Bundle bundle = new Bundle();
		if (travelPassSummary != null && travelPassSummary.getTravelPass() != null) {
			PageModel pageModel = new PageModel(travelPassSummary.getPageType(), null);
			for (Map.Entry<String, TravelPassDetail> travelPassDetail : travelPassSummary.getTravelPass().entrySet()) {
				pageModel.setHeader(travelPassDetail.getValue().getScreenHeading());
				bundle.putParcelable(travelPassDetail.getKey(), new IntlTravelPassDetailsModel(travelPassDetail.getValue(), pageModel));
			}
		}
		return bundle;
	}

	/**
	 * Order is title first, then line items, then an optional disclaimer footer. The page's line
	 * list must be non-null.
	 */
	private List<IntlUsageViewModel> buildUsageViewModels(PageMapResponse8 response) {
		List<IntlUsageViewModel> viewModels = new ArrayList<IntlUsageViewModel>();
		LinesPage page = response.getPage();
		IntlUsageViewModel titleViewModel = new IntlUsageViewModel(AppResources10.Layout2.item_data_history_details_title);
		titleViewModel.setTitle(page.getTitle());
		titleViewModel.setMessage(page.getMessage());
		titleViewModel.setImageName(page.getImageURL());
		viewModels.add(titleViewModel);
		for (UsageLine2 line : page.getLines()) {
			// Line items are added only for the three history page types, compared ignoring case.
			// Any other page type yields no line items.
			if ("travelPassHistoryDetails".equalsIgnoreCase(page.getPageType()) || "payGoHistoryDetails".equalsIgnoreCase(page.getPageType()) || "travelPlanHistoryDetails".equalsIgnoreCase(page.getPageType())) {
				addTravelPassItem(viewModels, line);
			}
		}

		// The footer is added only for a non-empty disclaimer.
		if (StringUtils2.isNotEmpty(page.getDisclaimerTxt())) {
			IntlUsageViewModel footerViewModel = new IntlUsageViewModel(AppResources10.Layout2.item_data_usage_title);
			footerViewModel.setDisclaimer(page.getDisclaimerTxt());
			viewModels.add(footerViewModel);
		}
		return viewModels;
	}

	private void addTravelPassItem(List<IntlUsageViewModel> viewModels, UsageLine2 line) {
		IntlUsageViewModel travelPassItem = new IntlUsageViewModel(AppResources10.Layout2.item_data_intl_usage_travel_pass);
		travelPassItem.setImageName(line.getImageName());
		travelPassItem.setTitle(line.getTitle());
		travelPassItem.setMessage(line.getMessage());
		travelPassItem.setMdn(line.getMdn());
		// Total charges win when present. Otherwise the footer text is picked from usage text,
		// used, allowed and unit.
		if (StringUtils2.isNotEmpty(line.getTotalCharges())) {
			travelPassItem.setFooter(line.getTotalCharges());
		} else {
			travelPassItem.setFooter(FeedViewUtils.pickDisplayText(line.getUsageText(), line.getTotalUsed(), line.getTotalAllowed(), line.getUnit()));
		}
		travelPassItem.setAction(ConverterUtils2.toAction(line.getActionMap()));
		viewModels.add(travelPassItem);
	}


}
