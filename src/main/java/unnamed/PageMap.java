/*
 * Holds two pages from a response's page map: the feed page and the page under key
 * "postAutopayPage".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageMap {
  @SerializedName("myFeed") private FeedPage myFeed;

  @SerializedName("postAutopayPage")
  private PageLinks postAutopayPage;

  public FeedPage getMyFeed() {
    return myFeed;
  }

  public PageLinks getPostAutopayPage() {
    return postAutopayPage;
  }
}
