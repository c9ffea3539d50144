/*
 * One row of an autopay review list: a city and state, a monthly payment and a taxes-and-fees
 * amount, each with a label string. All values are kept as the strings sent, so any formatting or
 * arithmetic happens elsewhere.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayReviewItem extends BaseModule {
    @SerializedName("city")
    private String city;
    @SerializedName("monthlyPayment")
    private String monthlyPayment;
    @SerializedName("monthlyPaymentLbl")
    private String monthlyPaymentLbl;
    @SerializedName("taxesFee")
    private String taxesFee;
    @SerializedName("taxesFeeLbl")
    private String taxesFeeLbl;
    @SerializedName("state")
    private String state;

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public String getMonthlyPaymentLbl() {
        return monthlyPaymentLbl;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getTaxesFee() {
        return taxesFee;
    }

    public String getTaxesFeeLbl() {
        return taxesFeeLbl;
    }
}
