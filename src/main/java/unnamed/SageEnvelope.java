/*
 * Holds the JSON "Page" object parsed as a DateRangeInfo, alongside fields inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SageEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private DateRangeInfo page;

  public DateRangeInfo getPage() {
    return page;
  }

}
