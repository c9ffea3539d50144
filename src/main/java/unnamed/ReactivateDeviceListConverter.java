package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.receipts.models.DeviceModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ReactivateDeviceListModel;

import java.util.ArrayList;
import java.util.List;

public class ReactivateDeviceListConverter implements Converter {

	/**
	 * This method converts response data for ReactivateDeviceList api
	 *
	 * @param inputJSON
	 * @return BaseResponse
	 */
	@Override
	public BaseResponse convert(String inputJSON) {
		return parseReactivateDeviceList(inputJSON);
	}

	/**
	 * Method parses raw json and converts into
	 * {@link ReactivateDeviceListModel} object
	 *
	 * @param inputJSON
	 * @return {@link ReactivateDeviceListModel}
	 */
	public ReactivateDeviceListModel parseReactivateDeviceList(String inputJSON) {
		// The whole body is read into a ModuleMapPage. The page and the module map are both needed
		// below.
		ModuleMapPage moduleMapPage = JsonHelper.deserializeObject(ModuleMapPage.class, inputJSON);
		return toReactivateDeviceListModel(moduleMapPage);
	}

	/**
	 * Builds the list model from the page and the device items of the module map.
	 *
	 * @param moduleMapPage
	 * @return the reactivate device list model
	 */
	private ReactivateDeviceListModel toReactivateDeviceListModel(ModuleMapPage moduleMapPage) {
		// The page, module map, module map content and device item list must all be present,
		// because none of them is null-checked.
		MessagePage messagePage = moduleMapPage.getPage();
		ReactivateDeviceListModel reactivateDeviceListModel = new ReactivateDeviceListModel(messagePage.getPageType(),
		                                                                                    messagePage.getScreenHeading(), messagePage.getTitle(),
		                                                                                    toDeviceModels(moduleMapPage.getModuleMap().getDeviceDetails().getDeviceList()));
		// The page's progress percent is stored as the selected device.
		reactivateDeviceListModel.setSelectedDevice(messagePage.getProgressPercent());
		return reactivateDeviceListModel;
	}

	/**
	 * Converts each device item into a device model.
	 *
	 * @param list
	 * @return the device models in the same order
	 */
	private List<DeviceModel> toDeviceModels(List<DeviceItem4> list) {
		// The output keeps the input's order and size. The list must be non-null, and a null
		// element throws in toDeviceModel.
		List<DeviceModel> deviceModelList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			deviceModelList.add(toDeviceModel(list.get(i)));
		}
		return deviceModelList;
	}

	/**
	 * Converts a device item and its action.
	 *
	 * @param deviceItem
	 * @return the device model
	 */
	private DeviceModel toDeviceModel(DeviceItem4 deviceItem) {
		// The device item also supplies its own action, so type, page, title, context, style and
		// extra parameters all come from the item.
		Action action = new Action(deviceItem.getActionType(), deviceItem.getPageType(), deviceItem.getTitle(),
		                           deviceItem.getAppContext(), deviceItem.getPresentationStyle());
		action.setExtraParams(deviceItem.getExtraParameters());
		DeviceModel deviceModel = new DeviceModel(deviceItem.getImagePath(), deviceItem.getMdn(),
		                                          deviceItem.getProductName(), deviceItem.isViewAllLines(), action);
		// The nickname is stored as the serial and its second part as the alias.
		deviceModel.setSerial(deviceItem.getDeviceNickName());
		deviceModel.setAlias(deviceItem.getDeviceNickNamePart2());
		return deviceModel;
	}
}
