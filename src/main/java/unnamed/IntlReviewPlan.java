package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * International plan summary. All three values stay null when their keys are absent.
 */
public class IntlReviewPlan {

    @SerializedName("planDesc")
    private String 	planDesc;

    @SerializedName("amount")
    private String amount;

    @SerializedName("description")
    private String description;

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
