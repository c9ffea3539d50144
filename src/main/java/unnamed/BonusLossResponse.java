/*
 * Gson reads the three top-level keys into the fields. Because the "PageMap" object is read as a
 * ConfirmationModule, only its "confirmation" entry is kept. BonusLossPage adds the message, the
 * summary cards and a button map to the common Page fields. Any key absent from the JSON leaves
 * its field null, and the getters return the fields as parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;
import java.util.Map;

/**
 * Bonus loss page: a message, summary cards, buttons and an optional confirmation dialog.
 */
public class BonusLossResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BonusLossPage page;

    /**
     * The whole "PageMap" object maps to ConfirmationModule rather than to a map of pages, so Gson
     * ignores any other entries under it.
     */
    @SerializedName("PageMap")
    private ConfirmationModule confirmationModule;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BonusLossPage getPage() {
        return page;
    }

    public ConfirmationModule getConfirmationModule() {
        return confirmationModule;
    }

    public static class BonusLossPage extends Page {

        @SerializedName("message")
        private String message;

        @SerializedName("summaries")
        private List<SummaryItem> summaries;

        /**
         * Buttons are keyed by name, and each value is parsed as a ButtonAction; the map is null
         * when the page has no "ButtonMap".
         */
        @SerializedName("ButtonMap")
        private Map<String, ButtonAction> buttonMap;

        public String getMessage() {
            return message;
        }

        public List<SummaryItem> getSummaries() {
            return summaries;
        }

        public Map<String, ButtonAction> getButtonMap() {
            return buttonMap;
        }
    }

    /**
     * A summary card: title, image name and body lines.
     */
    public static class Summary {

        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        /**
         * The body holds one string per line and is null when the key is absent.
         */
        @SerializedName("body")
        private List<String> body;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public List<String> getBody() {
            return body;
        }
    }

    /**
     * An entry of the page's summaries list.
     */
    public static class SummaryItem extends Summary {
    }

    public static class ConfirmationModule {

        /**
         * This is null when the page carries no confirmation, which is the optional case.
         */
        @SerializedName("confirmation")
        private ClearSpotConfirmation confirmation;

        public ClearSpotConfirmation getConfirmation() {
            return confirmation;
        }
    }
}
