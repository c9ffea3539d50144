/*
 * Gson fills a LinkList2 from the JSON "Page" object, together with any fields from BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WrenEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  private LinkList2 page;

  public LinkList2 getPage() {
    return page;
  }
}
