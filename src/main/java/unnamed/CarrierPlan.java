/*
 * Gson model of one plan. Each JSON key of the same name maps to a private field, which is reached
 * through a plain getter and setter pair. No value is validated or converted: amounts, sizes and
 * texts stay strings, and a key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plan as the plan-change pages send it (the old and the new plan): data size and unit, cost
 * and discounts, pricing texts.
 */
public class CarrierPlan {

    @SerializedName("planData")
    @Expose
    private String planData;

    /**
     * The unit is kept apart from planData, so a caller joins them itself, e.g. "10" and "GB" into
     * "10 GB".
     */
    @SerializedName("planDataUnit")
    @Expose
    private String planDataUnit;

    @SerializedName("planCost")
    @Expose
    private String planCost;

    @SerializedName("planCostDiscount")
    @Expose
    private String planCostDiscount;

    @SerializedName("unlimitedForVertical")
    @Expose
    private String unlimitedForVertical;

    @SerializedName("originalAmount")
    @Expose
    private String originalAmount;

    /**
     * Boxed Boolean, so an absent key gives null rather than false.
     */
    @SerializedName("discountEnabled")
    @Expose
    private Boolean discountEnabled;

    @SerializedName("pricingDiscount")
    @Expose
    private String pricingDiscount;

    /**
     * Also a boxed Boolean, so it is null when the key is missing; autoPayDiscount is read and
     * stored separately from this flag.
     */
    @SerializedName("autoPayDiscountEnabled")
    @Expose
    private Boolean autoPayDiscountEnabled;

    @SerializedName("autoPayDiscount")
    @Expose
    private String autoPayDiscount;

    @SerializedName("planIncludesText")
    @Expose
    private String planIncludesText;

    @SerializedName("pricingPlanSize")
    @Expose
    private String pricingPlanSize;

    public String getPlanData() {
        return planData;
    }

    /**
     * Gson fills the fields by reflection and does not call these setters; they serve code that
     * builds or edits a plan itself.
     */
    public void setPlanData(String planData) {
        this.planData = planData;
    }

    public String getPlanDataUnit() {
        return planDataUnit;
    }

    public void setPlanDataUnit(String planDataUnit) {
        this.planDataUnit = planDataUnit;
    }

    public String getPlanCost() {
        return planCost;
    }

    public void setPlanCost(String planCost) {
        this.planCost = planCost;
    }

    public String getPlanCostDiscount() {
        return planCostDiscount;
    }

    public void setPlanCostDiscount(String planCostDiscount) {
        this.planCostDiscount = planCostDiscount;
    }

    public String getUnlimitedForVertical() {
        return unlimitedForVertical;
    }

    public void setUnlimitedForVertical(String unlimitedForVertical) {
        this.unlimitedForVertical = unlimitedForVertical;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    /**
     * May return null. Unboxing it directly, as in if (plan.getDiscountEnabled()), throws
     * NullPointerException when the key was absent.
     */
    public Boolean getDiscountEnabled() {
        return discountEnabled;
    }

    public void setDiscountEnabled(Boolean discountEnabled) {
        this.discountEnabled = discountEnabled;
    }

    public String getPricingDiscount() {
        return pricingDiscount;
    }

    public void setPricingDiscount(String pricingDiscount) {
        this.pricingDiscount = pricingDiscount;
    }

    /**
     * Same null rule as getDiscountEnabled; compare with Boolean.TRUE.equals(...) to treat a
     * missing key as false.
     */
    public Boolean getAutoPayDiscountEnabled() {
        return autoPayDiscountEnabled;
    }

    public void setAutoPayDiscountEnabled(Boolean autoPayDiscountEnabled) {
        this.autoPayDiscountEnabled = autoPayDiscountEnabled;
    }

    public String getAutoPayDiscount() {
        return autoPayDiscount;
    }

    public void setAutoPayDiscount(String autoPayDiscount) {
        this.autoPayDiscount = autoPayDiscount;
    }

    public String getPlanIncludesText() {
        return planIncludesText;
    }

    public void setPlanIncludesText(String planIncludesText) {
        this.planIncludesText = planIncludesText;
    }

    public String getPricingPlanSize() {
        return pricingPlanSize;
    }

    public void setPricingPlanSize(String pricingPlanSize) {
        this.pricingPlanSize = pricingPlanSize;
    }
}
