package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanDataModule {
    @SerializedName("planData")
    private String planData;

    @SerializedName("planDataUnit")
    private String planDataUnit;

    @SerializedName("planMonth")
    private String planMonth;

    /**
     * Cost and amounts are strings as sent, and nothing here parses them.
     */
    @SerializedName("planCost")
    private String planCost;

    @SerializedName("strikedAmount")
    private String strikedAmount;

    @SerializedName("unlimitedImg")
    private String unlimitedImage;

    @SerializedName("planDataAdditionalMessage")
    private String planDataAdditionalMessage;

    @SerializedName("originalAmount")
    private String originalAmount;

    /**
     * The string "eligible" and the Boolean "isEligible" are separate keys, and neither is derived
     * from the other.
     */
    @SerializedName("eligible")
    private String eligible;

    /**
     * Boxed Booleans stay null when absent, so callers must check before unboxing.
     */
    @SerializedName("isEligible")
    private Boolean isEligible;

    @SerializedName("isAutoPayEnable")
    private Boolean isAutoPayEnable;

    /**
     * Separate from isAutoPayEnable, and both are read as sent.
     */
    @SerializedName("autoPayFlag")
    private String autoPayFlag;

    @SerializedName("title")
    private String title;

    @SerializedName("isNewPricingEnabled")
    private Boolean isNewPricingEnabled;

    @SerializedName("isTabMDN")
    private Boolean isTabMdn;

    @SerializedName("includes")
    private String includes;

    public String getPlanDataUnit() {
        return planDataUnit;
    }

    public String getPlanCost() {
        return planCost;
    }

    public String getPlanData() {
        return planData;
    }

    public String getStrikedAmount() {
        return strikedAmount;
    }

    public String getUnlimitedImage() {
        return unlimitedImage;
    }

    public String getPlanDataAdditionalMessage() {
        return  planDataAdditionalMessage;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getAutoPayFlag() {
        return autoPayFlag;
    }

    public Boolean isAutoPayEnable() {
        return isAutoPayEnable;
    }

    public String getEligible() {
        return eligible;
    }

    /**
     * Returns null, not false, when "isEligible" is absent.
     */
    public Boolean isEligible() {
        return isEligible;
    }

    public Boolean isNewPricingEnabled() {
        return isNewPricingEnabled;
    }

    public String getTitle() {
        return title;
    }

    public String getPlanMonth() {
        return planMonth;
    }

    public String getIncludes() {
        return includes;
    }

    public Boolean isTabMdn() {
        return isTabMdn;
    }
}
