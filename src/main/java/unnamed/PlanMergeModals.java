/*
 * Gson model of one confirmation PrepayPage, read from either confirmPlanMergeLineModalPR or
 * confirmILDPlanPurchasePR.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanMergeModals {
  @SerializedName(value = "confirmPlanMergeLineModalPR", alternate = "confirmILDPlanPurchasePR")
  private PrepayPage confirmPlanMergeLineModal;

  public PrepayPage getConfirmPlanMergeLineModal() {
    return confirmPlanMergeLineModal;
  }
}
