/*
 * Gson model of one plan entry in a plans list: texts for title, amount, data and messages, nested
 * amount and promo details, a plan details block, button actions, extra parameters and popup texts
 * for a new plan. PlansListResponse holds a list of these. Reference fields stay null when their
 * keys are missing, isHighlighted defaults to false, and enablePrimaryButton defaults to the
 * string true.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class PlanItem2 {

    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("message")
    private String message;

    @SerializedName("planAmount")
    private String planAmount;

    @SerializedName("planData")
    private String planData;

    @SerializedName("planDataUnit")
    private String planDataUnit;

    @SerializedName("planDataAdditionalMessage")
    private String planDataAdditionalMessage;

    @SerializedName("strikedAmount")
    private String strikedAmount;

    @SerializedName("unlimitedImg")
    private String unlimitedImage;

    @SerializedName("eyebrowText")
    private String eyebrowText;

    /**
     * Uses PriceAmounts here, not the PlanAmountDetails used by PlanItem1.
     */
    @SerializedName("amountDetails")
    private PriceAmounts amountDetails;

    @SerializedName("promoDetails")
    private List<PromoInfo2> promoDetails;

    /**
     * A nested PlanDetails3, so its features come from PlanFeatures or planDetailList inside this
     * object.
     */
    @SerializedName("PlanDetailsPR")
    private PlanDetails3 planDetails;

    /**
     * Only the capitalized PlanDescription key is read, unlike PlanItem1, which also accepts
     * planDescription.
     */
    @SerializedName(value = "PlanDescription")
    private List<String> planDescriptions;

    @SerializedName("description")
    private String description;

    /**
     * Button actions keyed by name; null when ButtonMap is absent, so lookups need a null check.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * A primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("isHighlighted")
    private boolean isHighlighted;

    @SerializedName("newPlanId")
    private String newPlanId;

    /**
     * String-to-string map taken as given from extraParameters; null when that key is missing.
     */
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    /**
     * Gson builds this class through its no-argument constructor, so the initializer runs and a
     * missing key leaves the string true; it is text, not a Boolean, so callers compare strings.
     */
    @SerializedName("ENABLE_PRIMARY_BUTTON")
    private String enablePrimaryButton = "true";

    /**
     * The JSON key is additionalTaxFeesMsg; the field spells out Message.
     */
    @SerializedName("additionalTaxFeesMsg")
    private String additionalTaxFeesMessage;

    @SerializedName("currentPlanTitle")
    private String currentPlanTitle;

    @SerializedName("perMonth")
    private String perMonth;

    /**
     * The popup fields below are package-private, unlike the private fields above, so classes in
     * this package can read them without the getters.
     */
    @SerializedName("popupType")
    String popupType;

    /**
     * The new plan cost, data amount and data unit come from their own keys, apart from
     * planAmount, planData and planDataUnit above; none is computed from another.
     */
    @SerializedName("newPlanCost")
    String newPlanCost;

    @SerializedName("newPlanDataAmount")
    String newPlanDataAmount;

    @SerializedName("newPlanDataUnit")
    String newPlanDataUnit;

    @SerializedName("planMessage")
    String planMessage;

    public String getPlanMessage() {
        return planMessage;
    }

    public String getNewPlanCost() {
        return newPlanCost;
    }

    public String getNewPlanDataAmount() {
        return newPlanDataAmount;
    }

    public String getNewPlanDataUnit() {
        return newPlanDataUnit;
    }

    public String getPopupType() {
        return popupType;
    }

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public List<String> getPlanDescriptions() {
        return planDescriptions;
    }

    public PlanDetails3 getPlanDetails() {
        return planDetails;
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

    /**
     * False when the key was missing.
     */
    public boolean isHighlighted() {
        return isHighlighted;
    }

    public String getNewPlanId() {
        return newPlanId;
    }

    /**
     * Returns the string true when the key was absent, otherwise the text the response gave.
     */
    public String getEnablePrimaryButton() {
        return enablePrimaryButton;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public String getPlanDataUnit() {
        return planDataUnit;
    }

    public String getStrikedAmount() {
        return strikedAmount;
    }

    public String getUnlimitedImage() {
        return unlimitedImage;
    }

    public String getPlanDataAdditionalMessage() {
        return planDataAdditionalMessage;
    }

    /**
     * Null when amountDetails is absent.
     */
    public PriceAmounts getAmountDetails() {
        return amountDetails;
    }

    /**
     * Null, not an empty list, when promoDetails is absent.
     */
    public List<PromoInfo2> getPromoDetails() {
        return promoDetails;
    }

    /**
     * Returns the parsed map itself, or null when the key was missing.
     */
    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public String getEyebrowText() {
        return eyebrowText;
    }

    public String getAdditionalTaxFeesMessage() {
        return additionalTaxFeesMessage;
    }

    public String getCurrentPlanTitle() {
        return currentPlanTitle;
    }

    public String getPerMonth() {
        return perMonth;
    }
}
