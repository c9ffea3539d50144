/*
 * Turns a community landing JSON string into a CommunityLandingResponseModel. parseResponse first
 * has the application's dependency graph visit the converter, then deserializes a
 * ModulePageResponse. buildModel fills the header fields, page, business error and landing links.
 * parseResponse then attaches a help mini guide built from the raw JSON, the page map and the
 * injected preferences. The private convert and buildLink turn each landing link into a link
 * model.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityLanding.CommunityLandingLinkModel;
import com.cybemex.mobilefirst.community.models.communityLanding.CommunityLandingResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the community landing page response into a {@link CommunityLandingResponseModel}.
 */
public final class CommunityLandingConverter implements Converter {

    /**
     * Set on each parseResponse call before deserialization. buildHelpMiniGuide reads it, so the
     * visit must come first.
     */
    AppPreferences sharedPreferencesUtil;


    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public CommunityLandingResponseModel parseResponse(String jsonResponse){
        // Fills sharedPreferencesUtil from the application's dependency graph.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).visit(this);


        ModulePageResponse response =  JsonHelper.deserializeObject(ModulePageResponse.class, jsonResponse);
        CommunityLandingResponseModel responseModel = buildModel(response);
        // A null model means the response or its page was missing, so the mini guide is skipped
        // and null is returned. Reaching the mini guide step therefore means response is non-null.
        if(responseModel != null)
            responseModel.setMiniGuide(CommunityPageMapper.buildHelpMiniGuide(jsonResponse,response.getPageMap(),sharedPreferencesUtil));
        return responseModel;
    }

    /**
     * Links are set only when the module map and its landing entry both exist; otherwise they stay
     * at the model's default.
     */
    private CommunityLandingResponseModel buildModel(ModulePageResponse response){
        CommunityLandingResponseModel responseModel = null;
        if(response!=null && response.getPage()!=null) {
            responseModel = new CommunityLandingResponseModel(response.getPage().getPageType(),response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
            responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));

            if(response.getModuleMap()!=null && response.getModuleMap().getCommunityLanding() !=null)
                responseModel.setLinks(convert(response.getModuleMap().getCommunityLanding().getLinks()));
        }
        return responseModel;

    }

    /**
     * Overloads the interface's convert(String); the argument type picks this one. A null list
     * gives null rather than an empty list. A null entry stays a null element, so [linkA, null]
     * becomes [modelA, null].
     */
    private List<CommunityLandingLinkModel> convert(List<CommunityLink> links){
        List<CommunityLandingLinkModel> models = null;

        if(links!=null){
            models = new ArrayList<>();

            for(CommunityLink link : links)
                models.add(buildLink(link));
        }
        return models;
    }
    /**
     * Copies the title, message and image URL and maps the button map to actions. A null link
     * gives null.
     */
    private CommunityLandingLinkModel buildLink(CommunityLink link){
        CommunityLandingLinkModel model = null;
        if(link!=null){
            model = new CommunityLandingLinkModel();
            model.setTitle(link.getTitle());
            model.setMessage(link.getMessage());
            model.setImageUrl(link.getImageURL());
            model.setButtonMap(CommunityPageMapper.toActionMap(link.getButtonMap()));
        }
        return model;
    }

}
