/*
 * Deserialization target whose JSON "Page" object becomes a BookmarkDetails, beside inherited
 * BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VelvetEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  BookmarkDetails page;

  public BookmarkDetails getPage() {
    return page;
  }
}
