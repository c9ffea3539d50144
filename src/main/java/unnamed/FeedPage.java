/*
 * Gives a feed's page type and the ordered list of feed entries read from JSON key "feedOrder".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedPage {
	@SerializedName("pageType")
  private String pageType;

  public List<String> getFeedOrder() {
    return feedOrder;
  }

	@SerializedName("feedOrder")
  private List<String> feedOrder;

  public String getPageType() {
    return pageType;
  }
}
