/*
 * Models the confirmation content under the "confirmRemoveCard" key. It uses the same JSON keys as
 * RemoveAchConfirm but reads its links as ButtonActionWithExtraParams. All six fields take part in
 * equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class RemoveCardConfirm {
   @SerializedName("pageType")
   private String pageType;
   @SerializedName("message")
   private String message;
   @SerializedName("title")
   private String title;
   /**
    * Gson reads each element as ButtonActionWithExtraParams, not the plain ButtonAction used in
    * RemoveAchConfirm.
    */
   @SerializedName("Links")
   private List<ButtonActionWithExtraParams> links;
   @SerializedName("action")
   private String action;
   /**
    * No getter exposes this field, but it still affects equality and the hash.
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

   public List<ButtonActionWithExtraParams> getLinks() {
      return this.links;
   }

   public String getAction() {
      return this.action;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      // Hashes the six fields in the same order that equals compares them.
      return (new HashCodeBuilder()).append(this.pageType).append(this.message).append(this.title).append(this.links).append(this.action).append(this.confirmRemoveCardMessage).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         RemoveCardConfirm castOther = (RemoveCardConfirm)other;
         return (new EqualsBuilder()).append(this.pageType, castOther.pageType).append(this.message, castOther.message).append(this.title, castOther.title).append(this.links, castOther.links).append(this.action, castOther.action).append(this.confirmRemoveCardMessage, castOther.confirmRemoveCardMessage).isEquals();
      }
   }
}
