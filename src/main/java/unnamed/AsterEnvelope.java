/*
 * Binds only the JSON "Page" object to a BottomLinkContainer; with no base class, Gson skips every
 * other key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AsterEnvelope {

  @SerializedName("Page")
  @Expose
  private BottomLinkContainer page;

  public BottomLinkContainer getPage() {
    return page;
  }
}
