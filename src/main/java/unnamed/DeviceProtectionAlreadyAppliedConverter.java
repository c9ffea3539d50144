package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionAlreadyAppliedModel;

/**
 * This class is a converter class to convert the JSON Object to respective
 * model objects
 * 
 */
public class DeviceProtectionAlreadyAppliedConverter implements Converter {

	/**
	 * This method will parse and convert the
	 * PageResponse23 to
	 * DeviceProtectionAlreadyAppliedModel
	 * 
	 * @param inputJSON
	 * @return BaseResponse
	 */
	@Override
	public BaseResponse convert(String inputJSON) {
		return parseDeviceProtectionAlreadyApplied(inputJSON);
	}

	/**
	 * This method will convert the PageResponse23 to
	 * form DeviceProtectionAlreadyAppliedModel
	 * 
	 * @param inputJSON
	 * @return DeviceProtectionAlreadyAppliedModel
	 */
	public DeviceProtectionAlreadyAppliedModel parseDeviceProtectionAlreadyApplied(String inputJSON) {
		
		// The page must be present, because toAlreadyAppliedModel reads it without a null check.
		// responseInfo is copied raw and is not turned into a BusinessError.
		PageResponse23 pageResponse = JsonHelper.deserializeObject(PageResponse23.class, inputJSON);
		
		DeviceProtectionAlreadyAppliedModel deviceProtectionAlreadyAppliedModel = toAlreadyAppliedModel(pageResponse.getPage());
		deviceProtectionAlreadyAppliedModel.setResponseInfo(pageResponse.getResponseInfo());
		return deviceProtectionAlreadyAppliedModel;
	}

	/**
	 * This method will convert the PageContent7 to
	 * DeviceProtectionAlreadyAppliedModel
	 * 
	 * @param pageContent
	 * @return DeviceProtectionAlreadyAppliedModel
	 */
	private DeviceProtectionAlreadyAppliedModel toAlreadyAppliedModel(PageContent7 pageContent) {
		// The screen heading is passed to the constructor and set again below. The image value is
		// stored as the sub heading. The button map becomes the primary action without any
		// conversion.
		DeviceProtectionAlreadyAppliedModel deviceProtectionAlreadyAppliedModel = new DeviceProtectionAlreadyAppliedModel(pageContent.getPageType(), pageContent.getScreenHeading());
		deviceProtectionAlreadyAppliedModel.setSubHeading(pageContent.getImg());
		deviceProtectionAlreadyAppliedModel.setTitle(pageContent.getTitle());
		deviceProtectionAlreadyAppliedModel.setMessage(pageContent.getMessage());
		deviceProtectionAlreadyAppliedModel.setScreenHeading(pageContent.getScreenHeading());
		deviceProtectionAlreadyAppliedModel.setPrimaryAction(pageContent.getButtonMap());
		return deviceProtectionAlreadyAppliedModel;
	}
}
