/*
 * Turns an edit profile JSON string into an EditProfileResponseModel. parseResponse deserializes a
 * CommunityEditProfilePage. buildModel copies the header fields, business error and page, then
 * adds the edit profile links and the converted page map when each is present. The private convert
 * and buildLink map each selectable link to a link model whose message is the link title and whose
 * primary action is built from the whole link.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.communityList.CommunityLinkModel;
import com.cybemex.mobilefirst.community.models.editProfile.EditProfileResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * EditProfileConverter
 */
public class EditProfileConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {

        return parseResponse(json);
    }

    public EditProfileResponseModel parseResponse(String jsonResponse){


        CommunityEditProfilePage response =  JsonHelper.deserializeObject(CommunityEditProfilePage.class, jsonResponse);
        return buildModel(response);
    }

    private EditProfileResponseModel buildModel(CommunityEditProfilePage response) {
        EditProfileResponseModel model = null;
        // A null response or page yields null. A missing module map, link module or page map
        // leaves the matching field unset rather than failing.
        if(response !=null && response.getPage()!=null) {
            model = new EditProfileResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));

            if(response.getModuleMap()!=null && response.getModuleMap().getCommunityEditProfileLink()!=null)
                model.setLinks(convert(response.getModuleMap().getCommunityEditProfileLink().getLinks()));

            if(response.getPageMap() != null)
                model.setPageMap(CommunityPageMapper.convertResponses(response.getPageMap()));
        }
        return model;
    }

    /**
     * Overloads the interface's convert(String). Null input gives null, and null entries stay
     * null: [a, null, b] becomes [modelA, null, modelB].
     */
    private List<CommunityLinkModel> convert(List<SelectableLink> links){
        List<CommunityLinkModel> models = null;

        if(links!=null){
            models = new ArrayList<>();

            for(SelectableLink link : links)
                models.add(buildLink(link));
        }
        return models;
    }

    private CommunityLinkModel buildLink(SelectableLink link){
        CommunityLinkModel model = null;
        if(link!=null){
            model = new CommunityLinkModel();
            model.setMessage(link.getTitle());
            model.setPrimaryAction(CommunityPageMapper.toAction(link));
        }
        return model;
    }
}
