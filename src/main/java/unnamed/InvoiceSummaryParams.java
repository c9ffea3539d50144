/*
 * Gson payload extending BillRequestBase, so BillSummaryWrapper can carry it; it names an invoice
 * by number with a total balance, a percent and a period given both as start and end dates and as
 * one combined string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class InvoiceSummaryParams extends BillRequestBase {
    @SerializedName("totalBalance")
    private String totalBalance;
    /**
     * The combined string is independent of startDate and endDate; nothing here keeps them in
     * step, so callers set all three.
     */
    @SerializedName("startAndEndDates")
    private String startAndEndDates;
    /**
     * percent is a double while totalBalance is text, so only percent is written as a JSON number.
     */
    @SerializedName("percent")
    private double percent;
    @SerializedName("invoiceNumber")
    private String invoiceNumber;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setStartAndEndDates(String startAndEndDates) {
        this.startAndEndDates = startAndEndDates;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
}
