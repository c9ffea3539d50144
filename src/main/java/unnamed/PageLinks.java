/*
 * Holds a page's title, message, page type and list of button actions taken from the JSON "Links"
 * key. It declares no equals or hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class PageLinks {
   @SerializedName("title")
   private String title;
   @SerializedName("message")
   private String message;
   /**
    * Package-private rather than private, so other classes in this package can read or replace the
    * list directly without going through getLinks.
    */
   @SerializedName("Links")
   List<ButtonAction> links;
   @SerializedName("pageType")
   private String pageType;

   public String getPageType() {
      return this.pageType;
   }

   public String getMessage() {
      return this.message;
   }

   public String getTitle() {
      return this.title;
   }

   public List<ButtonAction> getLinks() {
      return this.links;
   }
}
