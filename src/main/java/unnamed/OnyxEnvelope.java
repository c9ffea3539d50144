/*
 * Holds the JSON "Page" object parsed as a TripSummary, alongside fields inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnyxEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  TripSummary page;

  public TripSummary getPage() {
    return page;
  }

}
