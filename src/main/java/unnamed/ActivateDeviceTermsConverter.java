package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceTermsResponseModel;

/**
 * This class handles the data parsing and mapping for JSON objects and POJOs.
 * 
 */
public class ActivateDeviceTermsConverter implements Converter {

	/**
	 * This method will parse and convert the terms JSON to
	 * ActivateDeviceTermsResponseModel
	 *
	 * @param inputJSON
	 * @return BaseResponse
	 */
	@Override
	public BaseResponse convert(String inputJSON) {
		return parseTerms(inputJSON);
	}

	/**
	 * Method parsing and converting the ActivateDeviceTerms json object to
	 * ActivateDeviceTermsResponseModel
	 *
	 * @param inputJSON
	 * @return ActivateDeviceTermsResponseModel
	 */
	public ActivateDeviceTermsResponseModel parseTerms(String inputJSON) {
		DeviceProtectionResponse pageResponse = JsonSerializationHelper.deserializeObject(DeviceProtectionResponse.class, inputJSON);

		// The page must be present, because pageType, screenHeading and tabs are read from it
		// without a null check.
		ActivateDeviceTermsResponseModel model = new ActivateDeviceTermsResponseModel(pageResponse.getPage().getPageType(), pageResponse.getPage().getScreenHeading(), ActivateDeviceModelMapper.convertActionMapArrayList(pageResponse.getPage().getTabs()));
		// Order matters: this default from the module is set first, so the page message checked
		// below can replace it. If neither source is present, the terms text is never set.
		if(null != pageResponse.getModuleMap() && null != pageResponse.getModuleMap().getByodDeviceProtectionDetails()){
			model.setTermsText(pageResponse.getModuleMap().getByodDeviceProtectionDetails().getAgreementHtml());
		}
		// The page's agreement message takes precedence over the module's agreement text
		if(null != pageResponse.getPage() && null != pageResponse.getPage().getAgreementMessage()){
			model.setTermsText(pageResponse.getPage().getAgreementMessage());
		}
		// Title, buttons, tracking data and error come from the same page as the constructor
		// values.
		model.setPageModel(ActivateDeviceModelMapper.toPageModel(pageResponse.getPage()));
		return model;
	}

}
