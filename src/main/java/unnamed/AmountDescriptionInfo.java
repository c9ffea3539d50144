/*
 * Gson model extending BaseModule with an amount string and its description.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AmountDescriptionInfo extends BaseModule {
    /**
     * Reads "amtDescription" or, as a fallback name, "amtSubText"; serializing writes
     * "amtDescription".
     */
    @SerializedName(value = "amtDescription", alternate = "amtSubText")
    private String amtDescription;

    @SerializedName(value = "amount")
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getAmtDescription() {
        return amtDescription;
    }
}
