/*
 * Turns a bookmarks page JSON string into a BookmarksResponseModel. convert hands the string to
 * parseResponse, which deserializes a ContentListResponse and passes it to buildModel. buildModel
 * copies the page header fields, page model and business error. It then maps the page's content
 * list to topic models and puts a header row carrying the page title in front of them.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.bookmarks.BookmarksResponseModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.List;

/**
 * Converts the bookmarks page response into a {@link BookmarksResponseModel}.
 */
public class BookmarksPageConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {

        return parseResponse(json);
    }

    public BookmarksResponseModel parseResponse(String jsonResponse){


        ContentListResponse response =  JsonHelper.deserializeObject(ContentListResponse.class, jsonResponse);
        return buildModel(response);

    }

    /**
     * The response and its page are dereferenced without checks, so a null response or page ends
     * in a NullPointerException. Example: three mapped topics become four entries, with the header
     * at index 0 and the topics at 1 to 3.
     */
    private BookmarksResponseModel buildModel(ContentListResponse response) {
        BookmarksResponseModel responseModel = new BookmarksResponseModel(response.getPage().getPageType(),response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
        responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
        responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        List<CommunityTopicsContentModel> topics = CommunityPageMapper.toTopicsContentModels(response.getPage().getContentList());
        CommunityTopicsContentModel headerItem = new CommunityTopicsContentModel(R.layout.community_bookmarks_header_item);
            headerItem.setTitle(response.getPage().getTitle());
            // Insertion at index 0 needs the list returned by toTopicsContentModels to accept
            // additions. The header always comes ahead of every mapped topic.
            topics.add(0,headerItem);
        responseModel.setTopics(topics);
        return responseModel;
    }
}
