/*
 * Gson fills each field from the JSON key of the same name, and there are no setters, so a row
 * does not change after parsing; keys absent from the JSON leave their strings null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One credit activity row. disabled is "Y" when the row is greyed out.
 */
public class CreditEntry {

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("date")
    private String date;

    @SerializedName("amount")
    private String amount;

    @SerializedName("amountColor")
    private String amountColor;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("reward")
    private String reward;

    /**
     * A primitive boolean, so a missing key parses as false rather than null.
     */
    @SerializedName("makeRewardTappable")
    private boolean makeRewardTappable;

    /**
     * Kept as the raw string sent; the getter does no comparison, so callers decide which values
     * count as disabled.
     */
    @SerializedName("disabled")
    private String disabled;

    public String getDisplayName() {
        return displayName;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountColor() {
        return amountColor;
    }

    public String getImageName() {
        return imageName;
    }

    public String getReward() {
        return reward;
    }

    public boolean isMakeRewardTappable() {
        return makeRewardTappable;
    }

    public String getDisabled() {
        return disabled;
    }
}
