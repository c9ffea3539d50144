package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Used for Graph on usage Summary page
 *
 */
public class UsageGraphPoint {
    /**
     * {@code @SerializedName} : "category"  Get.
     */
    @SerializedName("category")
    private String category;

    /**
     * {@code @SerializedName} : "order"  Get.
     */
    @SerializedName("order")
    private String order;

    /**
     * {@code @SerializedName} : "planImageName"  Get.
     */
    @SerializedName("planImageName")
    private String planImageName;

    /**
     * {@code @SerializedName} : "progressColorCode"  Get.
     */
    @SerializedName("progressColorCode")
    private String progressColorCode;

    /**
     * {@code @SerializedName} : "usedPercentage"  Get.
     */
    @SerializedName("usedPercentage")
    private String usedPercentage;

    /**
     * {@code @SerializedName} : "remainingPercentage"  Get.
     */
    @SerializedName("remainingPercentage")
    private String remainingPercentage;

    /**
     * {@code @SerializedName} : "totalRemainingPercentageContribution"  Get.
     */
    @SerializedName("totalRemainingPercentageContribution")
    private String totalRemainingPercentageContribution;

    /**
     * Method to get category
     *
     * @return category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Method to get order
     *
     * @return order
     */
    public String getOrder() {
        // The order arrives as a string, so any numeric sorting needs parsing by the caller, which
        // must also handle null.
        return order;
    }

    /**
     * Method to get PlanImageName
     *
     * @return PlanImageName
     */
    public String getPlanImageName() {
        return planImageName;
    }

    /**
     * Method to get ProgressColorCode
     *
     * @return ProgressColorCode
     */
    public String getProgressColorCode() {
        // The color code is passed through unchecked as the JSON string.
        return progressColorCode;
    }

    /**
     * Method to get UsedPercentage
     *
     * @return UsedPercentage
     */
    public String getUsedPercentage() {
        // Percentages are kept as raw strings from the JSON, not numbers. A missing key gives
        // null, and a malformed value only fails where it is parsed.
        return usedPercentage;
    }

    /**
     * Method to get RemainingPercentage
     *
     * @return RemainingPercentage
     */
    public String getRemainingPercentage() {
        return remainingPercentage;
    }

    /**
     * Method to get TotalRemainingPercentageContribution
     *
     * @return TotalRemainingPercentageContribution
     */
    public String getTotalRemainingPercentageContribution() {
        // Also a raw string; null when "totalRemainingPercentageContribution" is absent.
        return totalRemainingPercentageContribution;
    }

}
