/*
 * Gson model of the Spanish intercept answer: the top-level keys ResponseInfo and Page fill the
 * two fields, and Page nests the page type, heading, title, button map and dismissed flag. Only
 * getters are offered, so nothing here changes the parsed values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.HashMap;

/**
 * Spanish intercept page of the rewards program: the page with its buttons and whether the user
 * dismissed it before.
 */
public class SpanishInterceptResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private InterceptPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public InterceptPage getPage() {
        return page;
    }

    public static class InterceptPage {

        @SerializedName("pageType")
        private String pageType;

        @SerializedName("screenHeading")
        private String screenHeading;

        @SerializedName("title")
        private String title;

        /**
         * Keyed by the JSON names of the buttons; null when the page has no ButtonMap key.
         */
        @SerializedName("ButtonMap")
        private HashMap<String, ButtonActionWithExtraParams> buttonMap;

        /**
         * A primitive, so it stays false when the key is missing.
         */
        @SerializedName("dismissed")
        private boolean dismissed;

        public String getPageType() {
            return pageType;
        }

        public String getScreenHeading() {
            return screenHeading;
        }

        public String getTitle() {
            return title;
        }

        public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
            return buttonMap;
        }

        public boolean isDismissed() {
            return dismissed;
        }
    }
}
