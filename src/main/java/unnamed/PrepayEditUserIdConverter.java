/*
 * Turns the JSON body of the edit-user-ID screen into a PrepayEditUserIdModel. toEditUserIdModel
 * deserializes the string into a PageWithPageMapResponse, hands it to
 * PrepayModelConverter.cacheResponseJson and creates the container from the page type and heading.
 * Separate helpers then convert the page map's user ID guidelines and the page's labels, each only
 * when its section is present.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayEditUserIdGuidelineModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayEditUserIdModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayEditUserIdPageMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayEditUserIdPageModel;

public class PrepayEditUserIdConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {

        return toEditUserIdModel(jsonResponse);
    }

    /**
     * Converts the JSON String response to EditUserIdModel container model.
     * 
     * @param jsonResponse
     * @return EditUserIdModel
     */
    public PrepayEditUserIdModel toEditUserIdModel(String jsonResponse) {

        PageWithPageMapResponse jsonToPOJO = JsonHelper
                .deserializeObject(PageWithPageMapResponse.class, jsonResponse);
        PrepayModelConverter.cacheResponseJson(jsonResponse);
        String pageType = jsonToPOJO.getPage().getPageType();
        String heading = jsonToPOJO.getPage().getScreenHeading();
        PrepayEditUserIdModel editUserIdModel = new PrepayEditUserIdModel(pageType,
                heading);
        UserIdGuidelinesContainer pageMapData = jsonToPOJO.getPageMap();
        UserIdLabels pageData = jsonToPOJO.getPage();
        // Page map and page are checked independently, so either may be missing without the other
        // being skipped.
        if (pageMapData != null) {
            editUserIdModel.setPageMap(toGuidelinePageMapModel(pageMapData));
        }
        if (pageData != null) {
            editUserIdModel.setPage(toPageModel(pageData));
        }
        return editUserIdModel;
    }

    private PrepayEditUserIdPageMapModel toGuidelinePageMapModel(UserIdGuidelinesContainer pageMapData) {
        PrepayEditUserIdPageMapModel pageMapModel = new PrepayEditUserIdPageMapModel();
        // The guidelines page of the page map supplies the type and heading here; the common
        // fields come from fillPageModel and the guideline list is copied last.
        PrepayEditUserIdGuidelineModel passwordGuidelineModel = new PrepayEditUserIdGuidelineModel(
                pageMapData.getUserIdGuidelinesPR().getPageType(),
                pageMapData.getUserIdGuidelinesPR().getScreenHeading());
        PrepayModelConverter.fillPageModel(
                pageMapData.getUserIdGuidelinesPR(), passwordGuidelineModel);
        passwordGuidelineModel
                .setGuidelines(pageMapData.getUserIdGuidelinesPR().getGuidelines());
        pageMapModel.setGuidelineModel(passwordGuidelineModel);
        return pageMapModel;
    }

    private PrepayEditUserIdPageModel toPageModel(UserIdLabels pageData) {
        PrepayEditUserIdPageModel pageModel = new PrepayEditUserIdPageModel(
                pageData.getPageType(), pageData.getScreenHeading());
        // After the shared page fields, the guideline label, the current user ID and the user ID
        // label are copied onto the page model.
        PrepayModelConverter.fillPageModel(pageData, pageModel);
        pageModel.setGuidelineLbl(pageData.getGuidelineLbl());
        pageModel.setUserId(pageData.getUserId());
        pageModel.setUserIdLabel(pageData.getUserIdLbl());
        return pageModel;
    }
}
