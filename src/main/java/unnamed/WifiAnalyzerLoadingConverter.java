/*
 * Implements Converter for a Wi-Fi analyzer loading response. convert deserializes the JSON into
 * ResponseWithPage. buildLoadingModel then fills a WifiAnalyzerLoadingResponseModel with the page
 * header fields, the business error, a community page model built from the same page, and the page
 * map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.WifiAnalyzerLoadingResponseModel;

public class WifiAnalyzerLoadingConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return toLoadingModel(jsonString);
    }

    public WifiAnalyzerLoadingResponseModel toLoadingModel(String jsonString) {
        return buildLoadingModel(JsonSerializationHelper.deserializeObject(ResponseWithPage.class, jsonString));
    }

    /**
     * Returns null when the response or its page is missing, so callers of convert must handle a
     * null model.
     */
    private WifiAnalyzerLoadingResponseModel buildLoadingModel(ResponseWithPage jsonLoadingResponse) {
        WifiAnalyzerLoadingResponseModel converterModel = null;
        if(jsonLoadingResponse != null && jsonLoadingResponse.getPage() != null) {
            converterModel = new WifiAnalyzerLoadingResponseModel(jsonLoadingResponse.getPage().getPageType(), jsonLoadingResponse.getPage().getScreenHeading(), jsonLoadingResponse.getPage().getPresentationStyle());
            converterModel.setBusinessError(BusinessErrorConverter.toModel(jsonLoadingResponse.getResponseInfo()));
            converterModel.setPageModel(CommunityPageConverter.toCommunityPageModel(jsonLoadingResponse.getPage()));
            converterModel.setPageMap(HomesetupModelUtils.generatePageMapModel(jsonLoadingResponse.getPageMap()));
        }
        return converterModel;
    }
}
