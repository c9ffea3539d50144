/*
 * Models the confirmation content found under the "confirmRemoveAch" key: page type, title,
 * message, an action string, a list of button actions and the confirmRemoveCardMsg text. Gson
 * fills the fields by key, and all six take part in equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class RemoveAchConfirm {
   @SerializedName("pageType")
   private String pageType;
   @SerializedName("message")
   private String message;
   @SerializedName("title")
   private String title;
   @SerializedName("Links")
   private List<ButtonAction> links;
   @SerializedName("action")
   private String action;
   /**
    * Uses the same JSON key as RemoveCardConfirm. No getter exposes this field, but it still takes
    * part in equality and hashing.
    */
   @SerializedName("confirmRemoveCardMsg")
   private String confirmRemoveCardMessage;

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

   public String getAction() {
      return this.action;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      // Hashes all six fields in the same order that equals compares them, keeping the two methods
      // consistent.
      return (new HashCodeBuilder()).append(this.pageType).append(this.message).append(this.title).append(this.links).append(this.action).append(this.confirmRemoveCardMessage).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         RemoveAchConfirm castOther = (RemoveAchConfirm)other;
         return (new EqualsBuilder()).append(this.pageType, castOther.pageType).append(this.message, castOther.message).append(this.title, castOther.title).append(this.links, castOther.links).append(this.action, castOther.action).append(this.confirmRemoveCardMessage, castOther.confirmRemoveCardMessage).isEquals();
      }
   }
}
