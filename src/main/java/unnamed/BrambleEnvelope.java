/*
 * Holds the JSON "Page" object parsed as a CountryPriceCard, alongside fields inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrambleEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  CountryPriceCard page;

  public CountryPriceCard getPage() {
    return page;
  }
}
