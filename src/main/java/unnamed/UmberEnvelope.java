/*
 * Gson reads the JSON "Page" object into a PlanSummaryDetails, plus whatever fields BaseResponse4
 * declares.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UmberEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private PlanSummaryDetails page;

  public PlanSummaryDetails getPage() {
    return page;
  }
}
