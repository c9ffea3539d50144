/*
 * Holds a plan's detail screen: a title, a tax disclaimer and a list of PlanFeature rows, each
 * with a title, a description and a map of button actions. Gson fills everything, and the row list
 * comes from either "planFeatures" or "planDetailList".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class PlanDetails4 {
    @SerializedName("title")
    private String title;

    @SerializedName(alternate = "planDetailList", value = "planFeatures")
    private List<PlanFeature> planFeatures;

    @SerializedName("taxDisclaimer")
    private String taxDisclaimer;

    public String getTitle() {
        return title;

    }

    public String getTaxDisclaimer() {
        return taxDisclaimer;
    }

    public List<PlanFeature> getPlanFeatures() {
        return planFeatures;
    }

    /**
     * Static nested row type; title and description carry no annotation, so Gson reads them from
     * keys that match the field names.
     */
    public static class PlanFeature {
        private String title;
        private String description;

        /**
         * Capitalised "ButtonMap" key; values are ButtonActionWithExtraParams keyed by string, and
         * the map is null when a row has no buttons.
         */
        @SerializedName("ButtonMap")
        private Map<String, ButtonActionWithExtraParams> buttonMap;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public Map<String, ButtonActionWithExtraParams> getButtonMap() {
            return buttonMap;
        }
    }

}
