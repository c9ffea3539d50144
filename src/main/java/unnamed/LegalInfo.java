/*
 * Gson model of legal text for a module. It extends BaseModule with plain string fields and a list
 * of PlanModuleItem links. Each getter returns the parsed value unchanged, so any key missing from
 * the JSON yields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegalInfo extends BaseModule {


  @SerializedName("broadbandDescription")
  private String broadbandDescription;

  /**
   * Also reads the TermsandCondtnsDesc spelling when deserializing, while serialized output uses
   * termsAndConditions.
   */
  @SerializedName(value = "termsAndConditions", alternate = "TermsandCondtnsDesc")
  private String termsAndConditions;

  @SerializedName("creditDisclaimer")
  private String creditDisclaimer;

  /**
   * Uses the capitalized ModuleLinks key, and each entry is parsed as a PlanModuleItem.
   */
  @SerializedName("ModuleLinks")
  private List<PlanModuleItem> moduleLinks;

  /**
   * Accepts either vzCustomerAgreementDesc or agreement as the input key.
   */
  @SerializedName(value = "vzCustomerAgreementDesc", alternate = "agreement")
  private String vzCustomerAgreement;

  @SerializedName("headerText")
  private String headerText;

  @SerializedName("footerText")
  private String footerText;

  @SerializedName("lineOne")
  private String lineOne;

  @SerializedName("lineTwo")
  private String lineTwo;

  public String getHeaderText() {
    return headerText;
  }

  public String getFooterText() {
    return footerText;
  }

  public String getLineOne() {
    return lineOne;
  }

  public String getLineTwo() {
    return lineTwo;
  }

  public String getBroadbandDescription() {
    return broadbandDescription;
  }

  public String getTermsAndConditions() {
    return termsAndConditions;
  }

  public String getCreditDisclaimer() {
    return creditDisclaimer;
  }

  public List<PlanModuleItem> getModuleLinks() {
    return moduleLinks;
  }

  public String getVzCustomerAgreement() {
    return vzCustomerAgreement;
  }
}
