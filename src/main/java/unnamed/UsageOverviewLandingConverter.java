/*
 * Turns a usage-overview landing JSON page into a LegacyUsageOverviewLandingModel. Header, tab and
 * button conversion match UsageOverviewConverter, but the section list is built differently and no
 * state is kept between calls. After a type-101 marker, each usage section adds an optional
 * type-102 heading, one type-105 section per item in its item list, and an optional type-103
 * days-left section. A type-104 marker closes the list.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyGraphDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewLandingModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewSectionsListModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOveviewSectionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsageOverviewLandingConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonString) {
		return parseLanding(jsonString);
	}

	/**
	 * The page, module map, usage overview, section list and each item list must all be present,
	 * since none is null-checked.
	 */
	public LegacyUsageOverviewLandingModel parseLanding(String jsonString) {
		PageModuleResponse8 response = JsonHelper
				.deserializeObject(PageModuleResponse8.class, jsonString);
		TabbedUsagePage page = response.getPage();

		LegacyUsageOverviewLandingModel model = new LegacyUsageOverviewLandingModel(page.getPageType(),
				page.getScreenHeading(), page.getPresentationStyle());
		model.setTitle(page.getTitle());
		model.setMessage(page.getMessage());
		model.setParentPageType(page.getParentPageType());
		model.setScreenHeading(page.getScreenHeading());
		model.setTabsList(buildTabsList(page.getTabsList()));
		model.setActions(buildButtonMap(page.getButtonMap()));
		model.setSectionsList(buildSections(response.getModuleMap(), page));
		return model;
	}

	private LegacyUsageOverviewSectionsListModel buildSections(UsageOverviewWrapper usageOverview,
			TabbedUsagePage page) {
		return buildSectionsList(usageOverview.getUsageOverview(), page);
	}

	private LegacyUsageOverviewSectionsListModel buildSectionsList(UsageSections usageSections, TabbedUsagePage page) {
		List<LegacyUsageOveviewSectionModel> sections = buildSectionModels(usageSections.getSections(), page);

		LegacyUsageOverviewSectionsListModel model = new LegacyUsageOverviewSectionsListModel();
		model.setSections(sections);
		return model;
	}

	/**
	 * For one section with a heading, two items and only a days-left message, the list is 101,
	 * 102, 105, 105, 103, 104.
	 */
	private List<LegacyUsageOveviewSectionModel> buildSectionModels(List<UsageSection> sections, TabbedUsagePage page) {
		List<LegacyUsageOveviewSectionModel> list = new ArrayList();
		list.add(buildTypedSection(101, null));
		for (UsageSection section : sections) {
			if (section.getSecHeading() != null) {
				list.add(buildMessageSection(102, section.getSecHeading()));
			}
			addDetailSections(list, section.getItemList());
			// Either days-left field alone creates the type-103 section, leaving the other value
			// null in it.
			if ((section.getDaysLeft() != null) || (section.getDaysLeftMsg() != null)) {
				list.add(buildTypedSection(103, section));
			}
		}
		list.add(buildTypedSection(104, null));
		return list;
	}

	/**
	 * Unlike in UsageOverviewConverter, detail sections here take no sub-message or estimated
	 * charge, and no link sections follow them.
	 */
	private void addDetailSections(List<LegacyUsageOveviewSectionModel> list, List<UsageDetail2> details) {
		for (UsageDetail2 detail : details) {
			LegacyUsageOveviewSectionModel section = new LegacyUsageOveviewSectionModel();
			section.setTitle(detail.getTitle());
			section.setDeviceNumber(detail.getDeviceNumber());
			section.setMessage(detail.getMessage());
			section.setSubtitle(detail.getUsage());
			section.setImgName(detail.getImgName());
			section.setUnlimited(detail.isUnlimited());
			section.setWarning(detail.isDisplayGraph());
			section.setFooterLabel(detail.getOverageMsg());
			section.setBlocked(detail.isBlocked());
			section.setPrimaryLabel(detail.getBlockMsg());
			section.setSecondaryLabel(detail.getBlockMsgColor());
			section.setOverage(detail.isOverage());
			section.setGraphData(buildGraphData(detail.getGraphData()));
			section.setTertiaryLabel(detail.getUsageTextColor());
			section.setType(105);
			list.add(section);
		}
	}

	/**
	 * Only type 103 reads the section, so callers pass null for the other types; type 103 with a
	 * null section would throw.
	 */
	private LegacyUsageOveviewSectionModel buildTypedSection(int type, UsageSection section) {
		LegacyUsageOveviewSectionModel model = new LegacyUsageOveviewSectionModel();
		model.setType(type);
		if (type == 103) {
			model.setSummaryText(section.getDaysLeft());
			model.setActionText(section.getDaysLeftMsg());
		}
		return model;
	}

	/**
	 * The heading text is stored in the section id field.
	 */
	private LegacyUsageOveviewSectionModel buildMessageSection(int type, String section) {
		LegacyUsageOveviewSectionModel model = new LegacyUsageOveviewSectionModel();
		model.setType(type);
		model.setSectionId(section);
		return model;
	}

	/**
	 * Uses the same field mapping as UsageOverviewConverter.buildGraphData, with the percentage
	 * and colour values crossing to differently named setters.
	 */
	private LegacyGraphDataModel buildGraphData(DataUsageMeter graphData) {
		if (graphData == null) {
			return null;
		}

		LegacyGraphDataModel model = new LegacyGraphDataModel();
		model.setCategory(graphData.getCategory());
		model.setTotalUsed(graphData.getTotalUsed());
		model.setTotalAllowed(graphData.getTotalAllowed());
		model.setUsagePercent(graphData.getTotalRemaining());
		model.setRemaining(graphData.getRemainingPercentage());
		model.setLimit(graphData.getUsedPercentage());
		model.setColor(graphData.getColor());
		model.setUnit(graphData.getUnit());
		model.setLabelColor(graphData.getLabelColor());
		model.setBackgroundColor(graphData.getBackgroundColor());
		model.setHighlight(graphData.getStartColor());
		model.setSecondary(graphData.getMidColor());
		model.setTertiary(graphData.getEndColor());
		return model;
	}

	/**
	 * Only SecondaryButton survives; null gives null, and a map without that key gives an empty
	 * map.
	 */
	private HashMap<String, Action> buildButtonMap(Map<String, ButtonActionWithExtraParams> buttonMap) {
		if (buttonMap == null) {
			return null;
		}
		HashMap<String, Action> map = new HashMap();
		if (buttonMap.containsKey("SecondaryButton")) {
			map.put("SecondaryButton", toAction(buttonMap.get("SecondaryButton")));
		}
		return map;
	}

	/**
	 * Null gives null; otherwise tabs keep their order.
	 */
	private List<Action> buildTabsList(List<ButtonActionWithExtraParams> tabsList) {
		if (tabsList == null) {
			return null;
		}
		List<Action> list = new ArrayList();
		for (ButtonActionWithExtraParams tab : tabsList) {
			list.add(toAction(tab));
		}

		return list;
	}

	private Action toAction(ButtonActionWithExtraParams buttonActionWithParams) {
		return SetupActionConverter.toModel(buttonActionWithParams);
	}
}
