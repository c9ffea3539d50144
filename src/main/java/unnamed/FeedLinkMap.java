/*
 * Wraps the "FeedLink" button action that sits under a FeedCategory's "ButtonMap" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class FeedLinkMap {
   @SerializedName("FeedLink")
   private ButtonAction feedLink;

   public ButtonAction getFeedLink() {
      return this.feedLink;
   }
}
