/*
 * Gson reads the JSON "Page" object into a DateRange, plus whatever fields BaseResponse4 declares.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmberEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private DateRange page;

  public DateRange getPage() {
    return page;
  }
}
