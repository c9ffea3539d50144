/*
 * Holds one plan card as Gson parses it from more than one payload form, so several fields accept
 * alternate keys and the class carries many optional fields. Values stay as the raw payload
 * strings, booleans and collections. The only computed getter is getPlanDescription(), which joins
 * the planDescriptions list when the transient planDescription string is null. equals() and
 * hashCode() use the same eight fields, so options that match on those fields count as one in sets
 * and as map keys even when their prices or other text differ.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlanOption {

    /**
     * Starts as the string "true"; Gson creates the object through the implicit no-argument
     * constructor, so this initial value survives when neither "ENABLE_PRIMARY_BUTTON" nor
     * "enablePrimaryButton" appears, while an explicit JSON null replaces it with null.
     */
    @SerializedName(alternate = "enablePrimaryButton", value = "ENABLE_PRIMARY_BUTTON")
    private String enablePrimaryButton = "true";


    @Expose
    @SerializedName(value = "title")
    String title ;
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;

    /**
     * Both keys must carry a JSON array of strings; a plain string under either key makes Gson
     * fail the whole parse.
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

    /**
     * Primitive booleans like this one, showAutoPay, highlighted, currentPlan, defaultPlan,
     * showSafetyText and showIntlText read as false when their key is missing.
     */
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
     * Nested detail screen parsed as PlanDetails4 from the "planDetailsPRS" key.
     */
    @SerializedName("planDetailsPRS")
    private PlanDetails4 planDetails;

    /**
     * The JSON key is "isHighlighted", while the field is highlighted and the getter is
     * isHighlighted().
     */
    @SerializedName("isHighlighted")
    private boolean highlighted;

    @SerializedName("newPlanId")
    private String newPlanId;

    @SerializedName("popupType")
    String popupType;

    @SerializedName("newPlanCost")
    String newPlanCost;

    @SerializedName("newPlanDataAmount")
    String newPlanDataAmount;

    @SerializedName("newPlanDataUnit")
    String newPlanDataUnit;

    /**
     * A string, not a boolean, so callers compare text.
     */
    @SerializedName("discountFlag")
    String discountFlag;

    @Expose
    @SerializedName(value  = "discountText")
    String discountText;

    /**
     * Separate from "title" above; the two keys fill different fields.
     */
    @SerializedName(value = "planTitle")
    private String planTitle;

    /**
     * Filled from "planIcon" or "icon" (the PlanChangeCards form). If both appear, the one read
     * last wins.
     */
    @Expose
    @SerializedName(value  = "planIcon", alternate = {"icon"})
    String icon ;

    @Expose
    @SerializedName(value  ="messages")
    ArrayList<String> messages ;

    @Expose
    @SerializedName(value  = "currentPlan")
    boolean currentPlan;

    @Expose
    @SerializedName(value  = "defaultPlan")
    boolean defaultPlan;

    @Expose
    @SerializedName(value  = "pricePlanId")
    String pricePlanId;

    @Expose
    @SerializedName(value  = "planSorId")
    String planSorId;

    @Expose
    @SerializedName(value  = "planSize")
    String planSize;

    @Expose
    @SerializedName(value  = "planSizeCostDelimiter")
    String planSizeCostDelimiter;

    @Expose
    @SerializedName(value  = "planCost")
    String planCost;

    @Expose
    @SerializedName(value  = "planColor")
    String planColor;

    @Expose
    @SerializedName(value  = "showSafetyText")
    boolean showSafetyText;

    @Expose
    @SerializedName(value  = "planSuffix1")
    String planSuffix1;

    @Expose
    @SerializedName(value  = "planSuffix2")
    String planSuffix2;

    @Expose
    @SerializedName(value  = "planCostSuffix")
    String planCostSuffix;

    @Expose
    @SerializedName(value  = "allowanceUnit")
    String allowanceUnit;

    @Expose
    @SerializedName(value  = "allowance")
    String allowance;

    @Expose
    @SerializedName(value  = "overageUnit")
    String overageUnit;

    @Expose
    @SerializedName(value  = "overage")
    String overage;

    /**
     * This key uses an underscore, "plan_line", unlike the camel-case keys around it.
     */
    @Expose
    @SerializedName(value  = "plan_line")
    String planLine;

    @Expose
    @SerializedName(value  = "discountedPrice")
    String discountedPrice;

    @Expose
    @SerializedName(value  = "discountDescription")
    String discountDescription;

    /**
     * The "planDescription" key is read into the planDescriptions list above (Gson refuses two
     * fields on one key), so this string is transient and not filled from JSON; when it is null,
     * getPlanDescription() joins the list lines instead.
     */
    @Expose
    transient String planDescription;


    /**
     * Key/value tracking strings, null when the payload has no "viewActionTracking" object.
     */
    @SerializedName(value = "viewActionTracking")
    private Map<String,String> viewActionTracking;

    @Expose
    @SerializedName(value  = "imageURL")
    String imageURL;

    @Expose
    @SerializedName(value  = "bottomText")
    private String bottomText;

    @Expose
    @SerializedName(value  = "bottomMessage")
    private String bottomMessage;

    @Expose
    @SerializedName(value  = "bottomDisclaimer")
    private String bottomDisclaimer;

    @Expose
    @SerializedName(value  = "safetyIcon")
    String safetyIcon;

    @Expose
    @SerializedName(value  = "safetyIconText")
    String safetyIconText;

    @Expose
    @SerializedName(value  = "showIntlText")
    boolean showIntlText;

    /**
     * imageName, showInStartup and message come from the PlanChangeCards form. Every value,
     * including planCost and planSize, is kept as the raw payload string and none is parsed here.
     */
    @SerializedName("imageName")
    private String imageName;

    @SerializedName("showInStartup")
    private String showInStartup;

    @SerializedName("message")
    private String message;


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
     * Capitalised "ButtonMap" key with ActionMap values, a different value type from the button
     * map in PlanDetails4.PlanFeature.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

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

    /**
     * Returns a string, "true" by default, so callers compare text rather than test a boolean.
     */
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

    public String getImageURL() {
        return imageURL;
    }

    public String getPlanColor() {
        return planColor;
    }

    public ArrayList<String> getMessages() {
        return messages;
    }

    public boolean isDefaultPlan() {
        return defaultPlan;
    }

    public boolean isShowSafetyText() {
        return showSafetyText;
    }

    public boolean isShowIntlText() {
        return showIntlText;
    }

    public String getIcon() {
        return icon;
    }

    public String getPlanSize() {
        return planSize;
    }

    public String getPricePlanId() {
        return pricePlanId;
    }

    public String getPlanCost() {
        return planCost;
    }

    public String getPlanSizeCostDelimiter() {
        return planSizeCostDelimiter;
    }

    public String getPlanCostSuffix() {
        return planCostSuffix;
    }

    public String getOverage() {
        return overage;
    }

    public String getOverageUnit() {
        return overageUnit;
    }

    public String getAllowance() {
        return allowance;
    }

    public String getAllowanceUnit() {
        return allowanceUnit;
    }

    public boolean isCurrentPlan() {
        return currentPlan;
    }

    /**
     * Prefers the transient planDescription; when that is null and the list exists, it joins the
     * list lines with newline separators and builds a new string on every call.
     */
    public String getPlanDescription() {
        // Example: planDescriptions ["5GB data", "Unlimited talk"] gives "5GB data\nUnlimited
        // talk"; an empty list gives ""; a null list with a null planDescription returns null.
        if (planDescription == null && planDescriptions != null) {
            StringBuilder joined = new StringBuilder();
            for (String line : planDescriptions) {
                // The separator goes in only once something has been appended, so there is no
                // leading or trailing newline; an empty first line leaves the length at zero, so
                // ["", "B"] yields "B", and a null element is appended as the text "null".
                if (joined.length() > 0) {
                    joined.append('\n');
                }
                joined.append(line);
            }
            return joined.toString();
        }
        return planDescription;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDiscountDescription() {
        return discountDescription;
    }

    public String getSafetyIcon() {
        return safetyIcon;
    }

    public String getSafetyIconText() {
        return safetyIconText;
    }

    public String getPlanSorId() {
        return planSorId;
    }

    public String getPlanSuffix1() {
        return planSuffix1;
    }

    public String getPlanSuffix2() {
        return planSuffix2;
    }


    public String getPlanLine() {
        return planLine;
    }


    public String getBottomText() {
        return bottomText;
    }


    public Map<String, String> getViewActionTracking() {
        return viewActionTracking;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public String getBottomDisclaimer() {
        return bottomDisclaimer;
    }

    public String getImageName() {
        return imageName;
    }

    public String getShowInStartup() {
        return showInStartup;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Equality rests only on icon, planSize, pricePlanId, planCost, title, imageName,
     * showInStartup and message; amount, planTitle, description and every other field are ignored.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) { return false; }
        if (obj == this) { return true; }
        // Requires an exact class match rather than instanceof, so an instance of a subclass never
        // equals a PlanOption.
        if (obj.getClass() != getClass()) {
            return false;
        }

        PlanOption test = (PlanOption) obj;
        // Each append compares one field pair, and a field that is null on both sides counts as
        // equal.
        return new EqualsBuilder()
                .append(icon,test.icon)
                .append(planSize,test.planSize)
                .append(pricePlanId,test.pricePlanId)
                .append(planCost,test.planCost)
                .append(title,test.title)
                .append(imageName,test.imageName)
                .append(showInStartup,test.showInStartup)
                .append(message,test.message)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals() compares, so equal options always give equal
        // hash codes; adding a field to one builder and not the other breaks that contract for
        // sets and map keys.
        return new HashCodeBuilder(17, 37)
                .append(icon)
                .append(planSize)
                .append(pricePlanId)
                .append(planCost)
                .append(title)
                .append(imageName)
                .append(showInStartup)
                .append(message)
                .toHashCode();
    }

}
