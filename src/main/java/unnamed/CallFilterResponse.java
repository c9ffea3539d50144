/*
 * Gson maps the call filter JSON onto these classes. The top-level "Page" object becomes a
 * CallFilterPage, and its "toggle" object becomes a Toggle. Each field reads the JSON key named in
 * its SerializedName annotation, so renaming a Java field changes nothing, but changing the
 * annotation changes which key is read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

/**
 * The call filter page: its texts, the filter toggle, its buttons and links. Absent keys give null
 * (false for the toggle flags).
 */
public class CallFilterResponse {

    /**
     * Only the "Page" key is read; Gson skips any other top-level keys.
     */
    @SerializedName("Page")
    private CallFilterPage payload;

    /**
     * Null when the JSON has no "Page" key.
     */
    public CallFilterPage getPayload() {
        return payload;
    }

    public static class CallFilterPage {
        @SerializedName("pageType")
        private String pageType;

        @SerializedName("screenHeading")
        private String screenHeading;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("toggle")
        private Toggle toggle;

        /**
         * This is a primitive boolean, so a missing key leaves false rather than null, unlike the
         * object fields.
         */
        @SerializedName("toggleDefault")
        private boolean toggleDefault;

        /**
         * Map keys are whatever names the JSON uses; getting a name that is not there returns
         * null, and the whole map is null if "ButtonMap" is absent.
         */
        @SerializedName("ButtonMap")
        private Map<String, ButtonActionWithExtraParams> buttonMap;

        /**
         * The "Links" JSON array, kept in the order it was sent.
         */
        @SerializedName("Links")
        private List<ButtonActionWithExtraParams> linkButtons;

        @SerializedName("thirdAction")
        private ButtonActionWithExtraParams thirdAction;

        @SerializedName("analyticsData")
        private Map<String, String> analyticsData;

        public String getPageType() {
            return pageType;
        }

        public String getScreenHeading() {
            return screenHeading;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public Toggle getToggle() {
            return toggle;
        }

        public boolean isToggleDefault() {
            return toggleDefault;
        }

        public Map<String, ButtonActionWithExtraParams> getButtonMap() {
            return buttonMap;
        }

        public List<ButtonActionWithExtraParams> getLinkButtons() {
            return linkButtons;
        }

        public ButtonActionWithExtraParams getThirdAction() {
            return thirdAction;
        }

        public Map<String, String> getAnalyticsData() {
            return analyticsData;
        }
    }

    /**
     * The filter switch: its subtitle, whether it is on, and the action it sends when flipped.
     */
    public static class Toggle {
        @SerializedName("subtitle")
        private String subtitle;

        /**
         * Also a primitive, so a toggle without "enabled" reads as off.
         */
        @SerializedName("enabled")
        private boolean enabled;

        @SerializedName("secondAction")
        private ButtonActionWithExtraParams secondAction;

        public String getSubtitle() {
            return subtitle;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public ButtonActionWithExtraParams getSecondAction() {
            return secondAction;
        }
    }
}
