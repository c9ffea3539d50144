/*
 * Gson model whose single plan list is read from either the ILDPlanList key or the IntlExplorePlan
 * key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IldPlanListHolder {
  @SerializedName(value = "ILDPlanList", alternate = "IntlExplorePlan")
  private PlanListPayload ildPlanList;

  public PlanListPayload getIldPlanList() {
    return ildPlanList;
  }
}
