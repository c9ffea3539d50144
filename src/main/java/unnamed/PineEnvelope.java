/*
 * Gson fills a LinesProgress from the JSON "Page" object, together with any BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PineEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  LinesProgress page;

  public LinesProgress getPage() {
    return page;
  }
}
