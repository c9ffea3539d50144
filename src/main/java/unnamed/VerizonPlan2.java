/*
 * Holds the display fields of one plan as Gson parses them: names, descriptions, cost and size
 * parts, overage and allowance amounts with units, icons, messages, and flags for default,
 * current, legacy and unlimited. It is a plain data holder: no getter computes or checks anything,
 * and every amount stays a string. A button map and a discount link carry the actions. Instances
 * appear in plan lists and as the old and new sides of a plan comparison.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.HashMap;

public class VerizonPlan2 {


    @Expose
    @SerializedName("planName")
    String planName;

    @Expose
    @SerializedName("lineDesc")
    String lineDesc;

    @Expose
    @SerializedName("imageURL")
    String imageURL;

    @Expose
    @SerializedName("planDescAdd")
    String planDescAdd;
    @Expose
    @SerializedName("planColor")
    String planColor;
    /**
     * getMessages returns this list itself, so changes a caller makes show up in this object.
     */
    @Expose
    @SerializedName("messages")
    ArrayList<String> messages;
    @Expose
    @SerializedName("title")
    String title;
    /**
     * A boolean flag left out of the payload reads as false, so false cannot tell an absent key
     * from an explicit false.
     */
    @Expose
    @SerializedName("defaultPlan")
    boolean defaultPlan;
    @Expose
    @SerializedName("showSafetyText")
    boolean showSafetyText;
    @Expose
    @SerializedName("showIntlText")
    boolean showIntlText;
    @Expose
    @SerializedName("icon")
    String icon;
    /**
     * Size, delimiter, cost and cost suffix are kept as separate strings, and no getter here
     * combines them.
     */
    @Expose
    @SerializedName("planSize")
    String planSize;
    @Expose
    @SerializedName("pricePlanId")
    String pricePlanId;
    @Expose
    @SerializedName("planCost")
    String planCost;
    @Expose
    @SerializedName("planSizeCostDelimiter")
    String planSizeCostDelimiter;
    @Expose
    @SerializedName("planCostSuffix")
    String planCostSuffix;
    /**
     * Overage and allowance each pair an amount string with a unit string, and neither amount is
     * parsed here.
     */
    @Expose
    @SerializedName("overage")
    String overage;
    @Expose
    @SerializedName("overageUnit")
    String overageUnit;
    @Expose
    @SerializedName("allowance")
    String allowance;
    @Expose
    @SerializedName("allowanceUnit")
    String allowanceUnit;
    /**
     * Independent of defaultPlan; the two flags come from separate keys and any combination can
     * occur.
     */
    @Expose
    @SerializedName("currentPlan")
    boolean currentPlan;

    @Expose
    @SerializedName("planDescription")
    String planDescription;
    @Expose
    @SerializedName("discountedPrice")
    String discountedPrice;

    @Expose
    @SerializedName("discountDescription")
    String discountDescription;

    /**
     * Read from the capitalised ButtonMap key; getButtonMap returns this map itself, and the map
     * is null when the key is missing.
     */
    @Expose
    @SerializedName("ButtonMap")
    HashMap<String, ButtonActionWithExtraParams> buttonMap;

    @Expose
    @SerializedName("safetyIcon")
    String safetyIcon;

    @Expose
    @SerializedName("safetyIconText")
    String safetyIconText;

    /**
     * A single message string, separate from the messages list above; a payload may set both.
     */
    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("legacyPlan")
    boolean legacyPlan;

    @Expose
    @SerializedName("unlimitedPlan")
    boolean unlimitedPlan;

    @Expose
    @SerializedName("planEyebrowText")
    String planEyebrowText;


    @SerializedName("imageAccessibilityText")
    private String imageAccessibilityText;

    @SerializedName("additionalMessage")
    private String additionalMessage;

    /**
     * The key is the capitalised DiscountLink; a lowercase key leaves this field null.
     */
    @SerializedName("DiscountLink")
    private ButtonActionWithExtraParams discountLink;


    public String getMessage() {
        return message;
    }

    public String getPlanName() {
        return planName;
    }


    public String getLineDesc() {
        return lineDesc;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getPlanDescAdd() {
        return planDescAdd;
    }

    public String getPlanColor() {
        return planColor;
    }

    public ArrayList<String> getMessages() {
        return messages;
    }

    public String getTitle() {
        return title;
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

    public String getPlanDescription() {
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

    public String getImageAccessibilityText() {
        return imageAccessibilityText;
    }

    public boolean isLegacyPlan() {
        return legacyPlan;
    }

    public boolean isUnlimitedPlan() {
        return unlimitedPlan;
    }


    public String getAdditionalMessage() {
        return additionalMessage;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }


    public ButtonActionWithExtraParams getDiscountLink() {
        return discountLink;
    }


    public String getPlanEyebrowText() {
        return planEyebrowText;
    }
}
