/*
 * Gson root for the payment pages response: a balance summary, history, payment methods, three
 * intercept slides, a payment options intercept and balance info. Each field is parsed from its
 * own key and stays null when that key is absent, so callers must check each getter before using
 * it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentPagesResponse {

    /**
     * Holds the balance summary for the payment page; BalanceSummary keeps its amounts as strings.
     */
    @SerializedName(value = "paymentBalancePR")
    private BalanceSummary paymentBalancePr;

    @SerializedName(value = "paymentHistoryPR")
    private PaymentHistoryHolder paymentHistoryPr;

    @SerializedName(value = "paymentMethodPR")
    private PaymentMethodWrapper paymentMethodPr;

    /**
     * The three intercept slides share PrepaySlideData and differ only by the number in their key.
     */
    @SerializedName(value = "PaymentIntercept1")
    private PrepaySlideData paymentIntercept1;

    @SerializedName(value = "PaymentOptsInterceptPR")
    private PaymentOptionsModule paymentOptsInterceptPr;

    @SerializedName(value = "PaymentIntercept2")
    private PrepaySlideData paymentIntercept2;

    @SerializedName(value = "PaymentIntercept3")
    private PrepaySlideData paymentIntercept3;

    @SerializedName(value = "balanceInfo")
    private BalanceModuleList balanceInfo;

    public BalanceModuleList getBalanceInfo() {
        return balanceInfo;
    }

    public PaymentHistoryHolder getPaymentHistoryPr() {
        return paymentHistoryPr;
    }

    public PaymentMethodWrapper getPaymentMethodPr() {
        return paymentMethodPr;
    }

    public BalanceSummary getPaymentBalancePr() {
        return paymentBalancePr;
    }

    public PaymentOptionsModule getPaymentOptsInterceptPr() {
        return paymentOptsInterceptPr;
    }

    public PrepaySlideData getPaymentIntercept1() {
        return paymentIntercept1;
    }

    public PrepaySlideData getPaymentIntercept2() {
        return paymentIntercept2;
    }

    public PrepaySlideData getPaymentIntercept3() {
        return paymentIntercept3;
    }


}
