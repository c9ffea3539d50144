/*
 * Feed item for data usage. On top of the shared feed fields it carries plan and billing-cycle
 * text, remaining and allowed amounts, an overage cost, display flags and a list of graph points,
 * each filled by Gson from the key named on its field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataMeterFeed extends FeedItemBase {

    @SerializedName("billCycleEndDate")
    private String billCycleEndDate;

    /**
     * Key blockAnimations fills this flag; this and the other booleans here are false when their
     * keys are absent.
     */
    @SerializedName("blockAnimations")
    private boolean isAnimationDisabled;

    @SerializedName("isClearSpot")
    private boolean isClearSpot;

    @SerializedName("dataMeter")
    private String dataMeter;

    @SerializedName("label")
    private String planName;

    /**
     * The only numeric field; Gson leaves it at 0.0f when the key is missing, so a zero cost and
     * an absent cost look the same.
     */
    @SerializedName("overageCost")
    private float overageCost;

    /**
     * The amounts and the percentage stay strings as sent, so callers must parse them and handle
     * null when a key is absent.
     */
    @SerializedName("totalAllowed")
    private String totalAllowed;

    @SerializedName("totalDataRemaining")
    private String totalDataRemaining;

    @SerializedName("totalDataRemainingPercentage")
    private String totalDataRemainingPercentage;

    @SerializedName("unit")
    private String unit;

    @SerializedName("survivalMode")
    private boolean survivalMode;

    @SerializedName("headlineMsg2")
    private String headlineMsg2;

    /**
     * Null, not an empty list, when the key is missing.
     */
    @SerializedName("graphData")
    private List<UsageGraphPoint> graphData;

    public String getTotalDataRemainingPercentage() {
        return totalDataRemainingPercentage;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public String getBillCycleEndDate() {
        return billCycleEndDate;
    }

    public String getPlanName() {
        return planName;
    }

    public String getTotalDataRemaining() {
        return totalDataRemaining;
    }

    public String getDataMeter() {
        return dataMeter;
    }

    public float getOverageCost() {
        return overageCost;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isSurvivalMode() {
        return survivalMode;
    }

    public String getHeadlineMsg2() {
        return headlineMsg2;
    }

    public boolean isClearSpot() {
        return isClearSpot;
    }

    public boolean isAnimationDisabled() {
        return isAnimationDisabled;
    }

    public List<UsageGraphPoint> getGraphData() {
        return graphData;
    }
}
