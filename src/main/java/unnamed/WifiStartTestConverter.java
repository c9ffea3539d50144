/*
 * Implements Converter for the Wi-Fi start test response. The JSON is deserialized into
 * ResponseWithPageInfo. buildStartTestModel then fills a WifiStartTestResponseModel with the page
 * header fields, a community page model, the business error and the page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.WifiStartTestResponseModel;

public class WifiStartTestConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return toStartTestModel(jsonString);
    }

    public WifiStartTestResponseModel toStartTestModel(String jsonString) {
        return buildStartTestModel(JsonSerializationHelper.deserializeObject(ResponseWithPageInfo.class, jsonString));
    }

    /**
     * Returns null when the response is missing. Otherwise the header fields and the community
     * page model both come from the response's page.
     */
    private WifiStartTestResponseModel buildStartTestModel(ResponseWithPageInfo jsonStartTestResponse) {
        WifiStartTestResponseModel converterModel = null;
        if(jsonStartTestResponse != null) {
            converterModel = new WifiStartTestResponseModel(jsonStartTestResponse.getPage().getPageType(), jsonStartTestResponse.getPage().getScreenHeading(), jsonStartTestResponse.getPage().getPresentationStyle());
            converterModel.setPageModel(CommunityPageConverter.toCommunityPageModel(jsonStartTestResponse.getPage()));
            converterModel.setBusinessError(BusinessErrorConverter.toModel(jsonStartTestResponse.getResponseInfo()));
            converterModel.setPageMap(HomesetupModelUtils.generatePageMapModel(jsonStartTestResponse.getPageMap()));
        }
        return converterModel;
    }
}
