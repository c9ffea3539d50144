/*
 * Deserialization target whose JSON "Page" object becomes a DevicesPage, beside inherited
 * BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlenEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  private DevicesPage page;

  public DevicesPage getPage() {
    return page;
  }
}
