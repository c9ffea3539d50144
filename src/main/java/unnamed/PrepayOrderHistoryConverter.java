/*
 * Converts an order-history JSON response into a PrepayOrderHistoryModel. The page goes through
 * PrepayModelConverter.toPageModel and the business error through BusinessErrorConverter. When a
 * module map is present, its order-history section becomes a list of link models, one per non-null
 * order status link, which is wrapped in a list model and then in a module map model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryModuleLinkModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryModuleMapListModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryModuleMapModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayOrderHistoryConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseOrderHistoryResponse(jsonResponse);
	}
	
	public PrepayOrderHistoryModel parseOrderHistoryResponse(String jsonResponse) {
		OrderHistoryPageResponse response = JsonSerializationHelper.deserializeObject(
				OrderHistoryPageResponse.class, jsonResponse);
		String pageType = response.getPage().getPageType();
		String titleText = response.getPage().getScreenHeading();
		PrepayOrderHistoryModel historyModel = new PrepayOrderHistoryModel(pageType,titleText);

		historyModel.setBusinessError(BusinessErrorConverter
				.toModel(response.getResponseInfo()));
		historyModel.setPage(PrepayModelConverter.toPageModel(response.getPage()));
		// With no module map, the history model's module map is left unset.
		if (response.getModuleMap() != null) {
			historyModel.setModuleMap(convertHistoryModuleMap(response
					.getModuleMap()));
		}
		return historyModel;
	}
	
	private PrepayOrderHistoryModuleMapModel convertHistoryModuleMap(
			OrderHistoryModuleMap moduleMap) {
		PrepayOrderHistoryModuleMapModel moduleMapModel = new PrepayOrderHistoryModuleMapModel();

		moduleMapModel.setModuleMapList(convertHistoryModuleMapList(moduleMap
				.getOrderHistory()));

		return moduleMapModel;
	}
	
	private PrepayOrderHistoryModuleMapListModel convertHistoryModuleMapList(
			OrderHistorySection orderHistory) {
		
		PrepayOrderHistoryModuleMapListModel moduleMapListModel = new PrepayOrderHistoryModuleMapListModel();
		
		List<PrepayOrderHistoryModuleLinkModel> items = new ArrayList<PrepayOrderHistoryModuleLinkModel>();

		// A missing order-history section still yields a list model, holding an empty list.
		if (orderHistory != null) {

			for (OrderStatusLink orderStatusLink : orderHistory
					.getModuleLinks()) {

				// Null entries are skipped, so the result can be shorter than the source: three
				// links with one null give two items.
				if (orderStatusLink != null) {

					PrepayOrderHistoryModuleLinkModel linkModel = new PrepayOrderHistoryModuleLinkModel();
					// updateModuleListModel copies the shared link fields first; the color code
					// and the order status, stored as the delivery date, are added after.
					PrepayModelConverter.updateModuleListModel(linkModel, orderStatusLink);
					linkModel.setColorCode(orderStatusLink.getStatusColorCode());
					linkModel.setDeliveryDate(orderStatusLink.getOrderStatus());

					items.add(linkModel);
				}
			}
		}

		moduleMapListModel.setModuleLinks(items);

		return moduleMapListModel;
	}
}
