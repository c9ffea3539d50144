/*
 * Turns a post thread JSON string into a PostThreadResponseModel. parseResponse deserializes a
 * DiscussionResponse, and buildModel copies the header fields, page and business error. It then
 * maps the page's main content to one topic model and its replies to a list of topic models, and
 * converts the page map.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.postThread.PostThreadResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * Converts the post thread response into a {@link PostThreadResponseModel}.
 */
public class PostThreadConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public PostThreadResponseModel parseResponse(String jsonResponse) {


        DiscussionResponse response = JsonHelper.deserializeObject(DiscussionResponse.class, jsonResponse);

        return buildModel(response);
    }

    private PostThreadResponseModel buildModel(DiscussionResponse response) {
        PostThreadResponseModel responseModel = null;
        // A null response or page yields null instead of an exception. The main content becomes a
        // single topic model, and the replies become a separate list.
        if(response!=null && response.getPage()!=null) {
            responseModel = new PostThreadResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
            responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

            responseModel.setTopicContent(CommunityPageMapper.toTopicContentModel(response.getPage().getContent()));

            responseModel.setTopicContents(CommunityPageMapper.toTopicsContentModels(response.getPage().getReplies()));

            responseModel.setPageMap(CommunityPageMapper.convertResponses(response.getPageMap()));
        }

        return responseModel;
    }
}
