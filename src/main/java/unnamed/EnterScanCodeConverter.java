/*
 * Deserializes a scan-code entry response and builds a PrepayEnterScanCodeModel from three parts
 * of it: the page, the module map and the page map. convertEnterScanCode hands the raw string to
 * PrepayModelConverter.cacheResponseJson, then fills the page model, then turns each module-map
 * and page-map entry into a keyed model. Both maps are iterated without null checks, so the JSON
 * must contain both.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodeModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodeModuleModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodePageMapPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodePageModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class EnterScanCodeConverter.
 */
public class EnterScanCodeConverter implements Converter {
	public static final String LOG = "lpv";

	/**
	 * Enter scan code response.
	 *
	 * @param jsonString
	 *            the response
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return convertEnterScanCode(jsonString);
	}

	/**
	 * convert enter scan code.
	 * 
	 * @param responseString
	 *            is response string
	 * @return PrepayEnterScanCodeModel - the converted model
	 * 
	 */
	public PrepayEnterScanCodeModel convertEnterScanCode(String responseString) {
		PrepayModuleMapPageResponse response = JsonHelper
				.deserializeObject(PrepayModuleMapPageResponse.class,
						responseString);
		// The raw response string, not the parsed object, is what this call receives.
		PrepayModelConverter.cacheResponseJson(responseString);

		PrepayEnterScanCodeModel enterScanCode = new PrepayEnterScanCodeModel(
				response.getPage().getPageType(), response.getPage()
						.getScreenHeading());

		addPageModel(enterScanCode, response);
		addModuleMap(enterScanCode, response);
		addPageMap(enterScanCode, response);

		return enterScanCode;
	}

	private void addPageModel(PrepayEnterScanCodeModel enterScanCode,
			PrepayModuleMapPageResponse response) {
		PrepayEnterScanCodePageModel pageModel = new PrepayEnterScanCodePageModel(
				response.getPage().getPageType(), response.getPage()
						.getScreenHeading());
		// fillPageModel fills the shared page fields first. The slide labels, the enter-ID prompt
		// and the ID value come from the response page and are set on top.
		PrepayModelConverter.fillPageModel(response.getPage(), pageModel);
		pageModel.setLabels(response.getPage().getSlideList());
		pageModel.setScanCodeTitle(response.getPage().getEnterDeviceIdMsg());
		pageModel.setScanCodeMessage(response.getPage().getDeviceIdVal());
		enterScanCode.setPage(pageModel);
	}

	private void addModuleMap(PrepayEnterScanCodeModel enterScanCode,
			PrepayModuleMapPageResponse response) {
		// Keys from the response are reused as they stand, so the result is looked up by the same
		// names the JSON uses, and a HashMap keeps no entry order. Each module contributes only
		// its title, image URL and hand-swipe flag.
		Map<String, PrepayEnterScanCodeModuleModel> modules = new HashMap<String, PrepayEnterScanCodeModuleModel>();
		for (Map.Entry<String, HandSwipeModule> entry : response
				.getModuleMap().entrySet()) {
			HandSwipeModule module = entry.getValue();
			PrepayEnterScanCodeModuleModel tmpModel = new PrepayEnterScanCodeModuleModel(
					module.getTitle(), module.getImageUrl(),
					module.isHandSwipeViewEnabled());

			modules.put(entry.getKey(), tmpModel);
		}
		enterScanCode.setModules(modules);
	}

	private void addPageMap(PrepayEnterScanCodeModel enterScanCode,
			PrepayModuleMapPageResponse response) {
		// Each page-map entry becomes a page model with its type and heading, and the scan help
		// text is stored as its page code; no other page fields are copied.
		Map<String, PrepayEnterScanCodePageMapPageModel> pageMapPageModels = new HashMap<String, PrepayEnterScanCodePageMapPageModel>();
		for (Map.Entry<String, ScanHelpPage> entry : response
				.getPageMap().entrySet()) {
			ScanHelpPage pageMapPage = entry.getValue();
			PrepayEnterScanCodePageMapPageModel pageMapPageModel = new PrepayEnterScanCodePageMapPageModel(
					pageMapPage.getPageType(), pageMapPage.getScreenHeading());
			pageMapPageModel.setPageCode(pageMapPage.getScanHelpText());
			pageMapPageModels.put(entry.getKey(), pageMapPageModel);
		}
		enterScanCode.setPageMapPages(pageMapPageModels);
	}
}
