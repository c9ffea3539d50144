/*
 * Deserialization target whose JSON "Page" object becomes a SecurityVerification, next to any
 * fields inherited from BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasilEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private SecurityVerification page;

  public SecurityVerification getPage() {
    return page;
  }
}
