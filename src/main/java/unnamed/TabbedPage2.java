/*
 * Describes a tabbed screen read from JSON: page type (stored as type), heading, title, parent
 * page type, apoDiscountMessage and an array of PageAction tabs. Equality and hashing cover type,
 * heading, title, parent page type and tabs, and leave apoDiscountMessage out.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TabbedPage2 {
   /**
    * The JSON key is "pageType", but the field and its getter use the name type.
    */
   @SerializedName("pageType")
   private String type;
   @SerializedName("screenHeading")
   private String screenHeading;
   @SerializedName("apoDiscountMsg")
   private String apoDiscountMessage;
   @SerializedName("title")
   private String title;
   /**
    * The JSON key "tab" is singular but maps to an array, one element per tab; a missing key
    * leaves null, not an empty array.
    */
   @SerializedName("tab")
   private PageAction[] tabs;
   @SerializedName("parentPageType")
   private String parentPageType;

   public String getParentPageType() {
      return this.parentPageType;
   }

   public String getType() {
      return this.type;
   }

   public String getScreenHeading() {
      return this.screenHeading;
   }

   public String getTitle() {
      return this.title;
   }

   /**
    * Hands out the array object itself, so writing into it changes this page's tabs and therefore
    * its hash.
    */
   public PageAction[] getTabs() {
      return this.tabs;
   }

   public String getApoDiscountMessage() {
      return this.apoDiscountMessage;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      return (new HashCodeBuilder()).append(this.type).append(this.screenHeading).append(this.title).append(this.parentPageType).append(this.tabs).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         TabbedPage2 castOther = (TabbedPage2)other;
         return (new EqualsBuilder()).append(this.type, castOther.type).append(this.screenHeading, castOther.screenHeading).append(this.title, castOther.title).append(this.parentPageType, castOther.parentPageType).append(this.tabs, castOther.tabs).isEquals();
      }
   }
}
