/*
 * Holds a plan cost and usage amounts together with ovg prices for data, voice and text. All
 * values come from snake_case JSON keys and are stored as display strings. LineSummary reaches
 * this class through its grandfathered plan details, and nothing here parses or computes a value.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OvgPricingInfo
{
    /**
     * Kept as text, so a JSON number such as 30 arrives as "30", and any currency symbol or unit
     * the server sends is kept.
     */
    @Expose
    @SerializedName("plan_cost")
    private String planCost;

    @Expose
    @SerializedName("data")
    private String data;

    @Expose
    @SerializedName("min")
    private String min;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("ovg_price")
    private String ovgPrice;

    @Expose
    @SerializedName("ovg_data")
    private String ovgData;

    @Expose
    @SerializedName("ovg_voice_price")
    private String ovgVoicePrice;

    @Expose
    @SerializedName("ovg_text_price")
    private String ovgTextPrice;

    public String getPlanCost() {
        return planCost;
    }

    public String getData() {
        return data;
    }

    public String getMin() {
        return min;
    }

    public String getText() {
        return text;
    }

    public String getOvgPrice() {
        return ovgPrice;
    }

    public String getOvgData() {
        return ovgData;
    }

    public String getOvgVoicePrice() {
        return ovgVoicePrice;
    }

    public String getOvgTextPrice() {
        return ovgTextPrice;
    }
}
