/*
 * Converts a JSON page into the scan-device-ID screen response, which includes a guide of slides
 * and a nested scan page. The page supplies the type, title, heading, slide order and a scan
 * action. The module map supplies the guide slides and the scan input module; the module is looked
 * up under a device key, with a SIM key as fallback. The page map supplies the device activation
 * scan page. The three response button actions go through toAction, which turns a null button into
 * a null action.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateScanPageResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.ScanDeviceIDResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import java.util.List;
import java.util.Map;

public class ScanDeviceIdConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return toScanDeviceIdResponse(json);
	}

	/**
	 * The guide is built before any other field is set and is passed to the constructor along with
	 * an empty second argument. The scan module must exist under one of the two keys, because its
	 * scan ID map and button map are read without checks.
	 */
	public ScanDeviceIDResponse toScanDeviceIdResponse(String json) {

		PageModuleResponse7 response = JsonHelper.deserializeObject(PageModuleResponse7.class, json);

		String type = response.getPage().getPageType();
		ScanDeviceIDResponse scanDeviceResponse = new ScanDeviceIDResponse(type, "",
				buildGuide(response.getModuleMap(), response.getPage().getSlideList()));
		scanDeviceResponse.setTitle(response.getPage().getTitle());
		scanDeviceResponse.setScreenHeading(response.getPage().getScreenHeading());
		DeviceScanMapPage scanMap = response.getModuleMap().get("ScanDeviceIdModule");
		// fall back to the SIM scan module when there is no device scan module
		if (scanMap == null) {
			scanMap = response.getModuleMap().get("ScanSimIdModule");
		}
		scanDeviceResponse.setInputText(scanMap.getScanDeviceIdMap().getValue());
		scanDeviceResponse.setErrorMessage(scanMap.getScanDeviceIdMap().getErrorMsg());
		scanDeviceResponse.setHelpText(scanMap.getScanDeviceIdMap().getHint());
		ActivateScanPageResponse scanPageResponse = new ActivateScanPageResponse(
				response.getPageMap().getDeviceActivationScanPage().getPageType(),
				response.getPageMap().getDeviceActivationScanPage().getScreenHeading());
		PageModel pageModel = new PageModel(response.getPageMap().getDeviceActivationScanPage().getPageType(),
				response.getPageMap().getDeviceActivationScanPage().getScreenHeading(),
				response.getPageMap().getDeviceActivationScanPage().getPresentationStyle());
		pageModel.setMessage(response.getPageMap().getDeviceActivationScanPage().getMsg());
		scanPageResponse.setPageModel(pageModel);

		scanDeviceResponse.setSelectedDevice(response.getPage().getProgressPercent());
		scanDeviceResponse.setScanPage(scanPageResponse);

		scanDeviceResponse.setPrimaryButtonAction(toAction(scanMap.getButtonMap().getPrimaryButton()));
		scanDeviceResponse.setCancelAction(toAction(scanMap.getButtonMap().getSecondaryButton()));
		scanDeviceResponse.setScanAction(toAction(response.getPage().getButtonMap().getPrimaryButton()));
		return scanDeviceResponse;

	}

	/**
	 * Returns null when the page has no slide order. For each position in the order list, every
	 * module whose key matches that name, ignoring case, becomes a slide whose index is that
	 * position, so slides follow the order list, not the map. Example: order [a, b] with both keys
	 * present gives slides 0 and 1, and only slide 1 is enabled.
	 */
	private Guide buildGuide(Map<String, DeviceScanMapPage> moduleMap, List<String> orderList) {
		if (orderList == null)
			return null;
		Guide guide = new Guide();
		for (int i = 0; i < orderList.size(); i++) {
			for (Map.Entry<String, DeviceScanMapPage> entry : moduleMap.entrySet())
				if (orderList.get(i).equalsIgnoreCase(entry.getKey())) {
					// The last slide is judged against the order list size, so only the slide at
					// the last order position is enabled.
					guide.addSlide(toSlide(i, entry.getValue(), orderList.size()));
				}
		}
		// A non-null guide is returned expanded.
		guide.setExpanded(true);
		return guide;
	}

	/**
	 * The index, image, title and message go to the builder constructor. A slide gets an action
	 * only when its module has a primary button.
	 */
	private Slide toSlide(int index, DeviceScanMapPage slideModule, int size) {
		Slide.SlideBuilder slideBuilder = new Slide.SlideBuilder(index, slideModule.getImageURL(),
				slideModule.getTitle(), slideModule.getMessage());
		slideBuilder.dismissible(slideModule.isDismissible());
		slideBuilder.highlighted(slideModule.isHighlighted());
		slideBuilder.color(slideModule.getCheckColor());
		slideBuilder.label(slideModule.getLabel());

		if (hasPrimaryButton(slideModule)) {
			slideBuilder.action(ActionConverter.buildModel(slideModule.getButtonMap().getPrimaryButton()));
		}

		if (isLastSlide(index, size)) {
			slideBuilder.enabled(true);
		}
		return slideBuilder.build();
	}

	private boolean hasPrimaryButton(DeviceScanMapPage slideModule) {
		return slideModule.getButtonMap() != null && slideModule.getButtonMap().getPrimaryButton() != null;
	}

	private Action toAction(ButtonAction buttonAction) {
		return (buttonAction != null) ? ButtonActionMapper5.toModel(buttonAction) : null;
	}

	private boolean isLastSlide(int index, int size) {
		// index starts at 0
		return size - 1 == index;
	}
}
