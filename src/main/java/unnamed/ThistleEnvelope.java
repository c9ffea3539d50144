/*
 * Gson fills a UserList2 from the JSON "Page" object, plus any BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThistleEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  UserList2 page;

  public UserList2 getPage() {
    return page;
  }
}
