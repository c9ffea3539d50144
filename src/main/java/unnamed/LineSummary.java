/*
 * Summarises one line as read from JSON: the mtn value and its formatted form, a nickname, an
 * advisory text, a disable flag and optional OvgPricingInfo pricing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineSummary
{
    @Expose
    @SerializedName("mtn")
    private String mtn;

    /**
     * Accepts the snake_case key grandfathered_plan_details or the camelCase key
     * grandFatheredPlanDetails.
     */
    @Expose
    @SerializedName(value = "grandfathered_plan_details", alternate = "grandFatheredPlanDetails")
    private OvgPricingInfo grandfatheredPlanDetails;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("formatedMtn")
    private String formatedMtn;
    @Expose
    @SerializedName("advisory")
    private String advisory;

    /**
     * This is a primitive, so a missing key leaves it false. Gson reads the string "true" as true
     * and any other string as false.
     */
    @Expose
    @SerializedName("disable")
    private boolean disable;

    public OvgPricingInfo getGrandfatheredPlanDetails() {
        return grandfatheredPlanDetails;
    }

    public String getMtn() {
        return mtn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFormatedMtn() {
        return formatedMtn;
    }

    public String getAdvisory() {
        return advisory;
    }

    public boolean isDisable() {
        return disable;
    }
}
