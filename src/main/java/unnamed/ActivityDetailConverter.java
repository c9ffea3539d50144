/*
 * Turns a JSON string into an ActivityDetailsResponseModel. The text is parsed into
 * ActivityDetailResponse, and its Page fields are copied into an ActivityDetailPage. The contact
 * alerts under PageMap are copied into a ContactAlertDetailPage, which is wrapped in a
 * ContactAlertDetailPageMap. Both pages, along with the page type and heading, go into the
 * returned model. convert only delegates to convertDetail, which injects this object through the
 * application's dependency graph before it parses.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.smartfamily.models.ActivityDetailPage;
import com.cybemex.mobilefirst.smartfamily.models.ActivityDetailsResponseModel;
import com.cybemex.mobilefirst.smartfamily.models.ContactAlertDetailPage;
import com.cybemex.mobilefirst.smartfamily.models.ContactAlertDetailPageMap;

public class ActivityDetailConverter implements Converter {
    @Override
    public BaseResponse convert(String JSONObject) {

        return convertDetail(JSONObject);
    }

    public ActivityDetailsResponseModel convertDetail(String JSONObject) {
        // Injection runs on every call, before any parsing.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        ActivityDetailResponse activityDetailResponse = JsonHelper.deserializeObject(ActivityDetailResponse.class, JSONObject);
        // The page, the page map and the map's contact alerts are used without null checks. A
        // reply that lacks Page, PageMap or the alerts entry fails with a NullPointerException.
        final PageContent10 page = activityDetailResponse.getPage();
        ContactAlertPageMap contactAlertResponse = activityDetailResponse.getPageMap();
        final String pageType = page.getPageType();
        // Reads the same page a second time, so this value is the same as page.getScreenHeading().
        final String screenHeading = activityDetailResponse.getPage().getScreenHeading();
        ActivityDetailPage activityDetailPage = new ActivityDetailPage(page.getPageType(), page.getScreenHeading(), page.getNoOfDays(), page.getSectionList(), page.getCallButton(), page.getAnalyticsData());
        final ContactAlertDetailPageData contactAlertData = contactAlertResponse.getContactAlerts();
        ContactAlertDetailPage contactAlertDetailPage = new ContactAlertDetailPage(contactAlertData.getPageType(), contactAlertData.getScreenHeading(), contactAlertData.getTitle(), contactAlertData.getButtonMap(), contactAlertData.getLinks(), contactAlertData.getAnalyticsData());
        ContactAlertDetailPageMap contactAlertDetailPageMap = new ContactAlertDetailPageMap(contactAlertDetailPage);
        return new ActivityDetailsResponseModel(pageType, screenHeading, activityDetailPage, contactAlertDetailPageMap);
    }
}
