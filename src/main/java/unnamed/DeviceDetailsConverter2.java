/*
 * Turns a device-details JSON response into a LegacyDeviceDetailsLandingModel whose response map
 * holds one LegacyDeviceDetailsResponseModel for each usage page it can build. convert
 * deserializes the JSON into PageModuleMapResponse3 and copies the page header and tabs onto the
 * landing model. addDeviceDetailsSections then adds detail models: first one for the page's own
 * type, then one for each of the minute, message and data sub-pages present in the page map. Each
 * detail model's sections come from the matching module map group, converted in turn by
 * toOverviewSectionsList, toOverviewSections, toOverviewItems and toGraphData. The landing model
 * is the only state these methods share, and each call builds a new one.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsLandingModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsResponseModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyGraphDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewItemList;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewSectionsListModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOveviewSectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @category Device Details Converter
 * 
 *           This converter will be used for getting the data for "Device Details" feature.
 */
public class DeviceDetailsConverter2 implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return deserializeDeviceDetails(jsonResponse);
	}

	public LegacyDeviceDetailsLandingModel deserializeDeviceDetails(String json) {

		// Later steps dereference the page, page map and module map directly, so the JSON must
		// carry all three.
		PageModuleMapResponse3 response = JsonSerializationHelper.deserializeObject(PageModuleMapResponse3.class, json);

		MemberTabsPage page = response.getPage();

		LegacyDeviceDetailsLandingModel deviceDetailsFirstModel = new LegacyDeviceDetailsLandingModel(page.getPageType(), page.getScreenHeading(),
				page.getPresentationStyle());
		deviceDetailsFirstModel.setTitle(page.getTitle());
		deviceDetailsFirstModel.setMessage((page.getMessage()));
		deviceDetailsFirstModel.setParentPageType(page.getParentPageType());
		deviceDetailsFirstModel.setTabsList(toActions(page.getTabsList()));
		// The header text receives the page type, not the title or the screen heading.
		deviceDetailsFirstModel.setHeaderText(page.getPageType());
		// Replace-on-build is driven by the page's member-flow flag.
		deviceDetailsFirstModel.setReplaceOnBuild(page.isMemberFlow());
		// Runs last because it writes into the response map of the model configured just above.
		// The landing model is returned with whatever entries this call added.
		addDeviceDetailsSections(deviceDetailsFirstModel, response);

		return deviceDetailsFirstModel;
	}

	private void addDeviceDetailsSections(LegacyDeviceDetailsLandingModel deviceDetailsModel, PageModuleMapResponse3 response) {

		// The page's own entry goes in first, keyed by its page type. The sub-page entries below
		// are keyed by their own page types.
		addDeviceDetailsSection(response.getPage().getPageType(), deviceDetailsModel, response);

		// Each sub-page block runs only when that sub-page is present, and pairs it with the
		// module map group of the same kind: minutes use toOverviewSectionsSecond, messages use
		// toOverviewSectionsThird and data uses toOverviewSectionsFirst.
		if (response.getPageMap().getUsageMinuteDetails() != null) {
			UsageDetail firstSection = response.getPageMap().getUsageMinuteDetails();

			LegacyDeviceDetailsResponseModel deviceDetails = new LegacyDeviceDetailsResponseModel(firstSection.getPageType(),
					firstSection.getScreenHeading(), firstSection.getPresentationStyle());
			deviceDetails.setTitle(firstSection.getTitle());
			deviceDetails.setMessage(firstSection.getMessage());
			deviceDetails.setParentPageType(firstSection.getParentPageType());
			deviceDetails.setSections(toOverviewSectionsSecond(response.getModuleMap()));
			deviceDetailsModel.getResponseMap().put(firstSection.getPageType(), deviceDetails);
		}

		if (response.getPageMap().getUsageMessageDetails() != null) {
			UsageDetail secondSection = response.getPageMap().getUsageMessageDetails();

			LegacyDeviceDetailsResponseModel deviceDetails = new LegacyDeviceDetailsResponseModel(secondSection.getPageType(),
					secondSection.getScreenHeading(), secondSection.getPresentationStyle());
			deviceDetails.setTitle(secondSection.getTitle());
			deviceDetails.setMessage(secondSection.getMessage());
			deviceDetails.setParentPageType(secondSection.getParentPageType());
			deviceDetails.setSections(toOverviewSectionsThird(response.getModuleMap()));
			deviceDetailsModel.getResponseMap().put(secondSection.getPageType(), deviceDetails);
		}

		if (response.getPageMap().getUsageDataDetails() != null) {
			UsageDetail thirdSection = response.getPageMap().getUsageDataDetails();

			LegacyDeviceDetailsResponseModel deviceDetails = new LegacyDeviceDetailsResponseModel(thirdSection.getPageType(),
					thirdSection.getScreenHeading(), thirdSection.getPresentationStyle());
			deviceDetails.setTitle(thirdSection.getTitle());
			deviceDetails.setMessage(thirdSection.getMessage());
			deviceDetails.setParentPageType(thirdSection.getParentPageType());
			deviceDetails.setSections(toOverviewSectionsFirst(response.getModuleMap()));
			deviceDetailsModel.getResponseMap().put(thirdSection.getPageType(), deviceDetails);
		}
	}

	/**
	 * At its one call site, pageType is the page's own type, so the switch selects the section
	 * group that matches the page itself. For "usageMinuteDetails", for example, it reads the
	 * minute group. Any other value adds no entry, and a null page type makes the string switch
	 * throw NullPointerException.
	 */
	private void addDeviceDetailsSection(String pageType, LegacyDeviceDetailsLandingModel deviceDetailsModel, PageModuleMapResponse3 response) {
		MemberTabsPage page = response.getPage();

		LegacyDeviceDetailsResponseModel deviceDetails = new LegacyDeviceDetailsResponseModel(page.getPageType(), page.getScreenHeading(),
				page.getPresentationStyle());
		deviceDetails.setTitle(page.getTitle());
		deviceDetails.setMessage(page.getMessage());
		deviceDetails.setParentPageType(page.getParentPageType());

		switch (pageType) {
			case "usageDataDetails":
				deviceDetails.setSections(toOverviewSectionsFirst(response.getModuleMap()));
				deviceDetailsModel.getResponseMap().put(page.getPageType(), deviceDetails);
				break;
			case "usageMinuteDetails":
				deviceDetails.setSections(toOverviewSectionsSecond(response.getModuleMap()));
				deviceDetailsModel.getResponseMap().put(page.getPageType(), deviceDetails);
				break;
			case "usageMessageDetails":
				deviceDetails.setSections(toOverviewSectionsThird(response.getModuleMap()));
				deviceDetailsModel.getResponseMap().put(page.getPageType(), deviceDetails);
				break;
		}
	}

	/**
	 * The three helpers differ only in which module map group they pass on: First reads data,
	 * Second reads minutes and Third reads messages.
	 */
	private LegacyUsageOverviewSectionsListModel toOverviewSectionsFirst(UsageDetails moduleMap) {
		return toOverviewSectionsList(moduleMap.getUsageDataDetails());
	}

	private LegacyUsageOverviewSectionsListModel toOverviewSectionsSecond(UsageDetails moduleMap) {
		return toOverviewSectionsList(moduleMap.getUsageMinuteDetails());
	}

	private LegacyUsageOverviewSectionsListModel toOverviewSectionsThird(UsageDetails moduleMap) {
		return toOverviewSectionsList(moduleMap.getUsageMessageDetails());
	}

	/**
	 * A missing group gives the detail model null sections rather than an empty list.
	 */
	private LegacyUsageOverviewSectionsListModel toOverviewSectionsList(UsageSections usageSections) {
		if (usageSections == null) {
			return null;
		}
		List<LegacyUsageOveviewSectionModel> overviewSections = toOverviewSections(usageSections.getSections());

		LegacyUsageOverviewSectionsListModel overviewSectionsListModel = new LegacyUsageOverviewSectionsListModel();
		overviewSectionsListModel.setSections(overviewSections);
		return overviewSectionsListModel;
	}

	/**
	 * Builds one overview section per usage section, in input order. An empty list gives an empty
	 * result, while a null list makes the for-each throw NullPointerException.
	 */
	private List<LegacyUsageOveviewSectionModel> toOverviewSections(List<UsageSection> sections) {
		List<LegacyUsageOveviewSectionModel> overviewSections = new ArrayList<LegacyUsageOveviewSectionModel>();
		for (UsageSection usageSection : sections) {
			LegacyUsageOveviewSectionModel overviewSection = new LegacyUsageOveviewSectionModel();
			// The section heading doubles as the section id.
			overviewSection.setSectionId(usageSection.getSecHeading());
			overviewSection.setItems(toOverviewItems(usageSection.getItemList()));
			overviewSection.setNote(usageSection.getDisclaimer());
			overviewSections.add(overviewSection);
		}
		return overviewSections;
	}

	/**
	 * Several source fields land in differently named target fields, so the pairings matter. usage
	 * becomes the subtitle and displayGraph the warning flag. blockMsg, blockMsgColor and
	 * usageTextColor become the primary, secondary and tertiary labels, and overageMsg becomes the
	 * footer label.
	 */
	private List<LegacyUsageOverviewItemList> toOverviewItems(List<UsageDetail2> usageItemList) {
		List<LegacyUsageOverviewItemList> overviewItems = new ArrayList<LegacyUsageOverviewItemList>();
		for (UsageDetail2 usageItem : usageItemList) {
			LegacyUsageOverviewItemList overviewItem = new LegacyUsageOverviewItemList();
			overviewItem.setTitle(usageItem.getTitle());
			overviewItem.setDeviceNumber(usageItem.getDeviceNumber());
			overviewItem.setMessage(usageItem.getMessage());
			overviewItem.setSubtitle(usageItem.getUsage());
			overviewItem.setImgName(usageItem.getImgName());
			overviewItem.setUnlimited(usageItem.isUnlimited());
			overviewItem.setNote(usageItem.getDisclaimer());
			overviewItem.setWarning(usageItem.isDisplayGraph());
			overviewItem.setBlocked(usageItem.isBlocked());
			overviewItem.setPrimaryLabel(usageItem.getBlockMsg());
			overviewItem.setSecondaryLabel(usageItem.getBlockMsgColor());
			overviewItem.setTertiaryLabel(usageItem.getUsageTextColor());
			overviewItem.setFooterLabel(usageItem.getOverageMsg());
			overviewItem.setOverage(usageItem.isOverage());
			// Graph data is converted only when present; otherwise the item keeps whatever graph
			// value the model starts with.
			if (usageItem.getGraphData() != null) {
				overviewItem.setGraphData(toGraphData(usageItem.getGraphData()));
			}
			// Sub items are passed on as they come, without conversion.
			overviewItem.setSubItems(usageItem.getSubItemList());
			overviewItems.add(overviewItem);
		}
		return overviewItems;
	}

	/**
	 * Values move across under different names. The usage percent receives the total remaining,
	 * the remaining field receives the remaining percentage and the limit receives the used
	 * percentage. The start, mid and end colors become highlight, secondary and tertiary.
	 */
	private LegacyGraphDataModel toGraphData(DataUsageMeter dataUsageMeter) {
		LegacyGraphDataModel graphData = new LegacyGraphDataModel();
		graphData.setCategory(dataUsageMeter.getCategory());
		graphData.setTotalUsed(dataUsageMeter.getTotalUsed());
		graphData.setTotalAllowed(dataUsageMeter.getTotalAllowed());
		graphData.setUsagePercent(dataUsageMeter.getTotalRemaining());
		graphData.setRemaining(dataUsageMeter.getRemainingPercentage());
		graphData.setLimit(dataUsageMeter.getUsedPercentage());
		graphData.setColor(dataUsageMeter.getColor());
		graphData.setUnit(dataUsageMeter.getUnit());
		graphData.setLabelColor(dataUsageMeter.getLabelColor());
		graphData.setCategory(dataUsageMeter.getCategory());
		graphData.setBackgroundColor(dataUsageMeter.getBackgroundColor());
		graphData.setHighlight(dataUsageMeter.getStartColor());
		graphData.setSecondary(dataUsageMeter.getMidColor());
		graphData.setTertiary(dataUsageMeter.getEndColor());
		return graphData;
	}

	/**
	 * Creates one Action per tab, in order, from the tab's action type, page type, title,
	 * application context and presentation style. A null tab list throws NullPointerException in
	 * the loop.
	 */
	private List<Action> toActions(List<ButtonAction> tabsList) {
		List<Action> actions = new ArrayList<Action>();
		for (ButtonAction buttonAction : tabsList) {
			Action action = new Action(buttonAction.getActionType(), buttonAction.getPageType(), buttonAction.getTitle(),
					buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
			actions.add(action);
		}
		return actions;

	}
}
