/*
 * Price text, its suffix and a tag for one plan, all kept as strings; none carries @Expose, so
 * expose-only Gson parsing skips them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanPrice2 {


    @SerializedName("planPriceSuffix")
    private String planPriceSuffix;

    @SerializedName("planPrice")
    private String planPrice;

    @SerializedName("tag")
    private String tag;

    public String getTag() {
        return tag;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getPlanPriceSuffix() {
        return planPriceSuffix;
    }
}
