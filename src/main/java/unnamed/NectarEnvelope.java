/*
 * Deserialization target whose JSON "Page" object becomes a SummaryHeader, beside inherited
 * BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NectarEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private SummaryHeader page;

  public SummaryHeader getPage() {
    return page;
  }

}
