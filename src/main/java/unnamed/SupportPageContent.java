/*
 * Holds the page part of a support response that Gson fills by reflection. There are no setters,
 * and each getter returns its field as parsed, lists and maps included, not copies. Buttons come
 * in two shapes: a name-keyed map of ButtonInfo and a list of ButtonActionWithExtraParams links.
 * Floating shortcuts are nested FloatingItemData objects, each carrying its own ButtonInfo.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The "Page" of a support response (support landing, chat, pop-up, web view). Gson fills it; a
 * key missing from the JSON leaves its field null or false.
 */
public class SupportPageContent {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    /**
     * The JSON keys "ResponseInfo", "ButtonMap" and "ButtonLinks" are capitalized and must match
     * exactly for Gson to fill these fields.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    /**
     * Keyed by whatever names the JSON gives. A missing key leaves the map null rather than empty,
     * so check it before calling get.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonInfo> buttonMap;

    @SerializedName("tab")
    private List<ScreenButtonAction> tab;

    @SerializedName("placeHolder")
    private String placeHolder;

    /**
     * Primitive flags: a missing key, false and a JSON null all leave the field false, so they
     * cannot be told apart.
     */
    @SerializedName("tokenizationEnabled")
    private boolean tokenizationEnabled;

    @SerializedName("authInSupport")
    private boolean authInSupport;

    @SerializedName("showTopNotification")
    private boolean showTopNotification;

    @SerializedName("title")
    private String title;

    @SerializedName("hideCheckbox")
    private boolean hideCheckbox;

    /**
     * A String, not a number: a JSON number arrives as its text, so 40 becomes "40", and any
     * arithmetic needs parsing first.
     */
    @SerializedName("progressPercent")
    private String progressPercent;

    @SerializedName("message")
    private String message;

    /**
     * A second, separate text; nothing here merges it with message.
     */
    @SerializedName("message2")
    private String message2;

    @SerializedName("description")
    private String description;

    @SerializedName("ButtonLinks")
    private List<ButtonActionWithExtraParams> buttonLinks;

    /**
     * A String-to-String map; a JSON number value is kept as its text.
     */
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    /**
     * Markup kept as a raw string; Gson does not interpret it.
     */
    @SerializedName("contentHTML")
    private String contentHTML;

    @SerializedName("checkBoxText")
    private String checkBoxText;

    @SerializedName("floatingItems")
    private List<FloatingItemData> floatingItems;

    @SerializedName("browserUrl")
    private String browserUrl;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Map<String, ButtonInfo> getButtonMap() {
        return buttonMap;
    }

    public List<ScreenButtonAction> getTab() {
        return tab;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public boolean isTokenizationEnabled() {
        return tokenizationEnabled;
    }

    public boolean isAuthInSupport() {
        return authInSupport;
    }

    public boolean isShowTopNotification() {
        return showTopNotification;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHideCheckbox() {
        return hideCheckbox;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage2() {
        return message2;
    }

    public String getDescription() {
        return description;
    }

    public List<ButtonActionWithExtraParams> getButtonLinks() {
        return buttonLinks;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getContentHTML() {
        return contentHTML;
    }

    public String getCheckBoxText() {
        return checkBoxText;
    }

    public List<FloatingItemData> getFloatingItems() {
        return floatingItems;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    /**
     * One floating shortcut on the support page: its image, where it sits, its title and the
     * button action it opens.
     */
    public static class FloatingItemData {

        /**
         * Only Gson fills these fields, and a missing key leaves each one null.
         */
        @SerializedName("imageUrl")
        private String imageUrl;

        @SerializedName("position")
        private String position;

        @SerializedName("title")
        private String title;

        /**
         * The same ButtonInfo type that the page's ButtonMap values use.
         */
        @SerializedName("action")
        private ButtonInfo action;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPosition() {
            return position;
        }

        public String getTitle() {
            return title;
        }

        public ButtonInfo getAction() {
            return action;
        }
    }
}
