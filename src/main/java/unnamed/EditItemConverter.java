/*
 * Turns an edit item JSON string into an EditItemResponseModel. parseResponse deserializes a
 * SecondaryPageResponse, and buildModel copies the header fields, page, business error and
 * converted page map.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.editProfile.EditItemResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * Converts the edit item page response into an {@link EditItemResponseModel}.
 */
public class EditItemConverter implements Converter {


    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public EditItemResponseModel parseResponse(String jsonResponse){


        SecondaryPageResponse response =  JsonHelper.deserializeObject(SecondaryPageResponse.class, jsonResponse);
        return buildModel(response);
    }

    private EditItemResponseModel buildModel(SecondaryPageResponse response) {
        EditItemResponseModel model = null;
        // A null response or page gives a null model instead of an exception. The page map goes to
        // convertResponses without its own null check, unlike in EditProfileConverter.
        if(response !=null && response.getPage()!=null) {
            model = new EditItemResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            model.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setPageMap(CommunityPageMapper.convertResponses(response.getPageMap()));
        }
        return model;
    }
}
