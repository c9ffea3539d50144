/*
 * Module map that Gson fills from the ModuleMap key of PageResponse20. Three of its fields are
 * BillSummary3 objects, told apart only by their JSON keys. It also holds a progress graph, a
 * LineItemsSummary and a LineItemsResponse. Any module missing from the payload makes its getter
 * return null. orderStatusGraph is package-visible, so same-package code can read it without the
 * getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleMap8 {

    @SerializedName("dueMonthlyDetails")
    private BillSummary3 dueMonthlyDetails;
    @Expose
    @SerializedName("orderStatusGraph")
    ProgressBarInfo orderStatusGraph;
    @SerializedName("costBreakdownDetails")
    private BillSummary3 costBreakdownDetails;
    @SerializedName("mailInRebateDetails")
    private BillSummary3 mailInRebateDetails;
    @SerializedName("additionalCharges")
    private LineItemsSummary additionalCharges;
    @SerializedName("view5GOrderDetails")
    private LineItemsResponse view5GOrderDetails;

    public BillSummary3 getDueMonthlyDetails() {
        return dueMonthlyDetails;
    }

    public ProgressBarInfo getOrderStatusGraph() {
        return orderStatusGraph;
    }

    public BillSummary3 getCostBreakdownDetails() {
        return costBreakdownDetails;
    }
    public LineItemsSummary getAdditionalCharges() { return additionalCharges; }

    public BillSummary3 getMailInRebateDetails() { return mailInRebateDetails; }

    public LineItemsResponse getView5GOrderDetails() { return view5GOrderDetails; }

}
