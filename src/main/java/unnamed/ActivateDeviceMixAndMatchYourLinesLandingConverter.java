/*
 * Turns an eligible-lines JSON response into the mix-and-match landing model. parseLandingResponse
 * takes the page type, heading, presentation style, title and footer from the response page, and
 * its business error from responseInfo. It builds one page model per upgrade-eligible device under
 * moduleMap.eligibleLines and adds a generic page model from ActivateDeviceModelMapper.
 * toPageModel first applies the shared module fields and then copies the device-level fields.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixAndMatchYourLinesLandingModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixAndMatchYourLinesPageModel;

import java.util.ArrayList;
import java.util.List;

public class ActivateDeviceMixAndMatchYourLinesLandingConverter  implements Converter {
	
	@Override
	public BaseResponse convert(String json) {
		return parseLandingResponse(json);
	}

	public ActivateDeviceMixAndMatchYourLinesLandingModel parseLandingResponse(String json) {
		// The page is dereferenced repeatedly, so the JSON must include one.
		EligibleLinesResponse eligibleLinesResponse = JsonSerializationHelper.deserializeObject(EligibleLinesResponse.class, json);
		ActivateDeviceMixAndMatchYourLinesLandingModel eligibleLinesResponseModel = new ActivateDeviceMixAndMatchYourLinesLandingModel(eligibleLinesResponse.getPage().getPageType(), eligibleLinesResponse.getPage().getScreenHeading(), eligibleLinesResponse.getPage().getPresentationStyle());
		eligibleLinesResponseModel.setBusinessError(BusinessErrorConverter.toModel(eligibleLinesResponse.getResponseInfo()));
		eligibleLinesResponseModel.setmPageTitle(eligibleLinesResponse.getPage().getTitle());
		// Without a module map or an eligibleLines section, the page list is never set. With
		// eligibleLines but no device list, convert sets it to null.
		if (eligibleLinesResponse.getModuleMap() != null
				&& eligibleLinesResponse.getModuleMap().getEligibleLines() != null) {
			eligibleLinesResponseModel.setPages(convert(eligibleLinesResponse.getModuleMap().getEligibleLines().getUpgradeEligibleDevices()));
		}
		eligibleLinesResponseModel.setPage(ActivateDeviceModelMapper.toPageModel(eligibleLinesResponse.getPage()));
		eligibleLinesResponseModel.setFooter(eligibleLinesResponse.getPage().getFooter());
		return eligibleLinesResponseModel;
	}

	/**
	 * Overloads convert(String) and is chosen by the list argument. It returns null for a null
	 * list and keeps one slot per device in order.
	 */
	private List<ActivateDeviceMixAndMatchYourLinesPageModel> convert(
			List<UpgradeDevice> upgradeDevices) {
		List<ActivateDeviceMixAndMatchYourLinesPageModel> pages = null;
		if (upgradeDevices != null) {
			pages = new ArrayList<ActivateDeviceMixAndMatchYourLinesPageModel>();
			for (UpgradeDevice upgradeDevice : upgradeDevices) {
				// A null device entry becomes a null element in the list, because toPageModel
				// returns null for it.
				pages.add(toPageModel(upgradeDevice));
			}
		}
		return pages;
	}

	/**
	 * Null in gives null out. applyModuleResponse runs first so the explicit setters below
	 * override any field it also fills.
	 */
	private ActivateDeviceMixAndMatchYourLinesPageModel toPageModel(UpgradeDevice input) {
		ActivateDeviceMixAndMatchYourLinesPageModel pageOutput = null;
		if (input != null) {
			pageOutput = new ActivateDeviceMixAndMatchYourLinesPageModel();
			ActivateDeviceModelMapper.applyModuleResponse(input, pageOutput);
			pageOutput.setImageUrl(CommonUtils.notNull(input.getImageUrl()));
			pageOutput.setDeviceId(input.getPlanImageUrl());
			pageOutput.setDeviceName(CommonUtils.notNull(input.getDeviceName()));
			pageOutput.setMtnToUpgrade(CommonUtils.notNull(input.getMtnToUpgrade()));
			pageOutput.setNickName(CommonUtils.notNull(input.getNickName()));
			pageOutput.setPhoneNumber(CommonUtils.notNull(input.getAdditionalMessage()));
			pageOutput.setDeviceMessage(CommonUtils.notNull(input.getDeviceMessage()));
			pageOutput.setStartDate(CommonUtils.notNull(input.getDisableDevice()));
			pageOutput.setEndDate(CommonUtils.notNull(input.getDisableDeviceDescription()));
			pageOutput.setDeviceCapacity(CommonUtils.notNull(input.getFormText()));
			// The three boolean flags are copied directly with no null handling.
			pageOutput.setSelected(input.isEnterNewLineName());
			pageOutput.setActivated(input.isActivateFlag());
			pageOutput.setSelectable(input.isPlanChanged());
			// Status, error and warning texts are copied without the CommonUtils.notNull wrapper
			// that the text fields above go through.
			pageOutput.setStatusMessage(input.getPlanTitle());
			pageOutput.setErrorMessage(input.getErrorMessage());
			pageOutput.setWarningMessage(input.getPlanDiscount());
		}
		return pageOutput;
	}

}
