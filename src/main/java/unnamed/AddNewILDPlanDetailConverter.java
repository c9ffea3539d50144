/*
 * Deserializes a JSON page response and builds a PrepayAddNewILDPlanDetailModuleModel from it. The
 * model gets the page type and heading, a converted page model and a list of open-URL entries.
 * When the response carries them, it also gets a suspend-services page map, a confirm operation
 * built from that map's base-page buttons, and a top bar notification. convert is the Converter
 * entry point and only delegates to convertAddNewILDPlanDetail, which runs the helpers in a fixed
 * order on one model instance.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleOpenUrlModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageMapModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

public class AddNewILDPlanDetailConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return convertAddNewILDPlanDetail(jsonString);
	}

	/**
	 * convert AddNewILDPlanDetail.
	 * 
	 * @param responseString
	 *            the responseString
	 */
	public PrepayAddNewILDPlanDetailModuleModel convertAddNewILDPlanDetail(
			String responseString) {

		// The page is read here and again in addPageModel without a null check, so a response
		// without a page throws a NullPointerException.
		PrepayFullPageInfoResponse response = JsonHelper
				.deserializeObject(PrepayFullPageInfoResponse.class,
						responseString);

		PrepayAddNewILDPlanDetailModuleModel addNewILDPlanDetail = new PrepayAddNewILDPlanDetailModuleModel(
				response.getPage().getPageType(), response.getPage()
						.getScreenHeading());

		addPageModel(response, addNewILDPlanDetail);
		// The module list step reads moduleMap, then openUrlModule, then entries with no null
		// checks, so all three must be present in the JSON.
		addModuleList(response, addNewILDPlanDetail);

		// Whenever a page map exists, a suspend-services model is set. The button-link check below
		// then needs the page map's base page; without one, no confirm operation is built.
		if (response.getPageMap() != null) {
			addNewILDPlanDetail
					.setSuspendServicesPageMap(buildSuspendServicesModel(response
							.getPageMap()));

			// A confirm operation is built only when the base page has at least two button links.
			PrepayPageModel basePage = addNewILDPlanDetail.getSuspendServicesPageMap().getBasePage();
			if (basePage != null && basePage.getButtonLinks() != null
					&& basePage.getButtonLinks().size() >= 2) {
				addNewILDPlanDetail.setConfirmOperation(toConfirmOperation(basePage));
			}
		}

		// The style is compared ignoring case, so "toppersistent" or "TOPPERSISTENT" also produce
		// a notification. TextUtils.isEmpty rejects a null or empty style before the comparison.
		if(response.getResponseInfo() != null && !TextUtils.isEmpty(response.getResponseInfo().getMessageStyle())
				&& response.getResponseInfo().getMessageStyle().equalsIgnoreCase("TopPersistent")) {
			addNewILDPlanDetail.setTopBarNotification(new PrepayTopBarNotificationModel(response.getResponseInfo()));
		}
		return addNewILDPlanDetail;
	}

	/**
	 * Passes the second button link ahead of the first: for links [A, B] the constructor receives
	 * B, then A. The caller guarantees at least two links; a direct call with fewer throws
	 * IndexOutOfBoundsException.
	 */
	protected ConfirmOperation toConfirmOperation(PrepayPageModel basePage) {
		PrepayConfirmOperationModel confirmOperationModel = new PrepayConfirmOperationModel(
				basePage.getPageType(), basePage.getTitle(), basePage
						.getButtonLinks().get(1), basePage.getButtonLinks()
						.get(0));
		confirmOperationModel.setMessage(basePage.getMessage());
		confirmOperationModel.setAnalyticsData(basePage.getAnalyticsData());
		return confirmOperationModel;
	}

	/**
	 * Always returns a new model. When the response has no base page, setBasePage is not called,
	 * and the caller's base-page check then skips the confirm operation.
	 */
	protected PrepaySuspendServicesPageMapModel buildSuspendServicesModel(
			SuspendServicesPageMapResponse pageMap) {
		PrepaySuspendServicesPageMapModel suspendServicesPageMapModel = new PrepaySuspendServicesPageMapModel();
		if (pageMap.getBasePage() != null) {
			suspendServicesPageMapModel.setBasePage(PrepayModelConverter
					.toPageModel(pageMap.getBasePage()));
		}
		return suspendServicesPageMapModel;
	}

	private void addPageModel(PrepayFullPageInfoResponse response,
			PrepayAddNewILDPlanDetailModuleModel addNewILDPlanDetail) {
		addNewILDPlanDetail.setPageModel(PrepayModelConverter
				.toPageModel(response.getPage()));
	}

	private void addModuleList(PrepayFullPageInfoResponse response,
			PrepayAddNewILDPlanDetailModuleModel addNewILDPlanDetail) {
		// Entries keep their JSON order in the list, and only the title and description are copied
		// from each entry.
		List<PrepayAddNewILDPlanDetailModuleOpenUrlModel> openUrlModels = new ArrayList<>();
		for (PrepayModuleEntry moduleEntry : response.getModuleMap()
				.getOpenUrlModule().getEntries()) {
			PrepayAddNewILDPlanDetailModuleOpenUrlModel openUrlModel = new PrepayAddNewILDPlanDetailModuleOpenUrlModel();

			openUrlModel.setTitle(moduleEntry.getTitle());
			openUrlModel.setDescription(moduleEntry.getDescription());
			openUrlModels.add(openUrlModel);
		}
		addNewILDPlanDetail.setOpenUrlModels(openUrlModels);
	}

}
