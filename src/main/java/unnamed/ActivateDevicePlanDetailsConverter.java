/*
 * Turns plan details JSON into an ActivateDevicePlanDetailsBaseModel. Both convert and the
 * inherited parseActivateDeviceAdditionalDetails are routed here, so either entry point yields the
 * plan details model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceAdditionalDetailsResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePlanDetailsBaseModel;

public class ActivateDevicePlanDetailsConverter extends ActivateDeviceAdditionalDetailsConverter {

    /**
     * Overrides the superclass parser so that code calling it through the base type gets plan
     * details too.
     */
    @Override
    public ActivateDeviceAdditionalDetailsResponseModel parseActivateDeviceAdditionalDetails(String jsonString) {
	return parsePlanDetails(jsonString);
    }

    @Override
    public BaseResponse convert(String json) {
	return parsePlanDetails(json);
    }
    
    public ActivateDevicePlanDetailsBaseModel parsePlanDetails(String jsonString) {
	PageWrapper9 pageWrapper = JsonSerializationHelper.deserializeObject(PageWrapper9.class, jsonString);
	// The page's tabs are converted with convertActionMapArrayList and passed to the constructor
	// with the page type and heading.
	ActivateDevicePlanDetailsBaseModel activateDevicePlanDetailsBaseModel = new ActivateDevicePlanDetailsBaseModel(pageWrapper.getPage().getPageType(),
		pageWrapper.getPage().getScreenHeading(), ActivateDeviceModelMapper.convertActionMapArrayList(pageWrapper.getPage().getTabs()));
	populateModel(pageWrapper, activateDevicePlanDetailsBaseModel);
	// The model is passed to its own putResponse after the inherited populateModel has filled it
	// from the wrapper.
	activateDevicePlanDetailsBaseModel.putResponse(activateDevicePlanDetailsBaseModel);
	return activateDevicePlanDetailsBaseModel;
    }

}
