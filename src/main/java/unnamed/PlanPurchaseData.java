/*
 * Gson model for a plan purchase display, holding text, amount and data fields, an image reference
 * and the description lines.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPurchaseData {

    /**
     * Amounts and data values stay strings exactly as they appear in the JSON; nothing in this
     * class parses them as numbers.
     */
    @SerializedName("strikedAmount")
    private String strikedAmount;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("planData")
    private String planData;

    @SerializedName("unlimitedImg")
    private String unlimitedImg;

    /**
     * This JSON key is capitalized, unlike the others here. The list stays null when the key is
     * missing.
     */
    @SerializedName("PlanDescription")
    private List<String> planDescription;

    @SerializedName("amount")
    private String amount;

    @SerializedName("planDataUnit")
    private String planDataUnit;

    public String getUnlimitedImg() {
        return unlimitedImg;
    }

    public String getMessage() {
        return message;
    }

    public String getStrikedAmount() {
        return strikedAmount;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getPlanData() {
        return planData;
    }

    public List<String> getPlanDescription() {
        return planDescription;
    }

    public String getPlanDataUnit() {
        return planDataUnit;
    }
}
