/*
 * Maps the JSON "Page" object onto an InternationalPlans instance, on top of whatever
 * BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FernEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private InternationalPlans page;

  public InternationalPlans getPage() {
    return page;
  }
}
