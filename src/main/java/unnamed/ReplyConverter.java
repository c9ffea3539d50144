package unnamed;

import com.cybemex.mobilefirst.community.models.createPost.ReplyOrCommentResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * Converts the reply and comment pages (reply to a post, comment on a reply or on a thread) into a
 * ReplyOrCommentResponseModel.
 */
public class ReplyConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public ReplyOrCommentResponseModel parseResponse(String jsonResponse) {
        SimplePageResponse response = JsonHelper.deserializeObject(SimplePageResponse.class, jsonResponse);
        return buildModel(response);
    }

    /**
     * Returns null when the response or its page is null.
     */
    private ReplyOrCommentResponseModel buildModel(SimplePageResponse response) {
        ReplyOrCommentResponseModel model = null;
        if (response != null && response.getPage() != null) {
            model = new ReplyOrCommentResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            model.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setPageMap(CommunityPageMapper.convertResponses(response.getPageMap()));
        }
        return model;
    }
}
