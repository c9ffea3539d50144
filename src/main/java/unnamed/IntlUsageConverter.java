/*
 * Parses international usage JSON along two separate paths. convert runs parseIntlUsage, which
 * builds a title row, one travel-pass row per line for three history-detail page types, and an
 * optional disclaimer row, then fills three Bundles from the page map. toUsageModel returns a
 * BaseDataModel whose secondary response is an IntlUsageModel; its rows are chosen per line by
 * plan name key, and it adds a call-world model and four bundles. Each bundle builder returns an
 * empty Bundle when its input or map is missing, and otherwise stores one Parcelable per map entry
 * under that entry's key.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlCallWorldDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlPayGoDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlTravelPassDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts json to the model objects.
 * <p>
 * convert parses the history detail pages (parseIntlUsage). toUsageModel is the international
 * usage page parse of the other version, which also used this class's name; convert does not call
 * it.
 */
public class IntlUsageConverter extends BaseDataPageConverter implements Converter {

	@Override
	public BaseResponse convert(String content) {
		return parseIntlUsage(content);
	}


	/**
	 * The page must be present: isCache and buildUsageViewModels read it without a check.
	 */
	public IntlUsageModel parseIntlUsage(String content) {
		PageMapResponse8 response = JsonHelper.deserializeObject(PageMapResponse8.class, content);
		IntlUsageModel intlUsageModel = new IntlUsageModel(ConverterUtils2.toPageModel(response.getPage()), ConverterUtils2.toBusinessError(response.getResponseInfo()));
		intlUsageModel.setUsageViews(buildUsageViewModels(response));
		intlUsageModel.setSaveInCache(response.getPage().isCache());
		// Without a page map the three bundles are left unset on the model.
		if(response.getPageMap() != null){
			intlUsageModel.setTravelPassBundle(buildUsageDetailsBundle(response.getPageMap().getTravelPlan()));
			intlUsageModel.setPayGoDetailsBundle(buildHistoryDetailsBundle(response.getPageMap().getPayGo()));
			intlUsageModel.setPayGoSavedBundle(buildTravelPassBundle(response.getPageMap().getIntlTravelPass()));
		}
		return intlUsageModel;
	}

	/**
	 * Reads the travel-plan map. One PageModel is passed to every entry's model, and its header is
	 * set to that entry's screen heading just before construction. For keys a and b, the bundle
	 * holds two parcelables stored under a and b.
	 */
	private Bundle buildUsageDetailsBundle(UsageByPlanType byPlanType) {
		Bundle bundle = new Bundle();
		if (byPlanType != null && byPlanType.getTravelPlan() != null) {
			PageModel pageModel = new PageModel(byPlanType.getPageType(), null);
			for (Map.Entry<String, PlanDetailSection2> planDetail : byPlanType.getTravelPlan().entrySet()) {
				pageModel.setHeader(planDetail.getValue().getScreenHeading());
				bundle.putParcelable(planDetail.getKey(), new IntlPayGoDetailsModel(planDetail.getValue(), pageModel));
			}
			// Both branches return the same Bundle, which is empty when the input or its map is
			// null.
			return bundle;
		} else {
			return bundle;
		}
	}

