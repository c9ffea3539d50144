/*
 * Converts the main screen's JSON response into a model. The string is logged, saved through
 * DhcMobileFirstManager.saveResponse, deserialized as an OverviewResponse, and the model is built
 * from its page type, heading and response info.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstMainFragmentResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

public class MainFragmentResponseConverter implements Converter{

    @Override
    public BaseResponse convert(String jsonResponse) {
        return toMainModel(jsonResponse);
    }

    public DHCMobileFirstMainFragmentResponseModel toMainModel(String jsonResponse){
        DiagLog.logSelfDebug("Json response " + jsonResponse);
        // Stored before deserialization, so the raw response is kept even when parsing yields
        // nothing usable.
        DhcMobileFirstManager.getInstance().saveResponse(jsonResponse);
        OverviewResponse mobileFirstMainResponse = JsonSerializationHelper.deserializeObject(OverviewResponse.class, jsonResponse);
        return buildModel(mobileFirstMainResponse);
    }

    private DHCMobileFirstMainFragmentResponseModel buildModel(OverviewResponse response) {
        DHCMobileFirstMainFragmentResponseModel model = null;
        // A null deserialization result becomes a null model; otherwise the business error is
        // attached from the response info.
        if (response != null) {
            model = new DHCMobileFirstMainFragmentResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
            attachBusinessError(model, response);
        }
        return model;
    }

    private void attachBusinessError(DHCMobileFirstMainFragmentResponseModel model, OverviewResponse response) {
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
    }
}
