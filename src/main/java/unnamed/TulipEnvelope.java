/*
 * Maps the JSON "Page" object onto a LineItemsResponse3, on top of whatever fields BaseResponse4
 * binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TulipEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private LineItemsResponse3 page;

  public LineItemsResponse3 getPage() {
    return page;
  }

}