	/**
	 * Same shape as the builder above, but reads the pay-go map.
	 */
	private Bundle buildHistoryDetailsBundle(UsageByPlanType byPlanType) {
		Bundle bundle = new Bundle();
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
	 * Builds IntlTravelPassDetailsModel entries from the travel-pass map, with the same shared
	 * PageModel and empty-bundle rules.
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

	private List<IntlUsageViewModel> buildUsageViewModels(PageMapResponse8 response) {
		List<IntlUsageViewModel> viewModels = new ArrayList<IntlUsageViewModel>();
		LinesPage page = response.getPage();
		// The title row puts the page's image URL into the image-name slot.
		IntlUsageViewModel titleViewModel = new IntlUsageViewModel(AppResources10.Layout2.item_data_history_details_title);
		titleViewModel.setTitle(page.getTitle());
		titleViewModel.setMessage(page.getMessage());
		titleViewModel.setImageName(page.getImageURL());
		viewModels.add(titleViewModel);
		// The page-type test does not depend on the line, so either every line gets a row or none
		// does. Matching ignores case, so PayGoHistoryDetails matches too. The lines list must be
		// non-null.
		for (UsageLine2 line : page.getLines()) {
			if ("travelPassHistoryDetails".equalsIgnoreCase(page.getPageType()) || "payGoHistoryDetails".equalsIgnoreCase(page.getPageType()) || "travelPlanHistoryDetails".equalsIgnoreCase(page.getPageType())) {
				addTravelPassItem(viewModels, line);
			}
		}

		// The disclaimer row is added only when the disclaimer text is non-empty.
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
		// Total charges are used when non-empty; otherwise pickDisplayText chooses from the usage
		// text, the used and allowed totals, and the unit.
		if (StringUtils2.isNotEmpty(line.getTotalCharges())) {
			travelPassItem.setFooter(line.getTotalCharges());
		} else {
			travelPassItem.setFooter(FeedViewUtils.pickDisplayText(line.getUsageText(), line.getTotalUsed(), line.getTotalAllowed(), line.getUnit()));
		}
		// Uses ConverterUtils2.toAction, not this class's private toAction.
		travelPassItem.setAction(ConverterUtils2.toAction(line.getActionMap()));
		viewModels.add(travelPassItem);
	}

	/**
	 * Parses the json string and initializes model data.
	 * 
	 * Returns a BaseDataModel whose secondary response carries the international usage
	 * details (the other version's convert delegated here).
	 *
	 * @param jsonStr
	 *            json string
	 */
	public BaseDataModel toUsageModel(String jsonStr) {
		// The page must be present: the save-in-cache flag and buildIntlUsageViewModels read it
		// without a null check.
		PageMapResponse8 response = JsonHelper.deserializeObject(PageMapResponse8.class,
				jsonStr);

		// The outer model's page comes from the base class's convertPage, while the inner
		// IntlUsageModel uses this class's toPageModel and toBusinessError; both read the same
		// response.
		BaseDataModel usageResponse = new BaseDataModel(convertPage(response.getPage()),
		        ConverterUtils2.toBusinessError(response.getResponseInfo()));

		IntlUsageModel intlUsageModel = new IntlUsageModel(toPageModel(response.getPage()),
				toBusinessError(response.getResponseInfo()));
		intlUsageModel.setUsageViews(buildIntlUsageViewModels(response));
		intlUsageModel.setSaveInCache(response.getPage().isCache());
		// The call-world model and the four bundles are set only when a page map exists.
		if (response.getPageMap() != null) {
			intlUsageModel.setCallWorldDetails(buildCallWorldModel(response.getPageMap().getIntlCallWorld()));
			intlUsageModel.setTravelPassBundle(buildTravelPassMapBundle(response.getPageMap().getIntlTravelPass()));
			intlUsageModel.setPayGoDetailsBundle(buildUsageBundle(response.getPageMap().getPayGo()));
			intlUsageModel.setPayGoSavedBundle(buildPayGoBundle(response.getPageMap().getTravelPlan()));
		}

		usageResponse.setSecondaryResponse(intlUsageModel);
		return usageResponse;
	}

	/**
	 * Fixed page type returned to BaseDataPageConverter for this converter.
	 */
	@Override
	protected String getSelectedPageType() {
		return "internationalUsage";
	}

	/**
	 * Reads the travel-plan map into IntlPayGoDetailsModel entries; a null input or map gives an
	 * empty Bundle.
	 */
	private Bundle buildPayGoBundle(UsageByPlanType input) {
		Bundle list = new Bundle();
		if (input == null || input.getTravelPlan() == null) {
			return list;
		}

		PageModel page = new PageModel(input.getPageType(), null);
		Set<Map.Entry<String, PlanDetailSection2>> set = input.getTravelPlan().entrySet();
		for (Map.Entry<String, PlanDetailSection2> entry : set) {
			// The shared PageModel's header is reset to each entry's screen heading before that
			// entry's model is built.
			page.setHeader(entry.getValue().getScreenHeading());
			IntlPayGoDetailsModel item = new IntlPayGoDetailsModel(entry.getValue(), page);
			list.putParcelable(entry.getKey(), item);
		}

		return list;
	}

	/**
	 * Same as buildPayGoBundle, but over the pay-go map.
	 */
	private Bundle buildUsageBundle(UsageByPlanType input) {
		Bundle list = new Bundle();
		if (input == null || input.getPayGo() == null) {
			return list;
		}

		PageModel page = new PageModel(input.getPageType(), null);
		Set<Map.Entry<String, PlanDetailSection2>> set = input.getPayGo().entrySet();
		for (Map.Entry<String, PlanDetailSection2> entry : set) {
			page.setHeader(entry.getValue().getScreenHeading());
			IntlPayGoDetailsModel item = new IntlPayGoDetailsModel(entry.getValue(), page);
			list.putParcelable(entry.getKey(), item);
		}

		return list;
	}

	/**
	 * Travel-pass entries become IntlTravelPassDetailsModel objects, keyed the same way as the
	 * map.
	 */
	private Bundle buildTravelPassMapBundle(TravelPassSummary input) {
		Bundle list = new Bundle();
		if (input == null || input.getTravelPass() == null) {
			return list;
		}

		PageModel page = new PageModel(input.getPageType(), null);
		Set<Map.Entry<String, TravelPassDetail>> set = input.getTravelPass().entrySet();
		for (Map.Entry<String, TravelPassDetail> entry : set) {
			page.setHeader(entry.getValue().getScreenHeading());
			IntlTravelPassDetailsModel item = new IntlTravelPassDetailsModel(entry.getValue(), page);
			list.putParcelable(entry.getKey(), item);
		}

		return list;

	}

	/**
	 * Returns null when there is no call-world page; otherwise the page model is built from its
	 * page type and screen heading.
	 */
	private IntlCallWorldDetailsModel buildCallWorldModel(CallWorldPage pageResponse) {
		if (pageResponse == null) {
			return null;
		}

		PageModel page = new PageModel(pageResponse.getPageType(), pageResponse.getScreenHeading());

		return new IntlCallWorldDetailsModel(pageResponse, page);
	}

	/**
	 * A missing page yields a null page model rather than an exception.
	 */
	private PageModel toPageModel(Page page) {
		if (page == null) {
			return null;
		}

		return new PageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(),
				page.getPresentationStyle());
	}

