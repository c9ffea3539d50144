package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

/**
 * Page described as a list of modules plus their order. The booleans default to false and the int
 * to zero when the JSON lacks them, so an absent flag reads as off.
 */
public class ModularPage {

    @SerializedName("moduleOrder")
    /** A List of strings for the order of each module */
    private List<String> moduleOrder;

    @SerializedName("pageType")
    /** A string for which page type this modular page is */
    private String pageType;

    @SerializedName("screenHeading")
    /** A string with the Screen Heading text */
    private String screenHeading;

    @SerializedName("title")
    /** A string with the title for the page */
    private String title;

    @SerializedName("message")
    /** A string with the message for the page */
    private String message;

    @SerializedName("description")
    private String description;

    @SerializedName("ButtonMap")
    /** The buttons of the page */
    private RewardButtonMap buttonMap;

    /**
     * The JSON key is the singular "tab", while the field and its getter are plural.
     */
    @SerializedName("tab")
    /** The tabs of the page */
    private List<ButtonActionWithExtraParams> tabs;

    @SerializedName("currentTab")
    /** Tracks the current tab */
    private String currentTab;

    @SerializedName("showHeader")
    /** Whether the tab shows its header */
    private boolean showHeader;

    @SerializedName("showFooter")
    /** Whether the tab shows its footer */
    private boolean showFooter;

    @SerializedName("selectionEnabled")
    /** Whether rewards can be selected on the tab */
    private boolean selectionEnabled;

    @SerializedName("confirmed")
    /** Whether the reward selection is confirmed */
    private boolean confirmed;

    @SerializedName("rewardCount")
    /** The number of rewards on the tab */
    private int rewardCount;

    @SerializedName("pinned")
    /** Whether the tab is pinned */
    private boolean pinned;

    @SerializedName("flaggable")
    /** Whether the reward cards of the page can carry a flag */
    private boolean flaggable;

    /**
     * The key is spelled "isIsaacUI" and the getter is isIsaacUi.
     */
    @SerializedName("isIsaacUI")
    private boolean isaacUi;

    /**
     * Whether a make good reward is present.
     */
    @SerializedName("isMakeGoodRewardPresent")
    private boolean makeGoodRewardPresent;

    @SerializedName("showCheckMark")
    /** Determines whether a check mark is shown */
    private boolean showCheckMark;

    @SerializedName("headerLogo")
    private String headerLogo;

    @SerializedName("headerModule")
    private SummaryCard headerModule;

    @SerializedName("countdownEndsOffersRefresh")
    private boolean countdownEndsOffersRefresh;

    @SerializedName("selectedModule")
    private String selectedModule;

    /**
     * This flag and isFor3_0 are read independently. Nothing here stops both from being true.
     */
    @SerializedName("isFor2_0")
    private boolean isFor2_0;

    @SerializedName("isFor3_0")
    private boolean isFor3_0;

    /**
     * This flag and showTopNotification are separate keys with no check between them, so both can
     * be true at once.
     */
    @SerializedName("hideTopNotification")
    private boolean hideTopNotification;

    @SerializedName("scrollToCollapse")
    private boolean scrollToCollapse;

    /**
     * Zero both when the key is missing and when the server sends zero. The two cases cannot be
     * told apart.
     */
    @SerializedName("creditCardExpiryCount")
    private int creditCardExpiryCount;

    @SerializedName("showErrorHeaderModule")
    private boolean showErrorHeaderModule;

    @SerializedName("showTopNotification")
    private boolean showTopNotification;

    public String getPageType() {
        return pageType;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getCurrentTab() {
        return currentTab;
    }

    public List<ButtonActionWithExtraParams> getTabs() {
        return tabs;
    }

    public boolean isShowCheckMark() {
        return showCheckMark;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public RewardButtonMap getButtonMap() {
        return buttonMap;
    }

    /**
     * Declared after the getter that reads it. Field order has no effect on Gson binding.
     */
    @SerializedName("presentationStyle")
    private String presentationStyle;

    /**
     * Values are typed as strings only, so a nested object under a key here fails to parse.
     */
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    public List<String> getModuleOrder() {
        return moduleOrder;
    }

    public String getHeaderLogo() {
        return headerLogo;
    }

    public boolean isCountdownEndsOffersRefresh() {
        return countdownEndsOffersRefresh;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getSelectedModule() {
        return selectedModule;
    }

    public boolean isFor2_0() {
        return isFor2_0;
    }

    public boolean isScrollToCollapse() {
        return scrollToCollapse;
    }

    public boolean isShowErrorHeaderModule() {
        return showErrorHeaderModule;
    }

    public SummaryCard getHeaderModule() {
        return headerModule;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFor3_0() {
        return isFor3_0;
    }

    public boolean isMakeGoodRewardPresent() {
        return makeGoodRewardPresent;
    }

    public boolean isIsaacUi() {
        return isaacUi;
    }

    public int getCreditCardExpiryCount() {
        return creditCardExpiryCount;
    }

    /**
     * @return Returns showTopNotification
     */
    public boolean isShowTopNotification() {
        return showTopNotification;
    }

    /**
     * @return Returns hideTopNotification
     */
    public boolean isHideTopNotification() {
        return hideTopNotification;
    }

    public boolean getShowHeader() {
        return showHeader;
    }

    public boolean getShowFooter() {
        return showFooter;
    }

    public boolean getSelectionEnabled() {
        return selectionEnabled;
    }

    public boolean getConfirmed() {
        return confirmed;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public boolean getPinned() {
        return pinned;
    }

    public boolean isFlaggable() {
        return flaggable;
    }
}
