/*
 * Turns a JSON create-post page into a CreatePostResponseModel. convert delegates to
 * convertCreatePost, which deserializes a SimplePageResponse and maps it. The result is null when
 * the response or its page is missing; otherwise it carries the page header, the business error
 * and the full page model from CommunityPageMapper.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.createPost.CreatePostResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class CreatePostConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return convertCreatePost(json);
    }

    public CreatePostResponseModel convertCreatePost(String json) {
        return toCreatePostModel(JsonHelper.deserializeObject(SimplePageResponse.class, json));
    }

    private CreatePostResponseModel toCreatePostModel(SimplePageResponse res) {
        if (res == null || res.getPage() == null) {
            return null;
        }
        CreatePostResponseModel response = new CreatePostResponseModel(res.getPage().getPageType(), res.getPage().getScreenHeading(), res.getPage().getPresentationStyle());
        response.setBusinessError(BusinessErrorConverter.toModel(res.getResponseInfo()));

        // Building the page model converts its button map, which also passes any
        // "communityLandingLink" action to the feed cache.
        response.setPage(CommunityPageMapper.toCommunityPageModel(res.getPage()));
        return response;
    }
}