	/**
	 * Returns null for missing response info instead of calling BusinessErrorConverter.
	 */
	private BusinessError toBusinessError(ResponseInfo responseInfo) {
		if (responseInfo == null) {
			return null;
		}
		return BusinessErrorConverter.toModel(responseInfo);
	}

	/**
	 * Provides usageViewModels for the international usage page.
	 * 
	 * @param pageModuleMapResponse
	 *            - json model objects.
	 */
	private List<IntlUsageViewModel> buildIntlUsageViewModels(PageMapResponse8 pageModuleMapResponse) {
		// Rows are added in this order: the title, one group per recognised line, an optional
		// subtitle row, then the closing disclaimer and buttons row.
		List<IntlUsageViewModel> itemList = new ArrayList<>();
		LinesPage page = pageModuleMapResponse.getPage();

		IntlUsageViewModel item = new IntlUsageViewModel(R.layout.item_data_history_details_title);
		item.setTitle(page.getTitle());
		item.setMessage(page.getMessage());
		itemList.add(item);

		// Lines are matched by exact, case-sensitive plan name key. CallWorld gives call-world
		// rows; TravelPass, PayGo, TravelPlan, ValuePlan and PayPerMinute give travel-pass rows;
		// usage gives gauge rows; any other key adds nothing. The lines list must be non-null.
		for (UsageLine2 line : page.getLines()) {

			if ("CallWorld".equals(line.getPlanNameKey())) {
				addCallWorldDetails(itemList, line);
			} else if ("TravelPass".equals(line.getPlanNameKey()) || "PayGo".equals(line.getPlanNameKey())
			        || "TravelPlan".equals(line.getPlanNameKey())
					|| "ValuePlan".equals(line.getPlanNameKey()) || "PayPerMinute".equals(line.getPlanNameKey())) {
				addTravelPassDetails(itemList, line);

			} else if ("usage".equals(line.getPlanNameKey())) {
				addLineUsage(itemList, line);
			}
		}
		
		// The page type must be non-null here. For international5gVoiceUsage, the lines list needs
		// at least one entry, or get(0) throws IndexOutOfBoundsException.
		if(pageModuleMapResponse.getPage().getPageType().equals("international5gVoiceUsage")){
			// Adds a travel section item built from the first line's plan description
			UsageLine2 travelUsageLine = new UsageLine2();
			travelUsageLine.setPlanNameDesc(page.getLines().get(0).getPlanNameDesc());
			addTravelPassSubtitleItem(itemList, travelUsageLine);
		}
		

		
		// The closing row reuses the title layout and always gets the disclaimer, even when it is
		// null or empty.
		item = new IntlUsageViewModel(R.layout.item_data_history_details_title);
		item.setDisclaimer(page.getDisclaimerTxt());
		if (pageModuleMapResponse.getPage().getButtonMap() != null) {
			// Map values are cast to ButtonAction, so a value of another type throws
			// ClassCastException. PrimaryButton fills the secondary action slot and
			// SecondaryButton the tertiary one; a null result leaves its slot unset.
			Action primary = SetupActionConverter.toModel((ButtonAction) pageModuleMapResponse.getPage().getButtonMap()
					.get("PrimaryButton"));
			Action secondary = SetupActionConverter.toModel((ButtonAction) pageModuleMapResponse.getPage().getButtonMap()
					.get("SecondaryButton"));
			if (primary != null) {
				item.setSecondaryAction(primary);
			}

			if (secondary != null) {
				item.setTertiaryAction(secondary);
			}
		}

		itemList.add(item);
		return itemList;
	}

