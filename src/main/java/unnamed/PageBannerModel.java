/*
 * convert hands the JSON to parseResponse, which deserializes it into a CommunityEditProfilePage
 * with JsonHelper. buildModel then copies the page's header fields, business error, page model,
 * links and page map into a ProfileLandingResponseModel.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.communityList.CommunityLinkModel;
import com.cybemex.mobilefirst.community.models.profileLanding.ProfileLandingResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the community "my profile" page into a profile landing model: its page, its links and
 * its page map.
 */
public class PageBannerModel implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public ProfileLandingResponseModel parseResponse(String jsonResponse) {
        CommunityEditProfilePage response = JsonHelper.deserializeObject(CommunityEditProfilePage.class, jsonResponse);
        return buildModel(response);
    }

    /**
     * Returns null when the response or its page is null.
     */
    private ProfileLandingResponseModel buildModel(CommunityEditProfilePage response) {
        ProfileLandingResponseModel model = null;
        if (response != null && response.getPage() != null) {
            // The model is created only once a page exists, from the page's type, screen heading
            // and presentation style.
            model = new ProfileLandingResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));

            // Links are set only when both the module map and its edit-profile link module are
            // present; otherwise the model keeps its own default.
            if (response.getModuleMap() != null && response.getModuleMap().getCommunityEditProfileLink() != null)
                model.setLinks(convert(response.getModuleMap().getCommunityEditProfileLink().getLinks()));

            if (response.getPageMap() != null)
                model.setPageMap(CommunityPageMapper.convertResponses(response.getPageMap()));
        }
        return model;
    }

    private List<CommunityLinkModel> convert(List<SelectableLink> links) {
        // A null link list gives null, not an empty list.
        List<CommunityLinkModel> models = null;
        if (links != null) {
            models = new ArrayList<>();
            for (SelectableLink link : links) {
                CommunityLinkModel model = null;
                // Null entries stay as null at the same index: [a, null, b] gives [modelA, null,
                // modelB].
                if (link != null) {
                    model = new CommunityLinkModel();
                    // The link's title is stored as the message, and the action is built from the
                    // whole link.
                    model.setMessage(link.getTitle());
                    model.setPrimaryAction(CommunityPageMapper.toAction(link));
                }
                models.add(model);
            }
        }
        return models;
    }
}
