/*
 * Gson fills the four labels from keys of the same name, and nothing here checks them, so a label
 * missing from the JSON makes its getter return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Column labels of the credit activity list.
 */
public class CreditHeader {

    @SerializedName("activity")
    private String activity;

    @SerializedName("amount")
    private String amount;

    @SerializedName("date")
    private String date;

    @SerializedName("rewardLabel")
    private String rewardLabel;

    public String getActivity() {
        return activity;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getRewardLabel() {
        return rewardLabel;
    }
}
