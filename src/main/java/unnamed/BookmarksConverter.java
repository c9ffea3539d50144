/*
 * Turns a JSON bookmarks page into a profile-landing model that carries a bookmarks feed as its
 * landing content. convert hands the string to convertProfileLanding, which deserializes a
 * PageResponse7 and passes it to toModel. toModel builds the outer model from the page header. It
 * fills the content through buildBookmarksModel and then picks the selected tab with findTabIndex
 * by matching the page type against the page's tab list.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.bookmarks.BookmarksResponseModel;
import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.models.profileLanding.ProfileLandingWithTabsResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class BookmarksConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return convertProfileLanding(json);
    }

    public ProfileLandingWithTabsResponseModel convertProfileLanding(String json) {
        return toModel(JsonHelper.deserializeObject(PageResponse7.class, json));
    }

    private ProfileLandingWithTabsResponseModel toModel(PageResponse7 res) {
        // A missing response or page gives null, so convert returns null instead of a partial
        // model.
        if (res == null || res.getPage() == null) {
            return null;
        }
        ProfileLandingWithTabsResponseModel response = new ProfileLandingWithTabsResponseModel(res.getPage().getPageType(), res.getPage().getScreenHeading(), res.getPage().getPresentationStyle());
        // The same response info is converted here and again in buildBookmarksModel, so the outer
        // and inner models each hold their own business error.
        response.setBusinessError(BusinessErrorConverter.toModel(res.getResponseInfo()));
        CommunityBaseResponseModel communityResponse = buildBookmarksModel(res);
        response.setLandingContent(communityResponse);

        //set the corresponding tab here
        response.setTabIndex(findTabIndex(res.getPage().getPageType(), res.getPage().getTab()));

        return response;
    }

    private CommunityBaseResponseModel buildBookmarksModel(PageResponse7 res) {
        BookmarksResponseModel response = new BookmarksResponseModel(res.getPage().getPageType(), res.getPage().getScreenHeading(), res.getPage().getPresentationStyle());
        response.setPage(CommunityPageMapper.toCommunityPageModel(res.getPage()));
        response.setBusinessError(BusinessErrorConverter.toModel(res.getResponseInfo()));

        // toTopicsContentModels builds a new ArrayList, so the header can be inserted into it
        // below.
        List<CommunityTopicsContentModel> list = CommunityPageMapper.toTopicsContentModels(res.getPage().getContentList());

        // The header row goes in at index 0 so the page title shows above every post; for two
        // posts the list becomes header, post 1, post 2.
        CommunityTopicsContentModel topicsContentModel = new CommunityTopicsContentModel(R.layout.community_bookmarks_header_item);
        topicsContentModel.setTitle(res.getPage().getTitle());
        list.add(0, topicsContentModel);

        response.setTopics(list);
        return response;
    }

    /**
     * Returns the index of the first tab whose page type equals pageType, ignoring case. When
     * nothing matches, it returns tabs.size(). For tabs [communityMyProfile, communityBookmarks]
     * and pageType "COMMUNITYBOOKMARKS" the result is 1; with no match it is 2.
     */
    private int findTabIndex(String pageType, List<ButtonActionWithExtraParams> tabs) {
        int i = 0;
        while (i < tabs.size()) {
            ButtonActionWithExtraParams button = tabs.get(i);

            if (pageType.equalsIgnoreCase(button.getPageType())) {
                break;
            }
            i = i + 1;
        }

        return i;
    }

}
