/*
 * Converts a JSON market-settings response into a MarketSettingsModel. The select-button screen
 * gives the page type, heading and title, and the page type then picks one of two shapes of device
 * data. After the model is built, the response info is turned into the model's business error.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.account.device.HybridImageMapList;
import com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel;

import java.util.ArrayList;
import java.util.List;

public class MarketSettingsConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseMarketSettings(response);
	}

	public MarketSettingsModel parseMarketSettings(String response) {
		MarketSettingsResponse marketSettingsResponse = JsonHelper.deserializeObject(MarketSettingsResponse.class, response);
		MarketSettingsModel marketSettingsModel = buildMarketSettingsModel(marketSettingsResponse);
		ResponseInfo responseInfo = marketSettingsResponse.getResponseInfo();
		// The error message is replaced before BusinessErrorConverter reads this ResponseInfo, and
		// the response info itself must be present.
		responseInfo.setErrorMessage("");
		marketSettingsModel.setBusinessError(BusinessErrorConverter.toModel(responseInfo));
		return marketSettingsModel;
	}

	private MarketSettingsModel buildMarketSettingsModel(MarketSettingsResponse marketSettingsResponse) {
		SelectButtonScreen selectButtonScreen = marketSettingsResponse.getSelectButtonScreen();
		MarketSettingsModel marketSettingsModel = new MarketSettingsModel(selectButtonScreen.getPageType(), selectButtonScreen.getScreenHeading());

		marketSettingsModel.setTitle(selectButtonScreen.getTitle());
		marketSettingsModel.setScreenHeading(selectButtonScreen.getScreenHeading());
		// A page type equal to "vzwSelectsDeviceList", ignoring case, yields image-map entries
		// built per device. Any other type stores the raw device list plus the screen's button map
		// as settings options. The page type must be non-null for this comparison.
		if (selectButtonScreen.getPageType().equalsIgnoreCase("vzwSelectsDeviceList")) {
			marketSettingsModel.setImageMaps(buildImageMapList(marketSettingsResponse.getDeviceContainer().getDeviceList().getDevices()));

		} else {
			marketSettingsModel.setDevices(marketSettingsResponse.getDeviceContainer().getDeviceList().getDevices());
			marketSettingsModel.setSettingsOptions(selectButtonScreen.getButtonMap());
		}

		return marketSettingsModel;
	}

	private List<HybridImageMapList> buildImageMapList(List<DeviceInfo11> devices) {
		List<HybridImageMapList> hybridImageMapLists = new ArrayList<>();
		// An empty entry goes first, so the result always holds one more item than the device
		// list: two devices give three entries, the first with no fields set.
		hybridImageMapLists.add(new HybridImageMapList());
		for (DeviceInfo11 deviceInfo1 : devices) {

			HybridImageMapList item1 = new HybridImageMapList();
			item1.setDeviceName(deviceInfo1.getDeviceNickName());
			item1.setMdn(deviceInfo1.getMdn());
			item1.setProductName(deviceInfo1.getProductName());
			item1.setThumbnailUrl(deviceInfo1.getImagePath());
			item1.setAccountType(deviceInfo1.getAccountType());
			item1.setStatus(deviceInfo1.getStatus());
			// Each device needs a button map with a primary button to build this action.
			item1.setPrimaryAction(SetupActionConverter.buildActionModel(deviceInfo1.getButtonMap().getPrimaryButton()));

			hybridImageMapLists.add(item1);
		}

		return hybridImageMapLists;
	}
}
