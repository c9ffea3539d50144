/*
 * Maps the JSON "Page" object onto a CountrySelection, on top of whatever BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LarkEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private CountrySelection page;

  public CountrySelection getPage() {
    return page;
  }
}
