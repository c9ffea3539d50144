/*
 * Past-payment page data: a more-records flag, a list of payment history entries and a message,
 * all filled by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PastPaymentDetails extends BaseModule {
    /**
     * A string rather than a boolean, so callers compare or parse the text themselves; it is null
     * when absent.
     */
    @SerializedName("hasMoreRecords")
    String hasMoreRecords;

    @SerializedName("ModuleLinks")
    private List<PaymentHistoryModule> moduleLinks;

    @SerializedName("message")
    private String message;

    public String getHasMoreRecords() {
        return hasMoreRecords;
    }

    public List<PaymentHistoryModule> getModuleLinks() {
        return moduleLinks;
    }

    public String getMessage() {
        return message;
    }
}
