/*
 * Maps the JSON "Page" object onto an EmailContent, on top of whatever BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CobaltEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  private EmailContent page;

  public EmailContent getPage() {
    return page;
  }
}
