/*
 * Gson model of a cost breakdown: one header section plus a list of row items. Each is left null
 * when its key is absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BreakdownResponse {

    @Expose
    @SerializedName("headerDetails")
    private CostSectionItem headerDetails;


    @Expose
    @SerializedName("breakdownRows")
    ArrayList<CostChangeItem> breakdownRows;

    public ArrayList<CostChangeItem> getBreakdownRows() {
        return breakdownRows;
    }
    public CostSectionItem getHeaderDetails(){
        return headerDetails;
    }
}
