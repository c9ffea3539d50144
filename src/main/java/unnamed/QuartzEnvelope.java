/*
 * Maps the JSON "Page" object onto a PlansResponse, on top of whatever BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuartzEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private PlansResponse page;


  public PlansResponse getPage() {
    return page;
  }
}
