/*
 * Gson model of a plan details block: title, subtitle, footer text and a list of features, each
 * feature carrying a title, a description and a map of button actions. The feature list is read
 * from PlanFeatures or planDetailList, and PlanDetailsInfo reuses the nested PlanFeature type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class PlanDetails3 {
    @SerializedName("title")
    private String title;

    /**
     * When both keys appear, Gson keeps whichever one it parses last.
     */
    @SerializedName(value = "PlanFeatures", alternate = "planDetailList")
    private List<PlanFeature> planFeatures;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("footerText")
    private String footerText;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<PlanFeature> getPlanFeatures() {
        return planFeatures;
    }

    public String getFooterText() {
        return footerText;
    }


    public static class PlanFeature {
        /**
         * With no SerializedName, Gson maps title and description by their field names.
         */
        private String title;

        private String description;

        /**
         * Keyed by the strings the JSON gives; null when ButtonMap is absent.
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
