/*
 * Gson reads the JSON "Page" object into a DestinationSelection here, plus whatever fields
 * BaseResponse4 declares.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BirchEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private DestinationSelection page;

  public DestinationSelection getPage() {
    return page;
  }

}
