/*
 * Gson target for the whole data boost answer: ResponseInfo and Page map directly, while the boost
 * items sit several levels down, under ModuleMap, then DataBoost, then boostSection, then items.
 * Each nested class holds the fields of one JSON object level, and the getters return the parsed
 * values unchanged. Any missing level leaves a null, so callers have to check each getter before
 * going a level deeper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

/**
 * Data boost page: the page texts, the boost items under ModuleMap and the confirmation dialog
 * under PageMap.
 */
public class DataBoostResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private DataBoostPage page;

    @SerializedName("ModuleMap")
    private BoostModules boostModules;

    /**
     * PageMap is parsed as a ConfirmationModule, which reads only clearSpotConfirmation; Gson
     * skips any other keys under PageMap.
     */
    @SerializedName("PageMap")
    private ConfirmationModule confirmationModule;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public DataBoostPage getPage() {
        return page;
    }

    public BoostModules getBoostModules() {
        return boostModules;
    }

    public ConfirmationModule getConfirmationModule() {
        return confirmationModule;
    }

    /**
     * The boost page with the usage progress and the disclaimer text.
     */
    public static class DataBoostPage extends BoostPage {

        /**
         * A primitive float, so a missing progress key parses as 0.0.
         */
        @SerializedName("progress")
        private float progress;

        @SerializedName("disclaimer")
        private String disclaimer;

        public float getProgress() {
            return progress;
        }

        public String getDisclaimer() {
            return disclaimer;
        }
    }

    /**
     * Reads only the DataBoost module of ModuleMap.
     */
    public static class BoostModules {

        @SerializedName("DataBoost")
        private BoostData boostData;

        public BoostData getBoostData() {
            return boostData;
        }
    }

    public static class BoostData {

        @SerializedName("boostSection")
        private BoostSection boostSection;

        public BoostSection getBoostSection() {
            return boostSection;
        }
    }

    public static class BoostSection {

        @SerializedName("message")
        private String message;

        /**
         * Gson keeps the JSON array order, so the items come back in the order the server sent
         * them.
         */
        @SerializedName("items")
        private List<BoostItem> items;

        public String getMessage() {
            return message;
        }

        public List<BoostItem> getItems() {
            return items;
        }
    }

    /**
     * One boost row, e.g. name "music", value "2", unit "GB".
     */
    public static class BoostItem {

        @SerializedName("name")
        private String name;

        /**
         * value and unit stay separate strings; nothing here joins them or parses the value as a
         * number.
         */
        @SerializedName("value")
        private String value;

        @SerializedName("unit")
        private String unit;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class ConfirmationModule {

        @SerializedName("clearSpotConfirmation")
        private ClearSpotConfirmation confirmation;

        public ClearSpotConfirmation getConfirmation() {
            return confirmation;
        }
    }
}
