/*
 * Turns a community feed JSON string into a CommunityFeedResponseModel. parseResponse deserializes
 * a ContentListResponse and wraps the nested CommunityTopicsResponseModel that buildTopicsModel
 * builds. It then attaches the business error. In the total-count slot it stores the position of
 * the current page type among the page's tabs, which findTabIndex finds. Both helpers read the
 * same deserialized page.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.communityTopics.CommunityFeedResponseModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * Converts the community feed response into a {@link CommunityFeedResponseModel}.
 */
public class CommunityFeedConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public CommunityFeedResponseModel parseResponse(String jsonResponse){


        ContentListResponse response =  JsonHelper.deserializeObject(ContentListResponse.class, jsonResponse);
        // This runs before buildTopicsModel, so a null response or page fails here with a
        // NullPointerException.
        CommunityFeedResponseModel responseModel = new CommunityFeedResponseModel(response.getPage().getPageType(),response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
        responseModel.setTopicsResponse(buildTopicsModel(response));
        responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        // The stored value is a tab position, not a number of items. When no tab matches, it
        // equals the tab list size.
        responseModel.setTotalCount(findTabIndex(response.getPage().getPageType(),response.getPage().getTab()));
        return responseModel;
    }

    /**
     * Returns null when the response or its page is missing. Otherwise, dismissible is true while
     * the page is not the last one, and the action is built from the page's next link.
     */
    private CommunityTopicsResponseModel buildTopicsModel(ContentListResponse response){
        CommunityTopicsResponseModel model = null;
        if(response!=null && response.getPage()!=null) {
            model = new CommunityTopicsResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));

            model.setExpanded(response.getPage().getShouldRequirePagination());
            model.setDismissible(!response.getPage().isLast());
            model.setAction(CommunityPageMapper.toAction(response.getPage().getNext()));
            model.setContents(CommunityPageMapper.buildTopicsWithSearch(response.getPage().getContentList(), response.getPage()));

        }
        return model;
    }

    // Index of the tab whose page type matches, or the list size if none does.
    private int findTabIndex(String pageTypeToMatch,List<ButtonActionWithExtraParams> btnActionList){
        // The match ignores case. For tabs typed feed, MyFeed, bookmarks and pageTypeToMatch
        // myfeed, the result is 1; with no match it is 3. A null list throws NullPointerException,
        // and so does a null pageTypeToMatch once the list has an entry.
        int tabIndex = 0;
        while(tabIndex <btnActionList.size()){
            if(pageTypeToMatch.equalsIgnoreCase(btnActionList.get(tabIndex).getPageType())){
                break;
            }
            tabIndex++;
        }
        return tabIndex;
    }

}
