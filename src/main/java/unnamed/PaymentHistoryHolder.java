/*
 * Gson holder wrapping the payment history links read from "HistoryLinkPR" as HistoryModuleLinks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryHolder {

    @SerializedName(value = "HistoryLinkPR")
    private HistoryModuleLinks historyLinkPr;

    public HistoryModuleLinks getHistoryLinkPr() {
        return historyLinkPr;
    }

}
