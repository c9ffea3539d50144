/*
 * Maps the JSON "Page" object onto a UserProfile3, on top of whatever BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZinniaEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private UserProfile3 page;

  public UserProfile3 getPage() {
    return page;
  }
}
