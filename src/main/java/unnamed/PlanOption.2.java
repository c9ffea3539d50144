package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class PlanOption {

    /**
     * Separate from "title" below; the two keys fill different fields.
     */
    @SerializedName(value = "planTitle")
    private String planTitle;

    @Expose
    @SerializedName(value = "title")
    String title ;

    @Expose
    @SerializedName(value  = "planIcon")
    String icon ;

    @Expose
    @SerializedName(value  ="messages")
    ArrayList<String> messages ;

    /**
     * Missing keys leave currentPlan, defaultPlan, showSafetyText and showIntlText false.
     */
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

    /**
     * Prices, sizes, allowances and overages are kept as strings, so no number parsing or rounding
     * happens here.
     */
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
     * The snake_case key "plan_line" is the same one PlanPage2 reads.
     */
    @Expose
    @SerializedName(value  = "plan_line")
    String planLine;

    @Expose
    @SerializedName(value  = "discountedPrice")
    String discountedPrice;

    @Expose
    @SerializedName(value  = "discountText")
    String discountText;

    @Expose
    @SerializedName(value  = "discountDescription")
    String discountDescription;

    @Expose
    @SerializedName(value  = "planDescription")
    String planDescription;


    @SerializedName(value = "viewActionTracking")
    private Map<String,String> viewActionTracking;

    /**
     * The key is "imageURL" with a capital URL. A JSON key written as "imageUrl" would not match
     * and would leave this null.
     */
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




    public String getImageURL() {
        return imageURL;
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

    public String getDiscountText() {
        return discountText;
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
}
