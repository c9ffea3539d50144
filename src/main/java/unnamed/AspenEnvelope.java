/*
 * Maps the JSON "Page" object onto a ConfirmNumberPage, on top of whatever BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AspenEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private ConfirmNumberPage page;

  public ConfirmNumberPage getPage() {
    return page;
  }
}
