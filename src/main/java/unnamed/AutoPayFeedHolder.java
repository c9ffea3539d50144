/*
 * Wraps the single "AutoPayFeed" JSON object so Gson reads it as a FeedCategory.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutoPayFeedHolder {
   @SerializedName("AutoPayFeed")
   private FeedCategory autoPayFeed;

   public FeedCategory getAutoPayFeed() {
      return this.autoPayFeed;
   }
}
