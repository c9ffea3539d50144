/*
 * Deserialization target whose JSON "Page" object becomes a PriceListResponse, beside inherited
 * BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZephyrEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  PriceListResponse page;

  public PriceListResponse getPage() {
    return page;
  }
}
