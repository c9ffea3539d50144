/*
 * Gson reads the JSON "Page" object into a ChoicePage, plus whatever fields BaseResponse4
 * declares.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YewEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private ChoicePage page;

  public ChoicePage getPage() {
    return page;
  }
}
