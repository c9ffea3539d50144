package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * International plan summary. All four values stay null when their keys are absent.
 */
public class IntlReviewPlan {

    @SerializedName("planData")
    private String planData;

    @SerializedName("planDesc")
    private String 	planDesc;

    @SerializedName("amount")
    private String amount;

    @SerializedName("description")
    private String description;

    public String getPlanData() {
        return planData;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }


}
