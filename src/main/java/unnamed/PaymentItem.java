/*
 * Gson model for a payment entry that holds only the subtitle key's text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentItem {
    @SerializedName("subtitle")
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }
}
