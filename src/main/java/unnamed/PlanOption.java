package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.List;
import java.util.Map;

/**
 * Gson model of one plan choice. A key missing from the JSON leaves an object field null and a
 * boolean field false. Each getter returns the parsed value as it is, including null.
 */
public class PlanOption {

    /**
     * Stays the string "true" when neither key is present, because Gson runs the implicit no-arg
     * constructor and then overwrites only the keys it finds. The value is text, not a boolean.
     */
    @SerializedName(alternate = "enablePrimaryButton", value = "ENABLE_PRIMARY_BUTTON")
    private String enablePrimaryButton = "true";


    @SerializedName("title")
    private String title;
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;

    /**
     * Read from "planDescription" or "planFeatures". If both appear, the later one wins:
     * planFeatures ["a"] followed by planDescription ["b"] gives ["b"]. Written back as
     * "planDescription".
     */
    @SerializedName(alternate = "planFeatures", value = "planDescription")
    private List<String> planDescriptions;

    @SerializedName("strikedAmount")
    private String strikedAmount;

    @SerializedName("planData")
    private String planData;

    @SerializedName("planDataUnit")
    private String planDataUnit;

    @SerializedName("unlimitedImg")
    private String unlimitedImage;

    @SerializedName("recommendedText")
    private String recommendedText;

    @SerializedName("showLoyaltyDiscounts")
    private boolean showLoyaltyDiscounts;

    @SerializedName("loyaltyDiscountsText")
    private String loyaltyDiscountsText;

    @SerializedName("showAutoPay")
    private boolean showAutoPay;

    @SerializedName("autoPayText")
    private String autoPayText;

    @SerializedName("autoPayTextColor")
    private String autoPayTextColor;

    @SerializedName("autoPayBackgroundColor")
    private String autoPayBackgroundColor;

    @SerializedName("originalPrice")
    private String originalPrice;
    @SerializedName("taxDisclaimer")
    private String taxDisclaimer;

    /**
     * The JSON key is "planDetailsPRS", not the field name.
     */
    @SerializedName("planDetailsPRS")
    private PlanDetails4 planDetails;

    /**
     * The JSON key is "isHighlighted". The value is false when the key is absent.
     */
    @SerializedName("isHighlighted")
    private boolean highlighted;

    @SerializedName("newPlanId")
    private String newPlanId;

    /**
     * These six fields are package-private, so code in this package can read them without the
     * getters.
     */
    @SerializedName("popupType")
    String popupType;

    @SerializedName("newPlanCost")
    String newPlanCost;

    @SerializedName("newPlanDataAmount")
    String newPlanDataAmount;

    @SerializedName("newPlanDataUnit")
    String newPlanDataUnit;

    @SerializedName("discountFlag")
    String discountFlag;

    @SerializedName("discountText")
    String discountText;


    public String getTaxDisclaimer() {
        return taxDisclaimer;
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

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    /**
     * The key is the capitalised "ButtonMap", and Gson matches keys case-sensitively.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    /**
     * Returns the parsed list itself, so a caller's changes show up in this object.
     */
    public List<String> getPlanDescriptions() {
        return planDescriptions;
    }

    public PlanDetails4 getPlanDetails() {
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

    public String getLoyaltyDiscountsText() {
        return loyaltyDiscountsText;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public boolean isShowLoyaltyDiscounts() {
        return showLoyaltyDiscounts;
    }

    public boolean isShowAutoPay() {
        return showAutoPay;
    }

    public String getAutoPayText() {
        return autoPayText;
    }

    public String getAutoPayTextColor() {
        return autoPayTextColor;
    }

    public String getAutoPayBackgroundColor() {
        return autoPayBackgroundColor;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public String getRecommendedText() {
        return recommendedText;
    }

    public String getNewPlanId() {
        return newPlanId;
    }

    public String getEnablePrimaryButton() {
        return enablePrimaryButton;
    }

    public String getDescription() {
        return description;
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

    public String getDiscountFlag() {
        return discountFlag;
    }

    public String getDiscountText() {
        return discountText;
    }

}
