/*
 * Turns a no-bookmarks page JSON string into a NoBookmarksResponseModel. parseResponse
 * deserializes a ContentListResponse, and buildModel copies the header fields, business error and
 * page model.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.bookmarks.NoBookmarksResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * NoBookmarksConverter
 */
public class NoBookmarksConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {

        return parseResponse(json);
    }

    public NoBookmarksResponseModel parseResponse(String jsonResponse){


        ContentListResponse response =  JsonHelper.deserializeObject(ContentListResponse.class, jsonResponse);
        return buildModel(response);

    }

    private NoBookmarksResponseModel buildModel(ContentListResponse response) {
        NoBookmarksResponseModel responseModel = null;
        // A null response or page yields a null model rather than an exception, and the caller of
        // convert receives that null.
        if(response !=null && response.getPage()!=null) {
            responseModel = new NoBookmarksResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getPage().getResponseInfo()));
            responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
        }
        return responseModel;
    }
}
