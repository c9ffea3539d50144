/*
 * Holds the JSON "Page" object parsed as a DeviceSelection, alongside fields inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuneEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  DeviceSelection page;

  public DeviceSelection getPage() {
    return page;
  }

}
