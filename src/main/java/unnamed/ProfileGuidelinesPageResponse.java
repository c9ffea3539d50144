package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the profile guidelines page: its "Page" holds the greeting name, user ID and general
 * guideline groups; ResponseInfo and PageMap come from BaseResponse4.
 */
public class ProfileGuidelinesPageResponse extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private GreetingGuide page;

  /**
   * Returns the parsed object itself; null when "Page" was absent.
   */
  public GreetingGuide getPage() {
    return page;
  }
}
