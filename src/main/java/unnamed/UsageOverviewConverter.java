/*
 * Turns a usage-overview JSON page into a LegacyUsageOverviewDataModel by copying the page header
 * fields and converting tab and button actions through SetupActionConverter. It also flattens the
 * module map's usage sections into one ordered list of typed section models. Between an opening
 * type-101 and a closing type-104 marker, each usage section yields a type-105 detail section
 * followed by one type-106 section per link. Each link gets a log map naming its 1-based position
 * across the whole page, counted in linkCounter, so calls on one instance must not overlap.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyGraphDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewSectionsListModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOveviewSectionModel;
import com.cybemex.mobilefirst.ubiquitous.net.tos.americafirst.LegacyUsageDataDetailsLinkAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsageOverviewConverter implements Converter {
	// Position of the last details link built, used for the analytics link name
	private int linkCounter = 0;

	/**
	 * Converter entry point; returns the same model that parseOverview builds.
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return parseOverview(jsonString);
	}

	/**
	 * The page and module map are used without null checks, so the JSON must contain both, along
	 * with the usage overview and its section list.
	 */
	public LegacyUsageOverviewDataModel parseOverview(String jsonString) {
		PageModuleResponse8 response = JsonSerializationHelper
				.deserializeObject(PageModuleResponse8.class, jsonString);
		TabbedUsagePage page = response.getPage();

		LegacyUsageOverviewDataModel model = new LegacyUsageOverviewDataModel(page.getPageType(),
				page.getScreenHeading(), page.getPresentationStyle());
		model.setTitle(page.getTitle());
		model.setMessage(page.getMessage());
		model.setParentPageType(page.getParentPageType());
		model.setScreenHeading(page.getScreenHeading());
		model.setTabsList(buildTabsList(page.getTabsList()));
		model.setActionMap(buildButtonMap(page.getButtonMap()));
		model.setSections(buildSections(response.getModuleMap()));
		// The reset runs only after the whole model is built, so the next parse numbers links from
		// position1 again; if building throws, the count stays where it stopped.
		linkCounter = 0;

		return model;
	}

	private LegacyUsageOverviewSectionsListModel buildSections(UsageOverviewWrapper usageOverview) {
		return buildSectionsList(usageOverview.getUsageOverview());
	}

	private LegacyUsageOverviewSectionsListModel buildSectionsList(UsageSections usageSections) {
		List<LegacyUsageOveviewSectionModel> sections = buildSectionModels(usageSections.getSections());

		LegacyUsageOverviewSectionsListModel model = new LegacyUsageOverviewSectionsListModel();
		model.setSections(sections);
		return model;
	}

	/**
	 * For example, two sections, the first with two links and the second with null links, give
	 * 101, 105, 106, 106, 105, 104.
	 */
	private List<LegacyUsageOveviewSectionModel> buildSectionModels(List<UsageSection> sections) {
		List<LegacyUsageOveviewSectionModel> list = new ArrayList<>();
		list.add(buildTypeSection(101));
		for (UsageSection section : sections) {
			addDetailSection(list, section.getItemDetails());
			if (section.getLinks() != null) {
				addLinkSections(list, section.getLinks());
			}
		}
		list.add(buildTypeSection(104));
		return list;
	}

	/**
	 * Each section contributes exactly one detail, which must be non-null. Block message, block
	 * message colour, usage text colour and overage message land in the primary, secondary,
	 * tertiary and footer labels, and the display-graph flag sets warning.
	 */
	private void addDetailSection(List<LegacyUsageOveviewSectionModel> list, UsageDetail2 detail) {
		LegacyUsageOveviewSectionModel section = new LegacyUsageOveviewSectionModel();
		section.setTitle(detail.getTitle());
		section.setDeviceNumber(detail.getDeviceNumber());
		section.setMessage(detail.getMessage());
		section.setSubtitle(detail.getUsage());
		section.setSubMessage(detail.getSubMessage());
		section.setDetailText(detail.getEstimatedCharge());
		section.setWarning(detail.isDisplayGraph());
		section.setUnlimited(detail.isUnlimited());
		section.setImgName(detail.getImgName());
		section.setBlocked(detail.isBlocked());
		section.setPrimaryLabel(detail.getBlockMsg());
		section.setSecondaryLabel(detail.getBlockMsgColor());
		section.setFooterLabel(detail.getOverageMsg());
		section.setTertiaryLabel(detail.getUsageTextColor());
		section.setOverage(detail.isOverage());
		section.setGraphData(buildGraphData(detail.getGraphData()));
		section.setType(105);
		list.add(section);
	}

	/**
	 * A null entry still adds a type-106 section, but its details link is null and the position
	 * count does not advance.
	 */
	private void addLinkSections(List<LegacyUsageOveviewSectionModel> list, List<DeviceBlockInfo> links) {
		for (DeviceBlockInfo info : links) {
			LegacyUsageOveviewSectionModel section = new LegacyUsageOveviewSectionModel();
			section.setDetailsLink(buildLinkAction(info));
			section.setType(106);
			list.add(section);
		}
	}

	private LegacyUsageDataDetailsLinkAction buildLinkAction(DeviceBlockInfo info) {
		if (info == null) {
			return null;
		}
		// Incrementing before use makes the first link position1, and the count runs across
		// sections, so three links spread over two sections get position1 to position3.
		linkCounter++;

		LegacyUsageDataDetailsLinkAction action = new LegacyUsageDataDetailsLinkAction(info.getActionType(),
				info.getPageType(), info.getTitle(), info.getApplicationContext(), info.getPresentationStyle(),
				info.getImgName());
		action.setSubtitleText(info.getDeviceMessage());
		action.setTitleText(info.getDeviceNumber());
		action.setExtraParams(info.getExtraParameters());
		action.setImgName(info.getImageName());
		action.setIcon(info.getIcon());
		action.setHintText(info.getBlockMessage());
		action.setFooterText(info.getBlockMessageColor());
		action.setLogMap(buildLinkLogMap(linkCounter));
		return action;
	}

	private HashMap<String, String> buildLinkLogMap(int index) {
		HashMap<String, String> map = new HashMap<>();
		// Index 2, for example, gives linkName position2.
		map.put("vzdl.page.linkName", "position" + index);
		return map;
	}

	private LegacyUsageOveviewSectionModel buildTypeSection(int type) {
		LegacyUsageOveviewSectionModel section = new LegacyUsageOveviewSectionModel();
		section.setType(type);
		return section;
	}

	private LegacyGraphDataModel buildGraphData(DataUsageMeter graphData) {
		if (graphData == null) {
			return null;
		}

		LegacyGraphDataModel model = new LegacyGraphDataModel();
		model.setCategory(graphData.getCategory());
		model.setTotalUsed(graphData.getTotalUsed());
		model.setTotalAllowed(graphData.getTotalAllowed());
		// Fields cross over here: usagePercent takes the total remaining, remaining takes the
		// remaining percentage, and limit takes the used percentage. The start, mid and end
		// colours become highlight, secondary and tertiary.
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
	 * Only the SecondaryButton entry is kept; a null map gives null, and a map without that key
	 * gives an empty map.
	 */
	private HashMap<String, Action> buildButtonMap(Map<String, ButtonActionWithExtraParams> buttonMap) {
		if (buttonMap == null) {
			return null;
		}

		HashMap<String, Action> map = new HashMap<>();
		if (buttonMap.containsKey("SecondaryButton")) {
			map.put("SecondaryButton", toAction(buttonMap.get("SecondaryButton")));
		}
		return map;
	}

	/**
	 * Null gives null; otherwise tabs are converted in their original order.
	 */
	private List<Action> buildTabsList(List<ButtonActionWithExtraParams> tabsList) {
		if (tabsList == null) {
			return null;
		}

		List<Action> list = new ArrayList<>();
		for (ButtonActionWithExtraParams params : tabsList) {
			list.add(toAction(params));
		}
		return list;
	}

	private Action toAction(ButtonActionWithExtraParams params) {
		return SetupActionConverter.toModel(params);
	}
}
