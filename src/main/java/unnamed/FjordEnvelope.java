/*
 * Holds the JSON "Page" object parsed as a PlanStartDate, alongside fields inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FjordEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  PlanStartDate page;

  public PlanStartDate getPage() {
    return page;
  }

}
