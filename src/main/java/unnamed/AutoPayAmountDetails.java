/*
 * Holds two display strings for an autopay amount summary, filled by Gson from the JSON keys in
 * the annotations; a missing key leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutoPayAmountDetails extends BaseModule {
    @SerializedName("autoPayPaymentDateMsg")
    private String autoPayPaymentDateMsg;
    @SerializedName("totalAutoPayAmount")
    private String totalAutoPayAmount;

    public String getAutoPayPaymentDateMsg() {
        return autoPayPaymentDateMsg;
    }

    public String getTotalAutoPayAmount() {
        return totalAutoPayAmount;
    }
}
