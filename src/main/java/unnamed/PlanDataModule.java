/*
 * Gson model of a plan as shown in a data module: data amount and unit, month, cost,
 * struck-through and original amounts, eligibility, autopay, pricing and display texts. Every
 * field is a reference type, so each absent key leaves null, including the four Boolean flags.
 * PlanDetailModules holds two of these, one for the current plan and one for the new plan.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanDataModule extends BaseModule {
    @SerializedName("planData")
    private String planData;

    @SerializedName("planDataUnit")
    private String planDataUnit;

    @SerializedName("planMonth")
    private String planMonth;

    @SerializedName("planCost")
    private String planCost;

    /**
     * The struck and original amounts come from their own keys; neither is derived from planCost.
     */
    @SerializedName("strikedAmount")
    private String strikedAmount;

    /**
     * The JSON key is unlimitedImg; the field and getter use the longer name.
     */
    @SerializedName("unlimitedImg")
    private String unlimitedImage;

    @SerializedName("planDataAdditionalMessage")
    private String planDataAdditionalMessage;

    @SerializedName("originalAmount")
    private String originalAmount;

    /**
     * Eligibility arrives twice: this field holds the raw string from eligible, while isEligible
     * below is a JSON boolean from a separate key, and the two are parsed independently, so they
     * can disagree.
     */
    @SerializedName("eligible")
    private String eligible;

    /**
     * A Boolean rather than boolean, so a missing key yields null instead of false.
     */
    @SerializedName("isEligible")
    private Boolean isEligible;

    /**
     * Parsed apart from the autoPayFlag string below, which comes from its own key.
     */
    @SerializedName("isAutoPayEnable")
    private Boolean isAutoPayEnable;

    @SerializedName("autoPayFlag")
    private String autoPayFlag;

    @SerializedName("title")
    private String title;

    @SerializedName("isNewPricingEnabled")
    private Boolean isNewPricingEnabled;

    @SerializedName("isTabMDN")
    private Boolean isTabMdn;

    @SerializedName("includes")
    private String includes;

    public String getPlanDataUnit() {
        return planDataUnit;
    }

    public String getPlanCost() {
        return planCost;
    }

    public String getPlanData() {
        return planData;
    }

    public String getStrikedAmount() {
        return strikedAmount;
    }

    public String getUnlimitedImage() {
        return unlimitedImage;
    }

    public String getPlanDataAdditionalMessage() {
        return  planDataAdditionalMessage;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getAutoPayFlag() {
        return autoPayFlag;
    }

    /**
     * Returns the wrapper itself; unboxing it into a boolean throws NullPointerException when the
     * key was absent.
     */
    public Boolean isAutoPayEnable() {
        return isAutoPayEnable;
    }

    public String getEligible() {
        return eligible;
    }

    /**
     * Same null rule as isAutoPayEnable: check for null before testing the value.
     */
    public Boolean isEligible() {
        return isEligible;
    }

    /**
     * Null when isNewPricingEnabled was missing from the response.
     */
    public Boolean isNewPricingEnabled() {
        return isNewPricingEnabled;
    }

    public String getTitle() {
        return title;
    }

    public String getPlanMonth() {
        return planMonth;
    }

    public String getIncludes() {
        return includes;
    }

    /**
     * Null when isTabMDN was absent from the response.
     */
    public Boolean isTabMdn() {
        return isTabMdn;
    }

    /**
     * Each field from here down maps to the JSON key of the same name and stays null when that key
     * is missing.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("note")
    private String note;

    @SerializedName("badge")
    private String badge;

    @SerializedName("extraText")
    private String extraText;

    @SerializedName("planCode")
    private String planCode;

    @SerializedName("planId")
    private String planId;

    @SerializedName("amount")
    private String amount;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("label")
    private String label;

    @SerializedName("footnote")
    private String footnote;

    @SerializedName("discountText")
    private String discountText;

    /**
     * Held as text, not a Boolean, so callers compare strings rather than unbox.
     */
    @SerializedName("visible")
    private String visible;

    @SerializedName("tagline")
    private String tagline;

    @SerializedName("priceLabel")
    private String priceLabel;

    public String getDuration() {
        return duration;
    }

    public String getNote() {
        return note;
    }

    public String getBadge() {
        return badge;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanId() {
        return planId;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getDiscountText() {
        return discountText;
    }

    public String getVisible() {
        return visible;
    }

    public String getTagline() {
        return tagline;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    /**
     * Null when loyaltyDiscount is absent, like the other string fields.
     */
    @SerializedName("loyaltyDiscount")
    private String loyaltyDiscount;

    public String getLoyaltyDiscount() {
        return loyaltyDiscount;
    }
}
