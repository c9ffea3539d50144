/*
 * Gson model of three PrepayPage entries read from keys that end in PR. The remove confirmation
 * also accepts the intlRemovePlanPopUpPR key. If a key is absent, its getter returns null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlPlanActions {
  @SerializedName("intlPlanDetailPR")
  PrepayPage intlPlanDetail;

  @SerializedName("changeGFILDConfirmPR")
  PrepayPage changeGFILDConfirm;

  @SerializedName(value = "removeILDConfirmPR", alternate = "intlRemovePlanPopUpPR")
  PrepayPage removeILDConfirm;

  public PrepayPage getChangeGFILDConfirm() {
    return changeGFILDConfirm;
  }

  public PrepayPage getIntlPlanDetail() {
    return intlPlanDetail;
  }

  public PrepayPage getRemoveILDConfirm() {
    return removeILDConfirm;
  }
}
