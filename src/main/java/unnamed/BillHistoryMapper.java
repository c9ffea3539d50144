/*
 * Wraps one bill-history entry in a BillSummaryWrapper. It copies the entry's amount, date,
 * method, status, balance and invoice number into a fresh InvoiceSummaryParams, which it sets as
 * the wrapper's request params.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryDetails;

public final class BillHistoryMapper {

    /**
     * Creates a new wrapper and a new params object on each call.
     */
    public static BillSummaryWrapper toHistoryModel(BillHistoryDetails item) {
        BillSummaryWrapper billSummaryItem = new BillSummaryWrapper();
        InvoiceSummaryParams billHistorySummary = new InvoiceSummaryParams();
        billHistorySummary.setTotalBalance(item.getAmount());
        billHistorySummary.setStartAndEndDates(item.getDate());
        billHistorySummary.setStartDate(item.getMethod());
        billHistorySummary.setEndDate(item.getStatus());
        billHistorySummary.setPercent(item.getBalance());
        billHistorySummary.setInvoiceNumber(item.getInvoiceNo());
        billSummaryItem.setRequestParams(billHistorySummary);
        return billSummaryItem;
    }

}
