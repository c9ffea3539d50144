/*
 * Holds the JSON "Page" object parsed as an ImageTabPage, alongside fields inherited from
 * BaseResponse4.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YarrowEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  ImageTabPage page;

  public ImageTabPage getPage() {
    return page;
  }
}
