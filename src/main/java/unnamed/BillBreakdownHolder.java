/*
 * Gson holder for two MonthlyCostDetails breakdowns: the monthly cost and the taxes and fees.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BillBreakdownHolder {

    /**
     * Filled from "monthlyCostBreakDown" or from either of two alternate keys, so several response
     * shapes feed the same field.
     */
    @SerializedName(value = "monthlyCostBreakDown",
            alternate = {"MonthlyCostDetailsMLPR", "MonthlyCostDetailsMergeLinePR"})
    private MonthlyCostDetails monthlyCostBreakDown;

    @SerializedName(value = "TaxesAndFeesBrkdnDetailsPR")
    private MonthlyCostDetails taxesAndFeesBrkdnDetailsPr;

    public MonthlyCostDetails getMonthlyCostBreakDown() {
        return monthlyCostBreakDown;
    }

    public MonthlyCostDetails getTaxesAndFeesBrkdnDetailsPr() {
        return taxesAndFeesBrkdnDetailsPr;
    }
}
