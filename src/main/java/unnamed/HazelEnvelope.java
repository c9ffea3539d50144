/*
 * Maps the JSON "Page" object onto a DevicesPage2, on top of whatever BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HazelEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private DevicesPage2 page;

  public DevicesPage2 getPage() {
    return page;
  }
}
