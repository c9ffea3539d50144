/*
 * Turns a review-order JSON string into a DeviceBuyOutReviewOrderBaseResponseModel with two parts:
 * a page model with the title and mapped button actions, and a module map carrying one device's
 * details and a list of payment line items. parseReviewOrder reads the "Page" object for both the
 * response header and the page model, then converts the optional "ModuleMap". Absent module parts
 * become null in the result rather than failing. Line items pass through toLineItemsModels, which
 * drops null entries and returns an empty list instead of null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutDeviceDetailsModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutLineItemsDetailsModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutReviewOrderBaseResponseModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutReviewOrderModuleMapModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutReviewOrderPageModel;
import com.cybemex.mobilefirst.devicebuyout.models.DevicesModel;
import com.cybemex.mobilefirst.devicebuyout.models.LineItemsModel;

import java.util.ArrayList;

public class DeviceBuyOutReviewOrderConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return parseReviewOrder(json);
	}


	public DeviceBuyOutReviewOrderBaseResponseModel parseReviewOrder(
			String jsonData) {

		ReviewOrderJson reviewOrder = JsonSerializationHelper
				.deserializeObject(ReviewOrderJson.class, jsonData);
		DeviceBuyOutReviewOrderBaseResponseModel response = new DeviceBuyOutReviewOrderBaseResponseModel(
				reviewOrder.getPage().getPageType(),
				reviewOrder.getPage().getScreenHeading());
		response.setReviewOrderPage(toPageModel(reviewOrder.getPage()));

		response.setModuleMap(toModuleMapModel(reviewOrder.getModuleMap()));

		return response;
	}

	private DeviceBuyOutReviewOrderPageModel toPageModel(ReviewOrderPage pageData) {
		DeviceBuyOutReviewOrderPageModel pageModel = new DeviceBuyOutReviewOrderPageModel(
				pageData.getPageType(), pageData.getScreenHeading(), pageData.getTitle(), null);
		pageModel.setButtonMap(ButtonActionMapper2.toOpenPageActionMap(pageData
				.getButtonMap()));

		return pageModel;
	}

	private DeviceBuyOutReviewOrderModuleMapModel toModuleMapModel(
			ModuleMapJson moduleMap) {
		// Stays null when the JSON has no "ModuleMap", so callers must handle a null module map on
		// the response.
		DeviceBuyOutReviewOrderModuleMapModel model = null;

		if (moduleMap != null) {
			model = new DeviceBuyOutReviewOrderModuleMapModel();
			if (moduleMap.getDeviceDetails() != null) {
				// A "DeviceDetails" block without a "Devices" object yields a null device-details
				// model, and that null is still set on the module map.
				DeviceBuyOutDeviceDetailsModel deviceDetailsModel = 
						(moduleMap.getDeviceDetails().getDevices() != null) ? new DeviceBuyOutDeviceDetailsModel() : null;
				if (deviceDetailsModel != null) {
					deviceDetailsModel.setDevices(toDevicesModel(moduleMap
							.getDeviceDetails().getDevices()));
				}
				model.setDeviceDetails(deviceDetailsModel);
			}
			if (moduleMap.getLineItemsDetails() != null) {
				DeviceBuyOutLineItemsDetailsModel lineItemsDetailsModel = (moduleMap
						.getLineItemsDetails().getLineItems() != null) ? new DeviceBuyOutLineItemsDetailsModel()
						: null;
				if (lineItemsDetailsModel != null) {
					lineItemsDetailsModel.setLineItems(toLineItemsModels(moduleMap
							.getLineItemsDetails().getLineItems()));
				}
				model.setLineItemsDetails(lineItemsDetailsModel);
			}
		}

		return model;
	}

	/**
	 * Copies display fields into DevicesModel under different names: displayDescription becomes
	 * the device id, displayStatus the device type and displayTitle the model number. Only
	 * non-null values are set.
	 */
	private DevicesModel toDevicesModel(DeviceDetails deviceDetailsData) {
		DevicesModel devicesModel = new DevicesModel();

		if(deviceDetailsData.getDisplayDescription() != null){
			devicesModel.setDeviceId(deviceDetailsData
					.getDisplayDescription());
		}
		if(deviceDetailsData.getDisplayName() != null){
			devicesModel.setDisplayName(deviceDetailsData.getDisplayName());
		}

		if(deviceDetailsData.getDisplayStatus() != null){
			devicesModel.setDeviceType(deviceDetailsData.getDisplayStatus());
		}

		if(deviceDetailsData.getDisplayTitle() != null){
			devicesModel.setModelNumber(deviceDetailsData.getDisplayTitle());
		}
		if(deviceDetailsData.getImageURL() != null){
			devicesModel.setImageURL(deviceDetailsData.getImageURL());
		}

		return devicesModel;
	}

	private ArrayList<LineItemsModel> toLineItemsModels(
			ArrayList<LineItem> lineItems) {
		ArrayList<LineItemsModel> list = new ArrayList<>();
		// Null input and empty input both return a new empty list; for example, three items with
		// the middle one null give a two-element list.
		if (lineItems != null && lineItems.size() > 0) {
			for (LineItem lineItem : lineItems) {
				if (lineItem != null) {
					list.add(toLineItemModel(lineItem));
				}
			}
		}
		return list;
	}

	private LineItemsModel toLineItemModel(LineItem lineItem) {
		LineItemsModel model = new LineItemsModel();

		// The buttons of every line item are mapped, even when its ButtonMap key is absent, in
		// which case the mapper receives null.
		model.setButtonMap(ButtonActionMapper2.toOpenPageActionMap(lineItem
				.getButtonMap()));

		if (lineItem.getDescription() != null) {
			model.setDescription(lineItem.getDescription());
		}

		if (lineItem.getTitle() != null) {
			model.setTitle(lineItem.getTitle());
		}
		
		// The selected flag is set only when isCashOnly is true, so a false value leaves the
		// model's existing default in place.
		if(lineItem.isCashOnly())
			model.setSelected(lineItem.isCashOnly());

		return model;
	}		
}
