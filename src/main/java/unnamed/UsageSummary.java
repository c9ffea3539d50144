package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Used to hold Usage Summary details
 *
 */
public class UsageSummary extends BaseModule {

    /**
     * {@code @SerializedName} : "category"  Get.
     */
    @SerializedName("category")
    private String category;

    /**
     * {@code @SerializedName} : "description"  Get.
     */
    @SerializedName("description")
    private String description;

    /**
     * {@code @SerializedName} : "adviceMessage"  Get.
     */
    @SerializedName("adviceMessage")
    private String adviceMessage;

    /**
     * {@code @SerializedName} : "subValueMsg"  Get.
     */
    @SerializedName("subValueMsg")
    private String subValueMsg;

    /**
     * {@code @SerializedName} : "subValueMsg2"  Get.
     */
    @SerializedName("subValueMsg2")
    private String subValueMsg2;

    /**
     * {@code @SerializedName} : "unit"  Get.
     */
    @SerializedName("unit")
    private String unit;

    /**
     * {@code @SerializedName} : "planDataColorCode"  Get.
     */
    @SerializedName("planDataColorCode")
    private String planDataColorCode;

    /**
     * {@code @SerializedName} : "totalDataRemaining"  Get.
     */
    @SerializedName("totalDataRemaining")
    private String totalDataRemaining;

    /**
     * {@code @SerializedName} : "totalUsed"  Get.
     */
    @SerializedName("totalUsed")
    private String totalUsed;

    /**
     * {@code @SerializedName} : "totalAllowed"  Get.
     */
    @SerializedName("totalAllowed")
    private String totalAllowed;

    /**
     * {@code @SerializedName} : "daysRemaining"  Get.
     */
    @SerializedName("daysRemaining")
    private String daysRemaining;

    /**
     * {@code @SerializedName} : "totalDataRemainingPercentage"  Get.
     */
    @SerializedName("totalDataRemainingPercentage")
    private String totalDataRemainingPercentage;

    /**
     * {@code @SerializedName} : "estimatedText"  Get.
     */
    @SerializedName("estimatedText")
    private String estimatedText;

    /**
     * {@code @SerializedName} : "graphData"  Get.
     */
    @SerializedName("graphData")
    private List<UsageGraphPoint> graphData;

    /**
     * {@code @SerializedName} : "ModuleLinks"  Get.
     */
    @SerializedName("ModuleLinks")
    private List<UsageCategoryModel> moduleLinks;

    /**
     * {@code @SerializedName} : "isNewPricingEnabled"  Get.
     */
    @SerializedName("isNewPricingEnabled")
    private Boolean newPricingEnabled;

    /**
     * Method to get Category
     *
     * @return Category
     */
    public String getCategory() {
        // Each getter below returns exactly the deserialized field. A key absent from the JSON
        // leaves it null, since no field has a default.
        return category;
    }

    /**
     * Method to get Advice Message
     *
     * @return Advice Message
     */
    public String getAdviceMessage() {
        return adviceMessage;
    }

    /**
     * Method to get Sub value message
     *
     * @return Sub value message
     */
    public String getSubValueMsg() {
        return subValueMsg;
    }

    /**
     * Method to get Sub value message2
     *
     * @return Sub value message2
     */
    public String getSubValueMsg2() {
        return subValueMsg2;
    }

    /**
     * Method to get Unit
     *
     * @return Unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Method to get PlanDataColorCode
     *
     * @return PlanDataColorCode
     */
    public String getPlanDataColorCode() {
        return planDataColorCode;
    }

    /**
     * Method to get TotalDataRemaining
     *
     * @return TotalDataRemaining
     */
    public String getTotalDataRemaining() {
        // Raw JSON string, not a number; null when "totalDataRemaining" is absent.
        return totalDataRemaining;
    }

    /**
     * Method to get TotalAllowed
     *
     * @return TotalAllowed
     */
    public String getTotalAllowed() {
        return totalAllowed;
    }

    /**
     * Method to get DaysRemaining
     *
     * @return DaysRemaining
     */
    public String getDaysRemaining() {
        // Days remaining is a string as sent, so arithmetic on it requires parsing and a null
        // check.
        return daysRemaining;
    }

    /**
     * Method to get TotalDataRemainingPercentage
     *
     * @return TotalDataRemainingPercentage
     */
    public String getTotalDataRemainingPercentage() {
        // Kept as the raw JSON string; null if the key is missing. Any numeric use needs parsing
        // by the caller.
        return totalDataRemainingPercentage;
    }

    /**
     * Method to get EstimatedText
     *
     * @return EstimatedText
     */
    public String getEstimatedText() {
        return estimatedText;
    }

    /**
     * Method to get graphData
     *
     * @return graphData
     */
    public List<UsageGraphPoint> getGraphData() {
        // Returns the stored list, not a copy, and null when "graphData" is absent. An empty JSON
        // array gives an empty list.
        return graphData;
    }

    /**
     * Method to get TotalUsed
     *
     * @return TotalUsed
     */
    public String getTotalUsed() {
        return totalUsed;
    }

    /**
     * Method to get Module Links
     *
     * @return Module Links
     */
    public List<UsageCategoryModel> getModuleLinks() {
        // Raw List return type; elements come from the "ModuleLinks" array as UsageCategoryModel,
        // so callers must cast. This is the stored list itself, not a copy.
        return moduleLinks;
    }

    /**
     * Method to get Description
     *
     * @return Description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Method to get NewPricingEnabled
     *
     * @return NewPricingEnabled
     */
    public Boolean getNewPricingEnabled() {
        // Wrapper Boolean: null when "isNewPricingEnabled" is missing, so unboxing it straight
        // into a boolean throws a NullPointerException. Compare with Boolean.TRUE instead.
        return newPricingEnabled;
    }
}
