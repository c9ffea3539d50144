/*
 * Holds the JSON "Page" object parsed as an OffersPage, beside BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IrisEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  OffersPage page;

  public OffersPage getPage() {
    return page;
  }
}
