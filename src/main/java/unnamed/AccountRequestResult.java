package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Nests an InvoiceRequestBody under the JSON key "RequestParams".
 */
public class AccountRequestResult {

    @SerializedName("RequestParams")
    private InvoiceRequestBody requestBody;

    public void setRequestBody(InvoiceRequestBody requestBody) {
        this.requestBody = requestBody;
    }

}
