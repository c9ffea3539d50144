/*
 * Holds the JSON "Page" object parsed as a CountryList, alongside fields inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KelpEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  private CountryList page;

  public CountryList getPage() {
    return page;
  }
}
