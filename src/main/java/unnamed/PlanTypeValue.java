/*
 * Pairs a plan type with its value as read from JSON; PriceListResponse nests these inside a list
 * of lists.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanTypeValue
{
    @Expose
    @SerializedName("planType")
    String planType;

    @Expose
    @SerializedName("planValue")
    String planValue;

    public String getPlanValue() {
        return planValue;
    }

    public String getPlanType() {
        return planType;
    }
}
