/*
 * Gson holder for payment page payloads: an international plan list, the balance payment chooser
 * and the add-card form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentPageLinks {

    /**
     * Also filled from "IntlInterceptModule".
     */
    @SerializedName(value = "ILDPlanList", alternate = "IntlInterceptModule")
    private PlanListPayload ildPlanList;

    /**
     * Also filled from the send-funds chooser key, so both flows share ChooseBalanceModules.
     */
    @SerializedName(value = "ChooseBalancePaymentPR", alternate = "SendFundsChoosePaymentPR")
    private ChooseBalanceModules chooseBalancePaymentPr;

    @SerializedName(value = "AddCreditOrDebitPR")
    private CardDetailsPayload addCreditOrDebitPr;

    public PlanListPayload getIldPlanList() {
        return ildPlanList;
    }

    public ChooseBalanceModules getChooseBalancePaymentPr() {
        return chooseBalancePaymentPr;
    }

    public CardDetailsPayload getAddCreditOrDebitPr() {
        return addCreditOrDebitPr;
    }

}
