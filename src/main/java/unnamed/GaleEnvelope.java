/*
 * Gson fills a RadioPage from the JSON "Page" object, plus any BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GaleEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  RadioPage page;

  public RadioPage getPage() {
    return page;
  }
}
