/*
 * Parses payment-details JSON into a payment-history model. A page with a details list yields
 * collapsed history rows of date, amount and message. A page without one takes the other branch:
 * it stores the error image name as the link URL, adds an optional primary action and sets the
 * model expanded.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewPaymentHistory.BillPaymentHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewPaymentHistory.PaymentHistory;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonData) {
        return parseResponse(jsonData);
    }

    public BillPaymentHistoryResponseModel parseResponse(String jsonData) {
        // The response must contain the "Page" object; without it, page is null and the next call
        // throws.
        PaymentDetailsPageResponse response = JsonHelper.deserializeObject(PaymentDetailsPageResponse.class, jsonData);
        PaymentHistoryPage page = response.getPage();
        BillPaymentHistoryResponseModel payModel = new BillPaymentHistoryResponseModel(page.getPageType(),
                page.getScreenHeading(), page.getTitle(), page.getMessage());
        if (page.getPaymentDetailsList() != null) {
            payModel.setPaymentHistory(toPaymentHistoryList(page.getPaymentDetailsList()));
            // An empty but present list still takes this branch, so history comes back null while
            // expanded is false, with no error image set.
            payModel.setExpanded(false);
        } else {
            payModel.setLinkUrl(page.getErrorImageName());
            if (page.getButtonMap() != null) {
                payModel.setPrimaryAction(ActionConverter.buildModel(page.getButtonMap().getPrimaryButton()));
            }
            payModel.setExpanded(true);
        }
        return payModel;
    }

    private List<PaymentHistory> toPaymentHistoryList(List<PaymentHistoryItem> source) {
        // Null or empty input returns null rather than an empty list.
        if (source == null || source.size() <= 0) {
            return null;
        }
        List<PaymentHistory> dest = new ArrayList<PaymentHistory>();
        PaymentHistoryItem fr = null;
        for (int i = 0; i < source.size(); i++) {
            fr = source.get(i);
            dest.add(new PaymentHistory(fr.getDate(), fr.getAmount(), fr.getHistoryMessage()));
        }
        return dest;
    }

    /**
     * The "viewAllPaymentDetails" response as this converter reads it: only its page.
     */
    static class PaymentDetailsPageResponse {
        /**
         * Binds the JSON key "Page", with a capital P, to this field; other top-level keys are not
         * read into this class.
         */
        @SerializedName("Page")
        private PaymentHistoryPage page;

        PaymentHistoryPage getPage() {
            return page;
        }
    }

}
