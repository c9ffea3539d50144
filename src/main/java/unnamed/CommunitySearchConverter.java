/*
 * Turns a community search JSON string into a CommunitySearchResponseModel that holds only the
 * page header fields, business error and page model. parseResponse deserializes a
 * SimplePageResponse and buildModel fills the model.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.common.CommunitySearchResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * CommunitySearchConverter
 */
public class CommunitySearchConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public CommunitySearchResponseModel parseResponse(String jsonResponse) {

        SimplePageResponse response = JsonHelper.deserializeObject(SimplePageResponse.class, jsonResponse);
        return buildModel(response);
    }

    private CommunitySearchResponseModel buildModel(SimplePageResponse response) {

        CommunitySearchResponseModel responseModel = null;
        // Only a null response yields null. The page is not checked, so a response without a page
        // throws NullPointerException.
        if(response!=null) {
            responseModel = new CommunitySearchResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
        }
        return responseModel;
    }
}
