/*
 * Gson fills a PlanLengthPage from the JSON "Page" object, together with any fields from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloverEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  PlanLengthPage page;

  public PlanLengthPage getPage() {
    return page;
  }
}
