/*
 * Converts a home coverage JSON response into a model. The raw JSON is first saved through
 * DhcMobileFirstManager, then deserialized into an OverviewResponse whose page type, screen
 * heading and response info fill the model.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstHomeCoverageResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

public class HomeCoverageResponseConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonResponse) {
        return toHomeCoverageModel(jsonResponse);
    }

    public DHCMobileFirstHomeCoverageResponseModel toHomeCoverageModel(String jsonResponse){
        // Saved before deserialization, so the raw string is stored whatever the parse returns.
        DhcMobileFirstManager.getInstance().saveHomeCoverageResponse(jsonResponse);
        OverviewResponse overviewResponse = JsonSerializationHelper.deserializeObject(OverviewResponse.class, jsonResponse);
        return buildModel(overviewResponse);
    }

    public DHCMobileFirstHomeCoverageResponseModel buildModel(OverviewResponse response) {
        DHCMobileFirstHomeCoverageResponseModel model = null;
        // A null response gives a null model; a non-null one is expected to carry a page object,
        // which supplies the model's type and heading.
        if (response != null) {
            model = new DHCMobileFirstHomeCoverageResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
            attachBusinessError(model, response);
        }
        return model;
    }

    private void attachBusinessError(DHCMobileFirstHomeCoverageResponseModel model, OverviewResponse response) {
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
    }
}
