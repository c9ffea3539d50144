/*
 * Gson model of a plan review module: a list of review line items plus a description, a broadband
 * description and terms text. Each nested ReviewPlanItem carries a title, an amount, a struck
 * value, button actions, sub-text line details, a dark flag, a description and its own terms text.
 * PlanDetailModules reaches it under ReviewPlanModuleDetails.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class ReviewPlanModule extends BaseModule {
    @SerializedName("ModuleLinks")
    private List<ReviewPlanItem> moduleLinks;

    @SerializedName("description")
    private String description;

    @SerializedName("broadbandDescription")
    private String broadbandDescription;

    /**
     * Read from TCText; the module and each item read their own copy, so the two can differ.
     */
    @SerializedName("TCText")
    private String tcText;

    public List<ReviewPlanItem> getModuleLinks() {
        return moduleLinks;
    }

    public String getDescription() {
        return description;
    }

    public String getBroadbandDescription() {
        return broadbandDescription;
    }

    public String getTcText() {
        return tcText;
    }

    public static class ReviewPlanItem {
        @SerializedName("title")
        private String title;
        @SerializedName("amount")
        private String amount;

        /**
         * Comes from a separate key than amount; nothing here computes one from the other.
         */
        @SerializedName("strikedValue")
        private String strikedValue;

        @SerializedName("ButtonMap")
        private Map<String, ButtonActionWithExtraParams> buttonMap;

        /**
         * Null, not an empty list, when subTextItems is absent.
         */
        @SerializedName("subTextItems")
        private List<LineItemDetail> subTextItems;

        /**
         * A Boolean wrapper: isDark() returns null when the key is missing, and unboxing that
         * throws NullPointerException.
         */
        @SerializedName("isDark")
        private Boolean isDark;

        @SerializedName("description")
        private String description;

        @SerializedName("TCText")
        private String tcText;

        public String getTcText() {
            return tcText;
        }

        public Map<String, ButtonActionWithExtraParams> getButtonMap() {
            return buttonMap;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getStrikedValue() {
            return strikedValue;
        }

        public List<LineItemDetail> getSubTextItems() {
            return subTextItems;
        }

        public Boolean isDark() {
            return isDark;
        }
    }
}
