/*
 * Binds the JSON "Page" object to a BasePage4, together with any fields declared by BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValeEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private BasePage4 page;

  public BasePage4 getPage() {
    return page;
  }
}
