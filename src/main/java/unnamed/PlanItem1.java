/*
 * Gson model of the current plan card: amounts, data text and unit, messages, image, eyebrow and
 * plan titles, a nested PlanAmountDetails, a list of description lines and a list of promo
 * entries. PlanPageResponse fills it from MyCurrentPlanPR or MyMobileHotspotPlanPR. Each field
 * stays null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanItem1 extends BaseModule{
    @SerializedName("changePlanAllowedText")
    private String changePlanAllowedText;

    @SerializedName("amount")
    private String amount;

    @SerializedName("planData")
    private String planData;

    @SerializedName("message")
    private String message;

    @SerializedName("unlimitedImg")
    private String unlimitedImage;

    @SerializedName("planDataAdditionalMessage")
    private String planDataAdditionalMessage;

    @SerializedName("perMonth")
    private String perMonth;

    @SerializedName("eyebrowText")
    private String eyebrowText;

    /**
     * The struck amount is its own key; nothing here derives it from amount or amountDetails.
     */
    @SerializedName("strikedAmount")
    private String strikedAmount;

    /**
     * Carries the amount, original amount and per-month text again as a nested object, separate
     * from the flat amount and perMonth fields.
     */
    @SerializedName("amountDetails")
    private PlanAmountDetails amountDetails;

    @SerializedName("planDataUnit")
    private String planDataUnit;

    @SerializedName("title")
    private String title;

    @SerializedName("planTitle")
    private String planTitle;

    /**
     * Accepts planDescription or PlanDescription and keeps the last one parsed when both are
     * present; each element is one line of text.
     */
    @SerializedName(value = "planDescription", alternate = "PlanDescription")
    private List<String> planDescriptions;

    /**
     * Null, not an empty list, when promoDetails is missing.
     */
    @SerializedName("promoDetails")
    private List<PlanItemData> promoDetails;

    public String getEyebrowText() {
        return eyebrowText;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public PlanAmountDetails getAmountDetails() {
        return amountDetails;
    }

    public List<PlanItemData> getPromoDetails() {
        return promoDetails;
    }

    public String getPlanDataUnit() {
        return planDataUnit;
    }

    public String getStrikedAmount() {
        return strikedAmount;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getPlanData() {
        return planData;
    }

    public String getChangePlanAllowedText() {
        return changePlanAllowedText;
    }

    public String getMessage() {
        return message;
    }

    public String getUnlimitedImage() {
        return unlimitedImage;
    }

    public String getPlanDataAdditionalMessage() {
        return planDataAdditionalMessage;
    }

    public String getPerMonth() {
        return perMonth;
    }

    /**
     * Returns the parsed list itself, so changes made through it reach this model.
     */
    public List<String> getPlanDescriptions() {
        return planDescriptions;
    }
}
