/*
 * Gson holder for balance history details, parsed from "BalanceHistoryDetailsPR" into a
 * PaginatedModuleList; null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BalanceHistoryHolder {

    @SerializedName(value = "BalanceHistoryDetailsPR")
    PaginatedModuleList balanceHistoryDetailsPr;


    public PaginatedModuleList getBalanceHistoryDetailsPr() {
        return balanceHistoryDetailsPr;
    }
}
