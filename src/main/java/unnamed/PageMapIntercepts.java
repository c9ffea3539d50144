/*
 * Gson model of a PageMap with three entries: a payment intercept page, a payment-options
 * intercept page that carries a help intercept version, and a monthly cost description result.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageMapIntercepts
{
    @SerializedName("paymentInterceptPR")
    private PaymentInterceptPayload paymentInterceptPR;

    @SerializedName("paymentOptsInterceptPR")
    private HelpInterceptPayload paymentOptsInterceptPR;

    @SerializedName("monthlyCostDescPR")
    private ModuleLinkResult monthlyCostDescPR;

    public PaymentInterceptPayload getPaymentInterceptPR()
    {
        return paymentInterceptPR;
    }

    public HelpInterceptPayload getPaymentOptsInterceptPR()
    {
        return paymentOptsInterceptPR;
    }

    public ModuleLinkResult getMonthlyCostDescPR()
    {
        return monthlyCostDescPR;
    }
}
