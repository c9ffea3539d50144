/*
 * Holds the values for a plan change: two date strings, a requestFrom string, a start-date label,
 * an isSelected marker, an autoRenew flag and extra key-value pairs. Gson writes them all under
 * their @SerializedName keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PlanChangeParams {

    @SerializedName("selectedDate")
    private String selectedDate;
    @SerializedName("requestFrom")
    private String requestFrom;
    @SerializedName("effectiveDate")
    private String effectiveDate;
    /**
     * Written as a nested JSON object of string pairs; the setter keeps the caller's map, not a
     * copy.
     */
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;
    /**
     * A primitive, so it is always written and is false unless setAutoRenew(true) is called.
     */
    @SerializedName("autoRenew")
    private boolean autoRenew;
    @SerializedName("planStartDateLbl")
    private String planStartDateLabel;
    /**
     * This is text rather than a boolean despite the "is" prefix, so the caller passes the exact
     * string wanted.
     */
    @SerializedName("isSelected")
    private String isSelected;

    public void setPlanStartDateLabel(String planStartDateLabel) {
        this.planStartDateLabel = planStartDateLabel;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }
}
