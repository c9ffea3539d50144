/*
 * Holds the JSON "Page" object parsed as a BasePage4, alongside fields inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrsaEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private BasePage4 page;

  public BasePage4 getPage() {
    return page;
  }
}
