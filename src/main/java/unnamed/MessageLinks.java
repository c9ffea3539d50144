/*
 * Holds a title, a message and a list of DisableableButtonAction links read from JSON. getLinks
 * returns the stored list, not a copy.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageLinks {
   @SerializedName("title")
   private String title;
   @SerializedName("message")
   private String message;
   @SerializedName("Links")
   private List<DisableableButtonAction> links;

   public String getMessage() {
      return this.message;
   }

   public String getTitle() {
      return this.title;
   }

   public List<DisableableButtonAction> getLinks() {
      return this.links;
   }
}
