/*
 * Turns a JSON string into an ActivityResponseModel. The text is parsed into
 * ActivityCommonResponse, and six Page fields go into a CommonDetailModel. The returned model gets
 * the page type and heading, tabs mapped by ActionMapper, the page's analytics data and that
 * common detail. convert delegates to convertResponse, which first injects this object through the
 * application graph.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.smartfamily.models.ActivityResponseModel;
import com.cybemex.mobilefirst.smartfamily.models.CommonDetailModel;

public class ActivityResponseConverter implements
    Converter {
  @Override
  public BaseResponse convert(String JSONObject) {

    return convertResponse(JSONObject);

  }

  public ActivityResponseModel convertResponse(String JSONObject) {

    MobileFirstApplication
        .dependencyGraphOf(MobileFirstApplication
            .getAppContext()).inject(this);
    ActivityCommonResponse activityDetailResponse =
        JsonHelper.deserializeObject(
            ActivityCommonResponse.class, JSONObject);
    // The page is used without a check, so a reply with no Page ends in a NullPointerException on
    // the next line.
    final CommonDetailPage page =
        activityDetailResponse.getPage();
    final String pageType = page.getPageType();
    final String screenHeading = activityDetailResponse
        .getPage().getScreenHeading();
    CommonDetailModel activityDetailPage =
        new CommonDetailModel(page.getPageType(), page
            .getScreenHeading(), page.getDatePickerText(),
            page.getTotalDescription(), page.getTabs(),
            page.getUsageDetails());
    ActivityResponseModel activityResponseModel = new ActivityResponseModel(pageType, screenHeading);
    // Tabs are mapped here from the whole page, in addition to the raw tabs already copied into
    // the common detail.
    activityResponseModel.setTabs(new ActionMapper().mapTabs(activityDetailResponse.getPage()));
    activityResponseModel.setAnalyticsData(page.getAnalyticsData());
    activityResponseModel.setCommonDetail(activityDetailPage);

    return activityResponseModel;
  }

}
