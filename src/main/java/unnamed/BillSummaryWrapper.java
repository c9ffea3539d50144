/*
 * Wraps a BillRequestBase, such as InvoiceSummaryParams, under the JSON key RequestParams; null
 * until set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BillSummaryWrapper {
    @SerializedName("RequestParams")
    private BillRequestBase requestParams;

    public void setRequestParams(BillRequestBase requestParams) {
        this.requestParams = requestParams;
    }
}
