/*
 * Maps the bill settings JSON into an AutoPayResponseModel. parseAutoPaySettings deserializes the
 * page response and builds the page map from the my-feed page, adding a confirm operation when the
 * response info names a popup page type. When a module map exists, it also builds the feed model
 * from its autopay feed. The other methods are public and work on an already parsed PageResponse4.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.ManageBillSettingsPageMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.MyFeedModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Maps raw JSON responses into {@link AutoPayResponseModel} and related view models
 * for the Bill and Payment Settings feature.
 */
public final class BillSettingsMapper {

    private static final String BILL_SETTINGS_PAGE_TYPE = "billSettings";
    private static final String EMPTY_TITLE = "";

    /**
     * Parses raw JSON into an {@link AutoPayResponseModel} ready for the view layer.
     */
    public static AutoPayResponseModel parseAutoPaySettings(String json) {
        PageResponse4 manageBillSettingsPageResponse = parseBillSettings(json);
        // The page type is always the fixed billSettings value and the title is always empty,
        // whatever the JSON contains.
        AutoPayResponseModel responseModel = new AutoPayResponseModel(BILL_SETTINGS_PAGE_TYPE, EMPTY_TITLE);
        responseModel.setManageBillSettingsPageMap(buildManageBillSettingsPageMap(manageBillSettingsPageResponse));
        if (manageBillSettingsPageResponse.getModuleMap() != null) {
            responseModel.setMyFeed(
                    buildMyFeedModel(manageBillSettingsPageResponse.getModuleMap().getAutoPayFeed()));
        }
        return responseModel;
    }

    /**
     * Builds the {@link ManageBillSettingsPageMap} from a {@link PageResponse4}.
     */
    public static ManageBillSettingsPageMap buildManageBillSettingsPageMap(
            PageResponse4 manageBillSettingsPageResponse) {
        // The page map and its my-feed page must be present; only their page type and feed order
        // are copied.
        ManageBillSettingsPageMap pageMap = new ManageBillSettingsPageMap(
                manageBillSettingsPageResponse.getPageMap().getMyFeed().getPageType(),
                manageBillSettingsPageResponse.getPageMap().getMyFeed().getFeedOrder());
        if (hasPopup(manageBillSettingsPageResponse)) {
            pageMap.setConfirmOperation(buildConfirmOperation(manageBillSettingsPageResponse));
        }
        return pageMap;
    }

    /**
     * Builds the {@link MyFeedModel} from a {@link FeedCategory}.
     */
    public static MyFeedModel buildMyFeedModel(FeedCategory feedCategories) {
        // A null feed yields a null feed model, and a missing button map leaves the feed's action
        // null.
        if (feedCategories == null) {
            return null;
        }
        OpenPageAction openPageAction = null;
        if (feedCategories.getButtonMap() != null) {
            openPageAction = ActionConverter.toModel(feedCategories.getButtonMap().getFeedLink());
        }
        return new MyFeedModel(feedCategories.getCategoryName(),
                feedCategories.getHeadingMessage(),
                feedCategories.getFeedType(),
                feedCategories.getIconName(), openPageAction);
    }

    public static PageResponse4 parseBillSettings(String json) {
        return JsonHelper.deserializeObject(PageResponse4.class, json);
    }

    /**
     * Checks whether the response has an active popup page type.
     */
    public static boolean hasPopup(PageResponse4 manageBillSettingsPageResponse) {
        ResponseInfo responseInfo = manageBillSettingsPageResponse.getResponseInfo();
        // A popup counts only when response info exists and names a popup page type, so a missing
        // response info gives false.
        return responseInfo != null && responseInfo.getPopupPageType() != null;
    }

    /**
     * Builds a {@link ConfirmOperation} with up to two action links.
     */
    public static ConfirmOperation buildConfirmOperation(PageResponse4 manageBillSettingsPageResponse) {
        PageLinks pageLinks = manageBillSettingsPageResponse.getPageMap().getPostAutopayPage();
        OpenPageAction openPageAction = null;
        OpenPageAction secondaryOpenPageAction = null;
        // The link count decides the roles. With two links, the first becomes the primary action
        // and the second the secondary. With one link, it becomes the secondary action. With none,
        // a null list or more than two, both stay null.
        if (pageLinks.getLinks() != null && pageLinks.getLinks().size() == 2) {
            openPageAction = ActionConverter.toModel(pageLinks.getLinks().get(0));
            secondaryOpenPageAction = ActionConverter.toModel(pageLinks.getLinks().get(1));
        } else if (pageLinks.getLinks() != null && pageLinks.getLinks().size() == 1) {
            secondaryOpenPageAction = ActionConverter.toModel(pageLinks.getLinks().get(0));
        }
        // The constructor takes the secondary action before the primary one. The post-autopay page
        // must be present, and its message is copied only when non-null.
        ConfirmOperation confirmOperation = new ConfirmOperation(pageLinks.getPageType(),
                pageLinks.getTitle(), secondaryOpenPageAction, openPageAction);
        if (pageLinks.getMessage() != null) {
            confirmOperation.setMessage(pageLinks.getMessage());
        }
        // Every confirm operation built here gets the same id, 111.
        confirmOperation.setConfirmationId(111);
        return confirmOperation;
    }
}
