package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying only the invoice number of the bill to fetch.
 */
public class InvoiceRequestBody {

    @SerializedName("invoiceNo")
    private String invoiceNo;

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

}
