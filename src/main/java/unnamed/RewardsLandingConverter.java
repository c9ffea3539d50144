/*
 * Deserializes a rewards landing page from JSON and turns it into a landing response whose view
 * model holds one entry per tab. Only the tab whose page type matches the selected tab is fully
 * built, by handing the same raw response to LoyaltyTabs. Every other tab gets a placeholder with
 * just its page type and title. The selected tab is the page's current tab, falling back to the
 * page type. A response whose error code is in a fixed list is marked as updated, and the business
 * error from the response info is attached in every case.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab;
import com.cybemex.mobilefirst.loyalty.models.RewardsLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.RewardsLandingViewModel;

import java.util.ArrayList;
import java.util.List;

public class RewardsLandingConverter implements Converter {

    public static String PAGE_TYPE = "chooseRewardsPage";
    public static String USE_REWARDS_PAGE_TYPE = "useRewardsPage";
    public static String MANAGER_USE_REWARD_PAGE_TYPE = "managerUseRewardPage";
    public static String TRACK_REWARDS_PAGE_TYPE = "trackRewardsPage";

    /**
     * Matching uses contains, so a code must equal one of the listed strings exactly. A null error
     * code never matches.
     */
    private static final List<String> SUPPRESSED_ERROR_CODES = new ArrayList<>();

    /**
     * Error codes for which the landing response is flagged as updated.
     */
    static {
        SUPPRESSED_ERROR_CODES.add("20510");
        SUPPRESSED_ERROR_CODES.add("20512");
        SUPPRESSED_ERROR_CODES.add("20520");
        SUPPRESSED_ERROR_CODES.add("20522");
        SUPPRESSED_ERROR_CODES.add("20526");
    }

    @Override
    public BaseResponse convert(String responseData) {
        return parseLandingResponse(responseData);
    }

    public RewardsLandingResponse parseLandingResponse(String data) {

        final BasePageResponse response = JsonHelper.deserializeObject(BasePageResponse.class, data);

        return buildLandingResponse(response, data);
    }

    public RewardsLandingResponse buildLandingResponse(BasePageResponse pageResponse, String responseData) {

        ModularPage page = pageResponse.getPage();
        // Tabs are built first. The header logo, when present, then becomes the view model's tab
        // key, and analytics data is set only when it is non-empty.
        RewardsLandingViewModel landingViewModel = buildLandingViewModel(pageResponse, responseData);
        if (page.getHeaderLogo() != null) {
            landingViewModel.setTabKey(page.getHeaderLogo());
        }
        if (page.getAnalyticsData() != null && !page.getAnalyticsData().isEmpty()) {
            landingViewModel.setExtraParams(page.getAnalyticsData());
        }
        RewardsLandingResponse landingResponse = new RewardsLandingResponse(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(), landingViewModel);

        // Marking the response as updated does not skip the business error below, so a suppressed
        // code records both.
        if (isSuppressedError(pageResponse)) {
            landingResponse.setUpdated(true);
        }

        landingResponse.setBusinessError(BusinessErrorConverter.toModel(pageResponse.getResponseInfo()));

        return landingResponse;
    }

    private RewardsLandingViewModel buildLandingViewModel(BasePageResponse pageResponse, String responseData) {

        ModularPage page = pageResponse.getPage();
        String selectedTab;

        // When the current tab passes the not-empty check it is used. Otherwise the page type, for
        // example "chooseRewardsPage", becomes the selected tab.
        if (StringUtils2.isNotEmpty(page.getCurrentTab())) {
            selectedTab = page.getCurrentTab();
        } else {
            selectedTab = page.getPageType();
        }
        RewardsLandingViewModel viewModel = new RewardsLandingViewModel(selectedTab, page.isShowCheckMark());
        viewModel.setEnabled(page.isFor3_0());
        viewModel.setPendingRefresh(page.isIsaacUi());

        // Tabs are added in the order the page lists them.
        for (ButtonActionWithExtraParams btn : page.getTabs()) {
            Action action = ButtonActionMapper4.toModel(btn);
            // The tab's page type is the receiver of a case-insensitive comparison, so each tab
            // needs a page type. If no tab matches the selected tab, every tab stays a
            // placeholder.
            if(action.getPageType().equalsIgnoreCase(selectedTab)){
                viewModel.addTab(action, LoyaltyTabs.resolveTab(action, responseData));
            } else{
                viewModel.addTab(action, new LoyaltyTab(action.getPageType(), action.getTitle()));
            }
        }

        return viewModel;
    }

    /**
     * Returns whether the error code of the given response is one of the suppressed codes.
     *
     * @param response
     * @return boolean value
     */
    private boolean isSuppressedError(BasePageResponse response) {

        // A response with no response info counts as not suppressed.
        boolean suppressed = false;
        ResponseInfo info = response.getResponseInfo();
        if (info != null) {
            suppressed = SUPPRESSED_ERROR_CODES.contains(info.getErrorCode());
        }
        return suppressed;
    }

}
