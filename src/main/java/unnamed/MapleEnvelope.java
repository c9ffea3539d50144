/*
 * Gson reads the JSON "Page" object into a FooterMessage, plus whatever fields BaseResponse4
 * declares.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapleEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  private FooterMessage page;

  public FooterMessage getPage() {
    return page;
  }
}
