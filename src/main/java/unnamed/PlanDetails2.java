/*
 * Gson model of one plan's display details, extending BaseModule. Cost, data and amount values
 * arrive as strings and are returned unchanged, with no parsing or formatting. The Boolean fields
 * are object types, so a missing key gives null rather than false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanDetails2 extends BaseModule {
  /**
   * This string flag is separate from the Boolean read from isEligible; the two keys are parsed
   * independently and need not agree.
   */
  @SerializedName("eligible")
  private String eligible;

  @SerializedName("isEligible")
  private Boolean isEligible;

  @SerializedName("isNewPricingEnabled")
  private Boolean isNewPricingEnabled;

  @SerializedName("isTabMDN")
  private Boolean isTabMDN;

  @SerializedName("includes")
  private String includes;

  @SerializedName("loyaltyDiscount")
  private String loyaltyDiscount;

  @SerializedName("title")
  private String title;

  @SerializedName("planData")
  private String planData;

  @SerializedName("planDataUnit")
  private String planDataUnit;

  @SerializedName("unlimitedImg")
  private String unlimitedImg;

  @SerializedName("planDataAdditionalMessage")
  private String planDataAdditionalMessage;

  @SerializedName("planCost")
  private String planCost;

  @SerializedName("planMonth")
  private String planMonth;

  @SerializedName("originalAmount")
  private String originalAmount;

  /**
   * The key is spelled strikedAmount, and the value is kept as a string like the other amounts.
   */
  @SerializedName("strikedAmount")
  private String strikedAmount;

  /**
   * This string flag is separate from the Boolean read from isAutoPayEnable below.
   */
  @SerializedName("autoPayFlag")
  private String autoPayFlag;

  @SerializedName("isAutoPayEnable")
  private Boolean isAutoPayEnable;

  public String getPlanCost() {
    return planCost;
  }

  public String getPlanData() {
    return planData;
  }

  public String getPlanDataUnit() {
    return planDataUnit;
  }

  public String getStrikedAmount() {
    return strikedAmount;
  }

  public String getUnlimitedImg() {
    return unlimitedImg;
  }

  public String getPlanDataAdditionalMessage() {
    return planDataAdditionalMessage;
  }

  public String getOriginalAmount() {
    return originalAmount;
  }

  public String getIncludes() {
    return includes;
  }

  public String getEligible() {
    return eligible;
  }

  /**
   * Returns null when isEligible is absent, and unboxing that into a boolean throws
   * NullPointerException.
   */
  public Boolean getIsEligible() {
    return isEligible;
  }

  public Boolean getIsNewPricingEnabled() {
    return isNewPricingEnabled;
  }

  public String getLoyaltyDiscount() {
    return loyaltyDiscount;
  }

  public String getTitle() {
    return title;
  }

  public String getPlanMonth() {
    return planMonth;
  }

  public Boolean getIsAutoPayEnable() {
    return isAutoPayEnable;
  }

  public String getAutoPayFlag() {
    return autoPayFlag;
  }

  public Boolean getIsTabMDN() {
    return isTabMDN;
  }
}
