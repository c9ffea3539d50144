/*
 * Confirmation page for suspending autopay, read from JSON: page type, title, message and a list
 * of OpenPageAction links under key "Links".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class SuspendAutopayConfirm {
  @SerializedName("pageType") private String pageType;
  @SerializedName("message") private String message;
  @SerializedName("title") private String title;

  /**
   * Null, not empty, when the key is absent.
   */
  @SerializedName("Links") private List<OpenPageAction> links;

  public String getPageType() {
    return pageType;
  }

  public String getMessage() {
    return message;
  }

  public String getTitle() {
    return title;
  }

  public List<OpenPageAction> getLinks() {
    return links;
  }
}
