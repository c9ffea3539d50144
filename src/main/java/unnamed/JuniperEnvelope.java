/*
 * Gson fills a CountrySearch from the JSON "Page" object, together with any fields from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JuniperEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private CountrySearch page;

  public CountrySearch getPage() {
    return page;
  }
}
