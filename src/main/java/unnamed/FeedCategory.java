/*
 * Describes one feed entry read from JSON: its type, heading, category, icon and a button map
 * holding its link. It declares no equals or hashCode, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FeedCategory {
   /**
    * Gson accepts either "feedType" or the alternate "feedTemplate" key; if both appear, the one
    * read last wins.
    */
   @SerializedName(
           alternate = {"feedTemplate"},
           value = "feedType"
   )
   private String feedType;
   @SerializedName("hdgMsg")
   private String headingMessage;
   @SerializedName("ButtonMap")
   private FeedLinkMap buttonMap;
   @SerializedName("categoryName")
   private String categoryName;
   @SerializedName("iconName")
   private String iconName;

   public String getCategoryName() {
      return this.categoryName;
   }

   public String getHeadingMessage() {
      return this.headingMessage;
   }

   public String getFeedType() {
      return this.feedType;
   }

   public String getIconName() {
      return this.iconName;
   }

   public FeedLinkMap getButtonMap() {
      return this.buttonMap;
   }
}