	/**
	 * A null gauge list adds no rows. Only the first row carries the line's subtitle and caption;
	 * each later gauge gets a fresh view model without them.
	 */
	private void addLineUsage(List<IntlUsageViewModel> usageList, UsageLine2 line) {
		List<UsageGauge> dataList = line.getItemList();
		if (dataList == null) {
			return;
		}

		IntlUsageViewModel item = new IntlUsageViewModel(R.layout.item_line_usage_details);
		item.setSubtitle(line.getPlanNameDesc());
		item.setCaption(line.getPlanNameKey());

		for (int i = 0; i < dataList.size(); i++) {
			UsageGauge gauge = dataList.get(i);
			if (i > 0) {
				item = new IntlUsageViewModel(R.layout.item_line_usage_details);
			}

			item.setTitle(gauge.getTitle());
			// For a used percentage of 45 and unit GB, the message reads 45 GB.
			item.setMessage((gauge.getUsedPercentage() + " ") + gauge.getUnit());
			item.setImageName(gauge.getImageName());
			usageList.add(item);
		}
	}
	
	/**
	 * Adds a row that shows only the plan description, as its subtitle.
	 */
	private void addTravelPassSubtitleItem(List<IntlUsageViewModel> usageList, UsageLine2 lineUsage) {
		IntlUsageViewModel viewModel = new IntlUsageViewModel(R.layout.item_data_intl_usage_travel_pass);
		viewModel.setSubtitle(lineUsage.getPlanNameDesc());
		usageList.add(viewModel);
	}

	/**
	 * A null plan-usage list adds no rows. The first row carries subtitle and caption; later rows
	 * are fresh models without them.
	 */
	private void addTravelPassDetails(List<IntlUsageViewModel> usageList, UsageLine2 line) {
		List<PlanUsage2> dataList = line.getMdns();
		if (dataList == null) {
			return;
		}

		IntlUsageViewModel item = new IntlUsageViewModel(R.layout.item_data_intl_usage_travel_pass);
		item.setSubtitle(line.getPlanNameDesc());
		item.setCaption(line.getPlanNameKey());

		if (dataList == null || dataList.size() < 0) {
			usageList.add(item);
		}

		for (int i = 0; i < dataList.size(); i++) {
			PlanUsage2 usage = dataList.get(i);
			if (i > 0) {
				item = new IntlUsageViewModel(R.layout.item_data_intl_usage_travel_pass);
			}

			item.setPlanName(line.getPlanNameDesc());
			item.setDetail(usage.getPlanName());

			item.setExpanded(usage.isAbove());
			item.setDescription(usage.getDescription());
			item.setHint(usage.getSuspended());
			item.setImageName(usage.getImageName());
			item.setOrdinal(usage.getUsedPercentage());
			item.setTitle(usage.getTitle());
			item.setMessage(usage.getMessage());
			item.setMdn(usage.getMdn());
			// The footer starts as the total charges and is replaced by total used when that is
			// non-null, so charges 5.00 and used 2 GB give 2 GB.
			item.setFooter(usage.getTotalCharges());

			if (usage.getTotalUsed() != null) {
				item.setFooter(usage.getTotalUsed());
			}

			// An action is set only when the usage has an action map, since toAction dereferences
			// it.
			if (usage.getActionMap() != null) {
				item.setAction(toAction(usage.getActionMap()));
			}

			usageList.add(item);
		}
	}

	/**
	 * Builds an Action from the button's type, page type, title, application context and
	 * presentation style; callers check the map for null first.
	 */
	private Action toAction(ButtonAction actionMap) {
		return new Action(actionMap.getActionType(), actionMap.getPageType(), actionMap.getTitle(),
				actionMap.getApplicationContext(), actionMap.getPresentationStyle());
	}

	/**
	 * A null gauge list adds no rows, and the first row carries caption and subtitle. Each gauge's
	 * color goes into the footnote, its used percentage into the ordinal, and its show-percentage
	 * flag into the highlighted state.
	 */
	private void addCallWorldDetails(List<IntlUsageViewModel> usageList, UsageLine2 line) {
		List<UsageGauge> dataList = line.getItemList();
		if (dataList == null) {
			return;
		}

		IntlUsageViewModel item = new IntlUsageViewModel(R.layout.item_call_world_details);
		item.setCaption(line.getPlanNameKey());
		item.setSubtitle(line.getPlanNameDesc());

		for (int i = 0; i < dataList.size(); i++) {
			UsageGauge gauge = dataList.get(i);
			if (i > 0) {
				item = new IntlUsageViewModel(R.layout.item_call_world_details);
			}
			item.setTitle(gauge.getTitle());
			item.setMessage(gauge.getMessage());
			item.setFootnote(gauge.getColor());
			item.setOrdinal(gauge.getUsedPercentage());
			item.setHighlighted(gauge.isShowPercentage());
			if (gauge.getActionMap() != null) {
				item.setAction(toAction(gauge.getActionMap()));
			}
			usageList.add(item);
		}

	}

}
