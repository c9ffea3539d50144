/*
 * Describes one navigation link from JSON: title, message, action type, app context, target page
 * type and presentation style, all strings. It serves as the element type of
 * BillSettingsResponse2's link list. All six fields take part in equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NavigationLink {
   @SerializedName("message")
   private String message;
   @SerializedName("title")
   private String title;
   @SerializedName("actionType")
   private String actionType;
   @SerializedName("appContext")
   private String appContext;
   @SerializedName("pageType")
   private String pageType;
   @SerializedName("presentationStyle")
   private String presentationStyle;

   public String getPresentationStyle() {
      return this.presentationStyle;
   }

   public String getPageType() {
      return this.pageType;
   }

   public String getAppContext() {
      return this.appContext;
   }

   public String getTitle() {
      return this.title;
   }

   public String getMessage() {
      return this.message;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      // Appends all six fields in the same order that equals compares them, so links equal by
      // content hash alike.
      return (new HashCodeBuilder()).append(this.presentationStyle).append(this.pageType).append(this.appContext).append(this.actionType).append(this.title).append(this.message).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         NavigationLink castOther = (NavigationLink)other;
         return (new EqualsBuilder()).append(this.presentationStyle, castOther.presentationStyle).append(this.pageType, castOther.pageType).append(this.appContext, castOther.appContext).append(this.actionType, castOther.actionType).append(this.title, castOther.title).append(this.message, castOther.message).isEquals();
      }
   }
}
