/*
 * Deserializes a ShippingResponse and maps its page into a no-store error model. The model holds
 * the business error, a generic page model, the heading, the message, both button labels and a
 * converted button map. A missing response or page gives null instead of a model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceNoStoreErrorResponseModel;

public class ActivateDeviceNoStoreErrorConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
	return parseNoStoreError(json);
    }

    public ActivateDeviceNoStoreErrorResponseModel parseNoStoreError(String json) {
	return toNoStoreErrorModel(JsonSerializationHelper.deserializeObject(ShippingResponse.class, json));
    }

    private ActivateDeviceNoStoreErrorResponseModel toNoStoreErrorModel(ShippingResponse shippingResponse) {
	ActivateDeviceNoStoreErrorResponseModel output = null;
	// Both the response and its page must be present; otherwise convert returns null, so callers
	// must handle a null BaseResponse.
	if (shippingResponse != null && shippingResponse.getPage() != null) {
	    output = new ActivateDeviceNoStoreErrorResponseModel(shippingResponse.getPage(), shippingResponse.getPage().getPresentationStyle());
	    output.setBusinessError(BusinessErrorConverter.toModel(shippingResponse.getResponseInfo()));
	    output.setPageModel(ActivateDeviceModelMapper.toPageModel(shippingResponse.getPage()));
	    output.setPrimaryButtonLabel(shippingResponse.getPage().getPrimaryButtonLabel());
	    output.setHeading(shippingResponse.getPage().getHeading());
	    output.setSecondaryButtonLabel(shippingResponse.getPage().getSecondaryButtonLabel());
	    output.setUserMessage(shippingResponse.getPage().getMsg());
	    // The button map is converted into action models by ActivateDeviceModelMapper rather than
	    // copied as is.
	    output.setButtonMap(ActivateDeviceModelMapper.convertActionMapMap(shippingResponse.getPage().getButtonMap()));
	}
	return output;
    }

}
