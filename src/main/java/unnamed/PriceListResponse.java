/*
 * Reads priceListInfo as nested JSON arrays, so [[{...},{...}],[{...}]] becomes two inner lists of
 * PlanTypeValue holding two entries and one entry.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceListResponse extends BasePage4
{
    @Expose
    @SerializedName("priceListInfo")
    List<List<PlanTypeValue>> priceListInfo;

    public List<List<PlanTypeValue>> getPriceListInfo() {
        return priceListInfo;
    }
}
