/*
 * Turns a JSON string into a TextActivityResponseModel by the same steps as
 * ActivityResponseConverter, but through TextActivityResponse. Six Page fields go into a
 * CommonDetailModel. The model gets the page type and heading, tabs mapped by ActionMapper, the
 * analytics data and that common detail. convert delegates to convertTextResponse, which first
 * injects this object through the application graph.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.smartfamily.models.CommonDetailModel;
import com.cybemex.mobilefirst.smartfamily.models.TextActivityResponseModel;

public class TextActivityResponseConverter implements Converter {
    @Override
    public BaseResponse convert(String JSONObject) {
        return convertTextResponse(JSONObject);
    }

    public TextActivityResponseModel convertTextResponse(String JSONObject) {

        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication
                .getAppContext()).inject(this);
        TextActivityResponse activityDetailResponse = JsonHelper.deserializeObject(TextActivityResponse.class, JSONObject);
        // The page is not null-checked, so a reply without Page throws a NullPointerException on
        // the next line.
        final CommonDetailPage page = activityDetailResponse.getPage();
        final String pageType = page.getPageType();
        final String screenHeading = activityDetailResponse.getPage().getScreenHeading();
        CommonDetailModel activityDetailPage = new CommonDetailModel(page.getPageType(), page.getScreenHeading(), page.getDatePickerText(), page.getTotalDescription(), page.getTabs(), page.getUsageDetails());
        TextActivityResponseModel textActivityResponseModel =
                new TextActivityResponseModel(pageType, screenHeading);
        textActivityResponseModel.setTabs(new ActionMapper().mapTabs(
                (activityDetailResponse.getPage())));
        textActivityResponseModel.setAnalyticsData(page.getAnalyticsData());
        textActivityResponseModel.setCommonDetail(activityDetailPage);
        return textActivityResponseModel;
    }
}
