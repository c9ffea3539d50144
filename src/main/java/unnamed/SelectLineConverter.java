/*
 * Turns a select line JSON response into a PrepaySelectLineModel. convertToSelectLineModel
 * deserializes the text, caches the raw JSON and builds the model from the page's type, heading
 * and presentation style. It then attaches the business error and page models. buildModuleList
 * converts each module item into a list row and promotes title-less rows to headers. buildPageMap
 * turns up to two confirm pages into confirm operations, whose first button link is submit and
 * second is cancel.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModuleMapModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLinePageMapModel;
import com.cybemex.mobilefirst.prepay.common.model.SelectLineModuleListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter for select line page
 *
 */
public class SelectLineConverter implements Converter {
	@Override
	public BaseResponse convert(String data) {
		return convertToSelectLineModel(data);
	}

	public PrepaySelectLineModel convertToSelectLineModel(String data) {

		PrepaySelectLineResponse response = JsonSerializationHelper.deserializeObject(PrepaySelectLineResponse.class, data);
		// The raw JSON text is cached as received, before any model is built from it.
		PrepayModelConverter.cacheResponseJson(data);
		// The response must have a page; its type, heading and presentation style seed the model.
		PrepaySelectLineModel prepaySelectLineModel = new PrepaySelectLineModel(
				response.getPage().getPageType(),
				response.getPage().getScreenHeading(),
				response.getPage().getPresentationStyle());

		BusinessErrorConverter.toModel(response.getResponseInfo());
		prepaySelectLineModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

		PrepayPageModel pageModel = PrepayModelConverter.toPageModel(response.getPage());
		prepaySelectLineModel.setPageModel(pageModel);
		prepaySelectLineModel.setPrepayPageModel(PrepayModelConverter.toPageModel(response.getPage()));
		buildModuleList(prepaySelectLineModel, response);
		buildPageMap(prepaySelectLineModel, response);
		return prepaySelectLineModel;
	}

	private void buildModuleList(PrepaySelectLineModel prepaySelectLineModel, PrepaySelectLineResponse response) {
		// Only a null item list is handled and gives an empty module map model; the module map and
		// its modules must be present.
		List<PrepayModuleItem> moduleItems = response.getModuleMap().getModules().getModuleItems();
		List<SelectLineModuleListModel> modelList = new ArrayList<>();
		if (moduleItems != null) {
			for (PrepayModuleItem item : moduleItems) {
				SelectLineModuleListModel model = new SelectLineModuleListModel(item);
				model.copyFrom(PrepayModelConverter.toModuleListModel(item));
				model.setType(item.getType());
				model.setModuleName(item.getModuleName());
				// The item's text color replaces the copied one only when non-null.
				if (item.getTextColor() != null) {
					model.setTextColor(item.getTextColor());
				}
				modelList.add(model);
				// A row with no title but a description becomes a header. For example, title null
				// and description "Lines" end as type "header", title "Lines" and no description.
				// The row is already in the list, so the change shows there through the same
				// reference.
				if (model.getTitle() == null && model.getDescription() != null) {
					model.setType("header");
					model.setTitle(model.getDescription());
					model.setDescription(null);
				}
			}
		}
		PrepaySelectLineModuleMapModel moduleMapModel = new PrepaySelectLineModuleMapModel(modelList);
		prepaySelectLineModel.setModuleMapModel(moduleMapModel);
	}

	private void buildPageMap(PrepaySelectLineModel response, PrepaySelectLineResponse mToRespose) {
		PrepaySelectLinePageMap pageMap = mToRespose.getPageMap();
		// With no page map, the model gets no page map model at all.
		if (pageMap != null) {
			PrepaySelectLinePageMapModel model = new PrepaySelectLinePageMapModel();
			PrepayPage firstPage = pageMap.getFirstPage();
			if (firstPage != null) {
				model.setFirstOperation(buildConfirmOperation(PrepayModelConverter.toPageModel(firstPage)));
			}
			PrepayPage secondPage = pageMap.getSecondPage();
			if (secondPage != null) {
				model.setSecondOperation(buildConfirmOperation(PrepayModelConverter.toPageModel(secondPage)));
			}
			response.setPageMapModel(model);
		}
	}

	private PrepayConfirmOperationModel buildConfirmOperation(PrepayPageModel pageModel) {
		OpenPageAction submitAction = null;
		// The first button link is the submit action and the second is cancel. With one link,
		// cancel stays null; with none, both are null. The constructor takes cancel before submit.
		if (pageModel.getButtonLinks() != null && pageModel.getButtonLinks().size() > 0) {
			submitAction = pageModel.getButtonLinks().get(0);
		}
		OpenPageAction cancelAction = null;
		if (pageModel.getButtonLinks() != null && pageModel.getButtonLinks().size() > 1) {
			cancelAction = pageModel.getButtonLinks().get(1);
		}
		PrepayConfirmOperationModel model = new PrepayConfirmOperationModel(pageModel.getPageType(), pageModel.getTitle(),
				cancelAction, submitAction);
		model.setMessage(pageModel.getMessage());
		model.setAnalyticsData(pageModel.getAnalyticsData());
		return model;
	}
}
