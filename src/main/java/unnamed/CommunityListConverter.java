/*
 * Turns a community list JSON string into a CommunityListResponseModel. parseResponse deserializes
 * a CommunityModuleResponse and copies the header fields, business error and page. When a
 * followers module exists, it takes pagination state, the next action and links from that module.
 * It converts the page map in every case. The private convert builds one link model per follower
 * item, together with its button actions.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.communityList.CommunityLinkModel;
import com.cybemex.mobilefirst.community.models.communityList.CommunityListResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the community list response into a {@link CommunityListResponseModel}.
 */
public class CommunityListConverter implements Converter {



    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public CommunityListResponseModel parseResponse(String jsonResponse){


        CommunityModuleResponse response =  JsonHelper.deserializeObject(CommunityModuleResponse.class, jsonResponse);
        // The response and its page are dereferenced without checks, so a null response or page
        // ends in a NullPointerException.
        CommunityListResponseModel responseModel = new CommunityListResponseModel(response.getPage().getPageType(),response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
        responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));

        if(response.getCommunityModuleMap()!=null && response.getCommunityModuleMap().getCommunityFollowers()!=null) {
            // Expanded and dismissible get one shared value: both are true only while the
            // followers module is not on its last page. Without a followers module, both keep the
            // model's defaults.
            responseModel.setExpanded(!response.getCommunityModuleMap().getCommunityFollowers().isLast());
            responseModel.setDismissible(!response.getCommunityModuleMap().getCommunityFollowers().isLast());
            responseModel.setAction(CommunityPageMapper.toAction(response.getCommunityModuleMap().getCommunityFollowers().getNext()));
            responseModel.setLinks(convert(response.getCommunityModuleMap().getCommunityFollowers().getLinks()));
        }
        responseModel.setPageMap(CommunityPageMapper.convertResponses(response.getPageMap()));

        return responseModel;
    }

    /**
     * Overloads the interface's convert(String). Each item gets a model, in input order, and a
     * null list throws NullPointerException. The primary action comes from the PrimaryButton entry
     * and the secondary action from the primaryLink entry of the same button map.
     */
    private List<CommunityLinkModel> convert(List<CommunityItem> items) {
        List<CommunityLinkModel> models = new ArrayList<>();

        for(CommunityItem item:items){
            CommunityLinkModel communityItemModel = new CommunityLinkModel(item);
            communityItemModel.setButtonMap(CommunityPageMapper.toActionMap(item.getButtonMap()));
            communityItemModel.setPrimaryAction(CommunityPageMapper.getButtonAction(item.getButtonMap(), "PrimaryButton"));
            communityItemModel.setSecondaryAction(CommunityPageMapper.getButtonAction(item.getButtonMap(), "primaryLink"));
            models.add(communityItemModel);
        }
        return models;
    }

}
