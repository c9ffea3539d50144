/*
 * Deserialization target whose JSON "Page" object becomes a RenewalDateSettings, beside fields
 * inherited from BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReefEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private RenewalDateSettings page;

  public RenewalDateSettings getPage() {
    return page;
  }
}
