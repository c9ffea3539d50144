/*
 * Maps the JSON "Page" object onto a PlanSummary2, on top of whatever BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XenonEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private PlanSummary2 page;

  public PlanSummary2 getPage() {
    return page;
  }
}
