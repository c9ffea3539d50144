/*
 * Turns a profile guidelines JSON string into a CommunityProfileGuidelinesModel. parseResponse
 * deserializes a SignInPageResponse and copies the header fields, page, business error, guidelines
 * and greeting heading into the model.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.communityRegister.CommunityProfileGuidelinesModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * CommunityProfileGuidelinesConverter
 */
public class CommunityProfileGuidelinesConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public CommunityProfileGuidelinesModel parseResponse(String jsonResponse) {

        SignInPageResponse response = JsonHelper.deserializeObject(SignInPageResponse.class, jsonResponse);

        // Nothing guards the response or its page, so either one being null ends in a
        // NullPointerException. In that case no model is returned.
        CommunityProfileGuidelinesModel responseModel = new CommunityProfileGuidelinesModel(response.getPage().getPageType(),response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
        responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
        responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        responseModel.setGuidelines(response.getPage().getGuidelines());
        responseModel.setHeading(response.getPage().getGreetingHeading());
        return responseModel;
    }


}
