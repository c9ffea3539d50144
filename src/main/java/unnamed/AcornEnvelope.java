/*
 * Gson fills a PlanSelectionPage from the JSON "Page" object; any fields BaseResponse4 declares
 * are read alongside it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcornEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private PlanSelectionPage page;

  public PlanSelectionPage getPage() {
    return page;
  }
}
