/*
 * Turns a JSON registration-prompt page into a CommunityErrorResponseModel. convert delegates to
 * convertRegisterPrompt, which deserializes a PageDetailResponse and maps it. The result is null
 * when the response or its page is missing; otherwise it holds the header, the business error and
 * the page model from CommunityPageMapper.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.common.CommunityErrorResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class RegisterPromptConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return convertRegisterPrompt(json);
    }

    public CommunityErrorResponseModel convertRegisterPrompt(String json) {
        return toErrorModel(JsonHelper.deserializeObject(PageDetailResponse.class, json));
    }

    private CommunityErrorResponseModel toErrorModel(PageDetailResponse res) {
        if (res == null || res.getPage() == null) {
            return null;
        }
        CommunityErrorResponseModel response = new CommunityErrorResponseModel(res.getPage().getPageType(), res.getPage().getScreenHeading(), res.getPage().getScreenHeading());
        // The business error comes from the page's own response info, not from the top-level
        // response as in the other converters.
        response.setBusinessError(BusinessErrorConverter.toModel(res.getPage().getResponseInfo()));

        response.setPage(CommunityPageMapper.toCommunityPageModel(res.getPage()));
        return response;
    }
}
