/*
 * Deserializes a coverage-summary JSON response and flattens its plan sections into one ordered
 * list of setup items, then wraps that list with header, page, footer and business-error models in
 * a TMPCoverageSummaryModel. For each non-null section, addPlanSections appends a header item,
 * then an optional graph item, then one row item per device, so the list follows the top-to-bottom
 * order of the screen. A "TopButton" entry in the page's button map also becomes the header's
 * call-to-action. A response that fails to deserialize yields null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.TMPCoverageSummaryGraphModel;
import com.cybemex.mobilefirst.setup.models.TMPCoverageSummaryModel;
import com.cybemex.mobilefirst.setup.models.TMPPlanSummaryRowModel;
import com.cybemex.mobilefirst.setup.models.TMPPlanSummarySectionHeaderModel;

import java.util.ArrayList;
import java.util.List;

public class CoverageSummaryConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		// Delegates so that callers holding the generic Converter type still receive the typed
		// coverage model.
		return parseCoverageSummary(jsonString);
	}

	public TMPCoverageSummaryModel parseCoverageSummary(String jsonString) {
		PageWithPlanSummary response = JsonHelper.deserializeObject(PageWithPlanSummary.class, jsonString);
		// A null deserialization result is passed on as a null model rather than raised as an
		// exception.
		if (response != null) {
			List<SetupItemModel> itemModels = new ArrayList<SetupItemModel>();
			addPlanSections(response, itemModels);

			// The header is built first because the TopButton branch below stores its
			// call-to-action on this same header object.
			SetupHeaderModel headerModel = SetupModelMapper.toHeaderModel(response.getPage());
			SetupPageModel pageModel = null;
			BasePage4 basePage = response.getPage();
			if (basePage != null) {
				pageModel = new SetupPageModel(basePage.getPageType(), basePage.getScreenHeading(), basePage.getPresentationStyle());
				// Every button-map entry, TopButton included, also lands in the footer's action
				// map built below; this branch additionally places TopButton on the header.
				if (basePage.getButtonMap() != null && basePage.getButtonMap().containsKey("TopButton")) {
					Action buttonAction = toWebviewAction(basePage.getButtonMap().get("TopButton"));
					headerModel.setCTAButton(buttonAction);
				}
			}

			// The error model comes from the response-level info, not from the page, and the item
			// list is handed over only after all sections have been appended.
			TMPCoverageSummaryModel coverageSummaryModel = new TMPCoverageSummaryModel(headerModel, pageModel, itemModels, SetupModelMapper.toFooterModel(response.getPage()),
					BusinessErrorConverter.toModel(response.getResponseInfo()), null);

			return coverageSummaryModel;
		}

		return null;
	}

	/**
	 * Converts the button with the shared converter and, only when the result opens a URL, copies
	 * the button's open-in-webview flag onto it; any other action type is returned as converted.
	 */
	private Action toWebviewAction(ButtonActionWithExtraParams toButtonAction) {
		Action buttonAction = SetupActionConverter.toModel(toButtonAction);
		if (buttonAction instanceof OpenURLAction) {
			((OpenURLAction) buttonAction).setOpenInWebview(toButtonAction.isOpenInWebview());
		}

		return buttonAction;
	}
	
	/**
	 * Sections are read only when the module map, plan summary and section list are all present;
	 * otherwise the item list is left unchanged. Null entries are skipped, so sections [A, null,
	 * B] produce the items for A and then for B.
	 */
	private void addPlanSections(PageWithPlanSummary response, List<SetupItemModel> itemModels) {
		List<Section5> planSections = null;
		boolean infoAvailable = false;
		
		if (response.getModuleMap() != null && response.getModuleMap().getPlanSummary() != null && response.getModuleMap().getPlanSummary().getSections() != null) {
			infoAvailable = true;
			planSections = response.getModuleMap().getPlanSummary().getSections();
		}

		// planSections is non-null whenever infoAvailable is true, so the size check cannot throw;
		// an empty list adds nothing.
		if (infoAvailable && planSections.size() > 0) {
			for (Section5 sectionInfo : planSections) {
				if (sectionInfo != null) {
					addPlanSection(sectionInfo, itemModels);
				}
			}
		}
	}

	/**
	 * Fixes the per-section order: header, then the graph if present, then the device rows.
	 */
	private void addPlanSection(Section5 sectionInfo, List<SetupItemModel> itemModels) {
		addSectionHeader(sectionInfo, itemModels);
		if (sectionInfo.getGraph() != null) {
			addCoverageGraph(sectionInfo.getGraph(), itemModels);
		}
		addPlanRows(sectionInfo, itemModels);
	}

	private void addSectionHeader(Section5 sectionInfo, List<SetupItemModel> itemModels) {
		TMPPlanSummarySectionHeaderModel sectionHeaderModel = new TMPPlanSummarySectionHeaderModel(sectionInfo.getTitle(), sectionInfo.getDescription(), sectionInfo.getSectionType());
		itemModels.add(sectionHeaderModel);
	}

	/**
	 * The graph's left text and count become label and count, its right text and count become
	 * category and total, and its percent becomes the summary.
	 */
	private void addCoverageGraph(ClaimAvailabilityGraph graph, List<SetupItemModel> itemModels) {
		TMPCoverageSummaryGraphModel graphModel = TMPCoverageSummaryGraphModel.newBuilder()
				.withLabel(graph.getLeftText())
				.withCount(graph.getLeftCount())
				.withCategory(graph.getRightText())
				.withTotal(graph.getRightCount())
				.withSummary(graph.getPercent())
				.build();
		
		itemModels.add(graphModel);
	}


	/**
	 * A null or empty row list adds no rows; null entries inside a non-empty list are not skipped.
	 */
	private void addPlanRows(Section5 sectionInfo, List<SetupItemModel> itemModels) {
		List<DeviceRow> rowData = sectionInfo.getRows();

		if (rowData != null && rowData.size() > 0) {
			for (DeviceRow deviceRow : rowData) {
				TMPPlanSummaryRowModel tmoPlanSummaryRowModel = new TMPPlanSummaryRowModel(deviceRow.getDeviceTitle(), deviceRow.getDeviceSubtitle());
				itemModels.add(tmoPlanSummaryRowModel);
			}
		}
	}

}
